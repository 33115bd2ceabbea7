/*
 * Feeds bad accounts, phone numbers, passwords and codes to the login and register presenters, and
 * checks that each gives its own toast without starting a request. The views are dynamic proxies
 * that only log the names of the methods called on them. A logged showLoading is taken as the sign
 * that a request was sent.
 */
package com.cytaren.consumer.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cytaren.consumer.view.LoginView;
import com.cytaren.consumer.view.RegisterView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login and registration checks: each bad input stops the request with its own toast. */
@RunWith(RobolectricTestRunner.class)
public class InputChecksTest {

    /** Names of the view methods called; a request's onStart calls showLoading at once. */
    private final List<String> calls = new ArrayList<>();

    /**
     * Every call is logged and answered with null, which suits the void methods called here. A
     * proxied method returning a primitive would throw when null is unboxed.
     */
    private <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
    }

    private void assertRefused(String toast) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // calls is never cleared, so once a request starts in a test, every later check in that
        // test fails too.
        assertFalse("a request was sent", calls.contains("showLoading"));
        // Reset so that the next check reads only the toast raised by its own input.
        ShadowToast.reset();
    }

    @Test
    public void emptyAccountIsRefused() {
        LoginPresenter login = new LoginPresenter(view(LoginView.class));
        login.passwordLogin("", "secret");
        assertRefused("请输入帐号");
        // A null account is refused just like an empty one.
        login.messageLogin(null, "1234");
        assertRefused("请输入帐号");
        new RegisterPresenter(view(RegisterView.class)).checkMessage("", "1234");
        assertRefused("请输入手机号");
    }

    @Test
    public void badPhoneNumberIsRefused() {
        LoginPresenter login = new LoginPresenter(view(LoginView.class));
        // Ten digits, a leading 2 and a letter are each refused as a wrong phone number.
        login.passwordLogin("1380013800", "secret");
        assertRefused("请输入正确的手机号");
        login.messageLogin("23800138000", "1234");
        assertRefused("请输入正确的手机号");
        new RegisterPresenter(view(RegisterView.class)).checkMessage("1380013800a", "1234");
        assertRefused("请输入正确的手机号");
    }

    @Test
    public void emptyPasswordOrCodeIsRefused() {
        LoginPresenter login = new LoginPresenter(view(LoginView.class));
        // With a valid number, an empty password or an empty code each gets its own toast.
        login.passwordLogin("13800138000", "");
        assertRefused("请输入密码");
        login.messageLogin("13800138000", "");
        assertRefused("请输入验证码");
        new RegisterPresenter(view(RegisterView.class)).checkMessage("13800138000", "");
        assertRefused("请输入验证码");
    }

    @Test
    public void validInputIsSent() {
        new LoginPresenter(view(LoginView.class)).passwordLogin("13800138000", "secret");
        // Only the start of the request is checked; no answer is awaited.
        assertTrue(calls.contains("showLoading"));
    }
}
