package com.cytaren.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.entity.OrderListBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.entity.UserOrder;
import com.cytaren.consumer.entity.UserOrderLine;
import com.cytaren.consumer.presenter.APayPresenter;
import com.cytaren.consumer.presenter.LoginPresenter;
import com.cytaren.consumer.presenter.OrderConfirmPresenter;
import com.cytaren.consumer.presenter.OrderCurrencyPresenter;
import com.cytaren.consumer.presenter.PaySetPassword2Presenter;
import com.cytaren.consumer.presenter.RechargePresenter;
import com.cytaren.consumer.presenter.RegisterPasswordPresenter;
import com.cytaren.consumer.presenter.RegisterPresenter;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.view.APayView;
import com.cytaren.consumer.view.LoginView;
import com.cytaren.consumer.view.OrderConfirmView;
import com.cytaren.consumer.view.OrderCurrencyView;
import com.cytaren.consumer.view.PaySetPassword2View;
import com.cytaren.consumer.view.RechargeView;
import com.cytaren.consumer.view.RegisterPasswordView;
import com.cytaren.consumer.view.RegisterView;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import stub.server.StubServer;

/** Accounts and orders through the app's presenters and models, answered by the stand-in server. */
public class StubServerJobsTest extends ServerTest {

    private static String newPhone() {
        return "139" + String.format("%08d", System.nanoTime() / 1000 % 100_000_000);
    }

    /** Sends a code, checks it and registers with it, as RegisterActivity and RegisterPasswordActivity do; answers the token. */
    private static String register(String phone, String password) {
        Recorder r = new Recorder();
        RegisterPresenter presenter = new RegisterPresenter(r.view(RegisterView.class));
        presenter.sendMessage(phone, new TextView(RuntimeEnvironment.getApplication()));
        r.await("hideLoading");
        String code = StubServer.smsCode(phone);
        presenter.checkMessage(phone, code);
        assertEquals(phone, r.await("checkMessageSuccess"));
        new RegisterPasswordPresenter(r.view(RegisterPasswordView.class)).register(phone, code, password);
        return (String) r.await("registerSuccess");
    }

    private static void logIn(String token) {
        SpfsUtils.write(RuntimeEnvironment.getApplication(), "TOKEN", token);
    }

    /** Confirms an order of the first machine's first product, as OrderConfirmActivity builds it. */
    private static OrderListBean confirmOrder(Recorder r, int quantity) {
        UserOrder head = new UserOrder();
        head.amount = "" + 1800 * quantity;
        head.actualAmount = head.amount;
        head.payType = "4";
        head.discountId = "0";
        UserOrderLine line = new UserOrderLine();
        line.productId = "101";
        line.quantity = "" + quantity;
        line.price = "1800";
        new OrderConfirmPresenter(r.view(OrderConfirmView.class)).confirmUserOrder("10135", "北京市",
                JsonUtils.GsonString(head), JsonUtils.GsonString(Collections.singletonList(line)));
        return (OrderListBean) r.await("confirmOrderSuccess");
    }

    private static String payJson(OrderListBean order, String payPassword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userOrderId", "" + order.userOrderId);
        map.put("payType", "4");
        map.put("ip", "127.0.0.1");
        map.put("payPassword", payPassword);
        map.put("amount", StateUtils.formatDouble(order.actualAmount * 100));
        return JsonUtils.GsonString(map);
    }

    /** Recharges by Alipay and has the payment confirmed, as the provider's notice would. */
    private static void recharge(Recorder r, int fen) {
        new RechargePresenter(r.view(RechargeView.class)).recharge(3, "" + fen);
        String params = (String) r.await("rechargeSuccess");
        StubServer.confirmPaid(params.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
    }

    @Test
    public void registerThenLogInAndGetUser() {
        String phone = newPhone();
        register(phone, "password1");
        SpfsUtils.write(RuntimeEnvironment.getApplication(), "TOKEN", "");
        Recorder login = new Recorder();
        new LoginPresenter(login.view(LoginView.class)).passwordLogin(phone, "password1");
        logIn((String) login.await("loginSuccess"));

        Recorder pay = new Recorder();
        new APayPresenter(pay.view(APayView.class)).getUser();
        UserBean user = (UserBean) pay.await("getUserSuccess");
        assertEquals(phone, user.loginNo);
        assertEquals(0, user.usableBalance, 0);
        assertFalse(user.isSetPayPassword);
    }

    @Test
    public void wrongPasswordAndWrongCodeAreRefused() {
        String phone = newPhone();
        register(phone, "password1");
        Recorder login = new Recorder();
        new LoginPresenter(login.view(LoginView.class)).passwordLogin(phone, "password2");
        assertEquals("账号或密码错误", login.await("showToast"));
        assertFalse(login.called("loginSuccess"));

        Recorder reg = new Recorder();
        RegisterPresenter presenter = new RegisterPresenter(reg.view(RegisterView.class));
        presenter.sendMessage(phone, new TextView(RuntimeEnvironment.getApplication()));
        reg.await("hideLoading");
        presenter.checkMessage(phone, StubServer.smsCode(phone).equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", reg.await("showToast"));
        assertFalse(reg.called("checkMessageSuccess"));
    }

    @Test
    public void orderConfirmedPaidFromBalanceAndListed() {
        logIn(register(newPhone(), "password1"));
        Recorder r = new Recorder();
        HashMap<String, String> payPassword = new HashMap<>();
        payPassword.put("payPassword", "246810");
        new PaySetPassword2Presenter(r.view(PaySetPassword2View.class)).setPayPassword(JsonUtils.GsonString(payPassword));
        r.await("setPayPasswordSuccess");

        OrderListBean order = confirmOrder(r, 2);
        APayPresenter pay = new APayPresenter(r.view(APayView.class));
        pay.payUserOrder(payJson(order, "246810"), "" + order.machineId);
        assertEquals("余额不足，请充值", r.await("showToast"));

        recharge(r, 5000);
        pay.payUserOrder(payJson(order, "000000"), "" + order.machineId);
        assertEquals(1005, ((DataBean) r.await("balancePayFailure")).code);
        pay.payUserOrder(payJson(order, "246810"), "" + order.machineId);
        r.await("balancePaySuccess");

        new OrderCurrencyPresenter(r.view(OrderCurrencyView.class)).getUserOrders(3, 1);
        @SuppressWarnings("unchecked")
        List<OrderListBean> toTake = (List<OrderListBean>) r.await("showOrderList");
        assertEquals(1, toTake.size());
        assertEquals(order.userOrderId, toTake.get(0).userOrderId);
        assertEquals(3, toTake.get(0).status);
        pay.getUser();
        assertEquals(50 - 36, ((UserBean) r.await("getUserSuccess")).usableBalance, 0.001);
    }
}
