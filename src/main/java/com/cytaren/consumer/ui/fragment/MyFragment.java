/*
 * Shows the signed-in user's account summary and routes taps to the account screens. On each
 * resume the fragment checks the stored IS_LOGIN flag: when it is set, MyPresenter fetches the
 * user and calls back into showUser, which caches the bean, saves its phone number and database
 * row, and fills the views; otherwise the views are reset to a logged-out state. Taps are
 * debounced, and any tap while logged out opens LoginActivity instead. The EventBus registration
 * made in initEventAndData is undone in onDestroyView, and in between a SingInPictureEvent can
 * swap the sign-in icon.
 */
package com.cytaren.consumer.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseFragment;
import com.cytaren.consumer.db.GreenDaoUtils;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.event.SingInPictureEvent;
import com.cytaren.consumer.presenter.MyPresenter;
import com.cytaren.consumer.ui.activity.CouponActivity;
import com.cytaren.consumer.ui.activity.IntegralActivity;
import com.cytaren.consumer.ui.activity.LoginActivity;
import com.cytaren.consumer.ui.activity.LunchMoneyActivity;
import com.cytaren.consumer.ui.activity.MsgActivity;
import com.cytaren.consumer.ui.activity.MyMembersActivity;
import com.cytaren.consumer.ui.activity.SignActivity;
import com.cytaren.consumer.ui.activity.UseActivity;
import com.cytaren.consumer.ui.adapter.MyAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.MyView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment implements MyView {
    @BindView(R.id.head_portrait)
    CircleImageView headPortrait;
    @BindView(R.id.con_center)
    TextView conCenter;
    @BindView(R.id.use_name)
    TextView useName;
    @BindView(R.id.members)
    ImageView members;
    @BindView(R.id.sign_in)
    ImageView signIn;
    @BindView(R.id.user_name_icon)
    ImageView userNameIcon;
    @BindView(R.id.tv_01)
    TextView integral;
    @BindView(R.id.tv_02)
    TextView coupons;
    @BindView(R.id.tv_0)
    TextView balance;
    @BindView(R.id.nsv_my)
    NestedScrollView nsvMy;
    @BindView(R.id.rv_my)
    RecyclerView rvMy;

    private MyPresenter presenter;
    private boolean ifSignIn;
    private UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initEventAndData(View view, Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroyView; without that pairing the
        // bus would keep delivering events to a fragment whose views are gone.
        EventBus.getDefault().register(this);
        presenter=new MyPresenter(this);
        // Turning off nested scrolling on the embedded list means it scrolls with the page instead
        // of on its own.
        rvMy.setNestedScrollingEnabled(false);
        rvMy.setLayoutManager(new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false));
        rvMy.setAdapter(new MyAdapter(mActivity));
    }

    @OnClick({R.id.use, R.id.members, R.id.sign_in, R.id.msg, R.id.balance_view, R.id.coupons_view, R.id.integral_view})
    public void onViewClicked(View view) {
        // The filter is given a 1500 ms window, and when it returns true the tap is dropped, so
        // fast double taps cannot open two screens or send two sign-in requests.
        if (!ClickFilterUtils.getInstance().filter(view, 1500)) {
            // IS_LOGIN defaults to false, so a missing flag counts as logged out and every listed
            // view, including sign-in, leads to the login screen.
            if (!SpfsUtils.readBoolean(getContext(), "IS_LOGIN", false)) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                switch (view.getId()){
                    case R.id.use:
                        //个人中心
                        startActivity(new Intent(getActivity(),UseActivity.class));
                        break;
                    case R.id.members:
                        //会员体系
                        startActivity(new Intent(UIUtils.getContext(), MyMembersActivity.class));
                        break;
                    case R.id.sign_in:
                        presenter.userSignIn();
                        break;
                    case R.id.msg:
                        //消息中心
                        startActivity(new Intent(UIUtils.getContext(), MsgActivity.class));
                        break;
                    case R.id.balance_view:
                        //零钱
                        if (userBean!=null){
                            Intent intent=new Intent(getActivity(),LunchMoneyActivity.class);
                            intent.putExtra("usableBalance",userBean.usableBalance);
                            startActivity(intent);
                        }
                        break;
                    case R.id.coupons_view:
                        //优惠劵
                        Intent intent=new Intent(UIUtils.getContext(), CouponActivity.class);
                        intent.setFlags(0);
                        startActivity(intent);
                        break;
                    case R.id.integral_view:
                        //积分
                        if (userBean!=null){
                            Intent intent1=new Intent(UIUtils.getContext(), IntegralActivity.class);
                            intent1.putExtra("integral",userBean.integral);
                            startActivity(intent1);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Delivered on the main thread because the handler touches a view; the event carries a
     * drawable resource id that replaces the sign-in icon directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(SingInPictureEvent singInPictureEvent) {
        signIn.setImageResource(singInPictureEvent.imgRes);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checking on every resume means the page refreshes after returning from login, sign-in or
        // any other screen, not only on first display.
        if (SpfsUtils.readBoolean(UIUtils.getContext(), "IS_LOGIN")) {
            presenter.getUser();
        } else {
            // The logged-out branch resets every field explicitly because the views still hold the
            // previous user's values after a logout; "登录/注册" reads "Log in/Register".
            useName.setText("登录/注册");
            integral.setText("0");
            coupons.setText("0");
            balance.setText("0");
            headPortrait.setImageResource(R.mipmap.use_iv_no);
            members.setImageResource(R.mipmap.my_vip);
            members.setVisibility(View.GONE);
            userNameIcon.setVisibility(View.GONE);
            signIn.setImageResource(R.mipmap.my_sign);
            conCenter.setVisibility(View.GONE);
            // A Glide load replaces any earlier Glide request on this view, so a portrait still
            // loading for a previous user cannot overwrite the default image afterwards.
            Glide.with(UIUtils.getContext()).load(R.mipmap.use_iv_no)
                    .into(headPortrait);

        }
    }

    @Override
    public void showUser(UserBean userBean) {
        // Cached so the balance and points taps can pass the latest values to their screens.
        this.userBean=userBean;
        SpfsUtils.write(UIUtils.getContext(),"phoneNum",userBean.loginNo);
        // loginNo must parse as a long; a non-numeric or null value throws here, before the
        // database write and before any view is updated.
        userBean.phoneNum=Long.parseLong(userBean.loginNo);
        // insertOrReplace overwrites an existing row with the same key instead of failing, so
        // repeated loads of the same user do not pile up.
        GreenDaoUtils.getUserDao().insertOrReplace(userBean);
        useName.setText(userBean.userName);
        userNameIcon.setVisibility(View.VISIBLE);
        balance.setText(StateUtils.formatDouble(userBean.usableBalance));
        coupons.setText(userBean.userCouponSize + "");
        integral.setText(userBean.integral + "");
        ifSignIn = userBean.isSignin;
        // A true isSignin shows the my_notsignin image, any other value the normal sign-in image.
        if (ifSignIn) {
            signIn.setImageResource(R.mipmap.my_notsignin);
        } else {
            signIn.setImageResource(R.mipmap.my_sign);
        }

        // With a count of 12 the text becomes "您有12条未读消息"; the two-character prefix "您有" puts the
        // count at indices 2 to 4, which is the range the span colours.
        if (userBean.userMessageSize != 0) {
            conCenter.setVisibility(View.VISIBLE);
            String messageSize = String.valueOf(userBean.userMessageSize);
            SpannableString sp = new SpannableString("您有" + messageSize + "条未读消息");
            // highlight the unread count
            sp.setSpan(new ForegroundColorSpan(Color.argb(255, 248, 109, 49)), 2, 2 + messageSize.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            conCenter.setText(sp);
        } else {
            conCenter.setVisibility(View.GONE);
        }

        // Grades 1 to 5 each pick their own badge; any other grade still makes the badge visible
        // but leaves whichever image it already had, such as my_vip from the logged-out reset.
        int gradeValue = userBean.gradeValue;
        members.setVisibility(View.VISIBLE);
        if (gradeValue == 1) {
            members.setImageResource(R.mipmap.my_introduction);
        } else if (gradeValue == 2) {
            members.setImageResource(R.mipmap.my_smallexposure);
        } else if (gradeValue == 3) {
            members.setImageResource(R.mipmap.my_chowhound);
        } else if (gradeValue == 4) {
            members.setImageResource(R.mipmap.my_king);
        } else if (gradeValue == 5) {
            members.setImageResource(R.mipmap.my_feastful);
        }

        // When the portrait URL fails to load, error() falls back to the default avatar.
        Glide.with(UIUtils.getContext()).load(userBean.portrait).error(R.mipmap.use_iv_no)
                .into(headPortrait);
    }

    @Override
    public void signInSuccess(String data) {
        // The string returned by the sign-in call is not used; success only opens the sign-in
        // screen.
        startActivity(new Intent(UIUtils.getContext(),SignActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops the presenter from calling showUser on views that have been unbound.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
