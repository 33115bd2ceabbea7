/*
 * Drives registration, login, user lookup and a balance-paid order through the presenters against
 * the StubServer. Each presenter gets a view made by a Recorder, and the test awaits that view's
 * callbacks by method name to read the values passed to them. Each test starts from a new phone
 * number from newPhone. The ServerTest helpers register, store a login, set a pay password,
 * recharge and confirm orders before the presenter under test is called.
 */
package com.cytaren.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.presenter.APayPresenter;
import com.cytaren.consumer.presenter.LoginPresenter;
import com.cytaren.consumer.presenter.OrderCurrencyPresenter;
import com.cytaren.consumer.presenter.RegisterPresenter;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.view.APayView;
import com.cytaren.consumer.view.LoginView;
import com.cytaren.consumer.view.OrderCurrencyView;
import com.cytaren.consumer.view.RegisterView;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

/** Accounts and orders through the app's presenters and models, answered by the stand-in server. */
public class StubServerJobsTest extends ServerTest {

    /**
     * Builds the payment body that payUserOrder takes: the order id, payType "4", the given pay
     * password and the amount in hundredths. An order with actualAmount 36 becomes 3600 before
     * StateUtils.formatDouble formats it.
     */
    private static String payJson(OrderListBean order, String payPassword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userOrderId", "" + order.userOrderId);
        map.put("payType", "4");
        map.put("ip", "127.0.0.1");
        map.put("payPassword", payPassword);
        map.put("amount", StateUtils.formatDouble(order.actualAmount * 100));
        return JsonUtils.GsonString(map);
    }

    @Test
    public void registerThenLogInAndGetUser() {
        String phone = newPhone();
        registerByPresenters(phone, "password1");
        // Clears the stored TOKEN before the password login, so the getUser below runs on the
        // login made here.
        SpfsUtils.write(RuntimeEnvironment.getApplication(), "TOKEN", "");
        Recorder login = new Recorder();
        new LoginPresenter(login.view(LoginView.class)).passwordLogin(phone, "password1");
        // The value that loginSuccess was called with is passed on to logIn as the login to store.
        logIn(phone, (String) login.await("loginSuccess"));

        Recorder pay = new Recorder();
        new APayPresenter(pay.view(APayView.class)).getUser();
        UserBean user = (UserBean) pay.await("getUserSuccess");
        // A just-registered account has no balance and no pay password yet.
        assertEquals(phone, user.loginNo);
        assertEquals(0, user.usableBalance, 0);
        assertFalse(user.isSetPayPassword);
    }

    @Test
    public void wrongPasswordAndWrongCodeAreRefused() {
        String phone = newPhone();
        registerByPresenters(phone, "password1");
        Recorder login = new Recorder();
        new LoginPresenter(login.view(LoginView.class)).passwordLogin(phone, "password2");
        assertEquals("账号或密码错误", login.await("showToast"));
        assertFalse(login.called("loginSuccess"));

        Recorder reg = new Recorder();
        RegisterPresenter presenter = new RegisterPresenter(reg.view(RegisterView.class));
        presenter.sendMessage(phone, new TextView(RuntimeEnvironment.getApplication()));
        // Waits until the code request has finished before a code is checked for this phone.
        reg.await("hideLoading");
        // Picks a code that is sure to be wrong: "111111" when the real code is "000000", else
        // "000000".
        presenter.checkMessage(phone, StubServer.smsCode(phone).equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", reg.await("showToast"));
        assertFalse(reg.called("checkMessageSuccess"));
    }

    @Test
    public void orderConfirmedPaidFromBalanceAndListed() {
        String phone = newPhone();
        logIn(phone, registerByPresenters(phone, "password1"));
        setPayPassword("246810");
        Recorder r = new Recorder();

        // Two items at 1800 hundredths each make a 36-yuan order, with coupon 0. The new account's
        // balance is still 0, so the first payment is refused.
        OrderListBean order = confirmOrder(r, "10135", "101", 2, 1800, 0);
        APayPresenter pay = new APayPresenter(r.view(APayView.class));
        pay.payUserOrder(payJson(order, "246810"), "" + order.machineId);
        assertEquals("余额不足，请充值", r.await("showToast"));

        // 5000 hundredths make 50 yuan, enough for 36. A wrong pay password is then refused with
        // code 1005 before the right one pays.
        recharge(5000);
        pay.payUserOrder(payJson(order, "000000"), "" + order.machineId);
        assertEquals(1005, ((DataBean) r.await("balancePayFailure")).code);
        pay.payUserOrder(payJson(order, "246810"), "" + order.machineId);
        r.await("balancePaySuccess");

        // Orders asked for with first argument 3 come back with status 3, and the paid order is
        // expected to be the only one.
        new OrderCurrencyPresenter(r.view(OrderCurrencyView.class)).getUserOrders(3, 1);
        @SuppressWarnings("unchecked")
        List<OrderListBean> toTake = (List<OrderListBean>) r.await("showOrderList");
        assertEquals(1, toTake.size());
        assertEquals(order.userOrderId, toTake.get(0).userOrderId);
        assertEquals(3, toTake.get(0).status);
        pay.getUser();
        // 50 yuan recharged, less 36 paid, leaves 14.
        assertEquals(50 - 36, ((UserBean) r.await("getUserSuccess")).usableBalance, 0.001);
    }
}
