/*
 * Shows the signed-in user's family-payment screen and lets them manage it.
 * presenter.getFamilyUser fetches the relationship, and the two success callbacks switch between
 * three states. A master account with linked sub-accounts sees the list, a sub-account (isMaster
 * -1) sees its limit, remaining amount, progress ring and days linked, and anything else gets the
 * empty add-account layout from showNullData. A limit change, the unlink dialog closing and an
 * EventBus message with code 1 each call getFamilyUser again, so the screen is redrawn from fresh
 * data.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.db.GreenDaoUtils;
import com.cytaren.consumer.dialog.DeleteSubAccountDialog;
import com.cytaren.consumer.entity.FamiliarityPayBean;
import com.cytaren.consumer.entity.FamiliarityPaySonInfoBean;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.presenter.FamiliarityPresenter;
import com.cytaren.consumer.ui.adapter.FamiliarityPayAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.FamiliarityPayView;
import com.cytaren.consumer.widget.CompletedView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamiliarityPayActivity extends BaseActivity implements FamiliarityPayView, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_familiarity_pay)
    RecyclerView rvFamiliarityPay;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.iv_me)
    CircleImageView ivMe;
    @BindView(R.id.cv_progress)
    CompletedView cvProgress;
    @BindView(R.id.tv_shengyu)
    TextView tvShengYu;
    @BindView(R.id.tv_surplus_money)
    TextView tvSurplusMoney;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.iv_other)
    CircleImageView ivOther;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.iv_no_limit)
    ImageView ivNoLimit;
    @BindView(R.id.bt_open_up)
    Button btOpenUp;
    @BindView(R.id.ll_nullData)
    RelativeLayout llNullData;
    @BindView(R.id.rl_receive)
    RelativeLayout rlReceive;

    /**
     * Created in initEventAndData and detached in onDestroy; each refresh in this class goes
     * through getFamilyUser on it.
     */
    private FamiliarityPresenter presenter;
    /**
     * Local record of the signed-in user, used only for its portrait; it is null when no row
     * matches the stored phone number.
     */
    private UserBean userBean;
    /**
     * Sub-account data from the last getFamiliaritySonSuccess; the unlink and history clicks read
     * masterUserId and userId from it.
     */
    private FamiliarityPaySonInfoBean.DataBean data;

    /**
     * Popup for picking a limit; userId and the option views below belong to the popup most
     * recently opened by displayQuotaPop.
     */
    private PopupWindow window;
    private String userId;
    private TextView month_600;
    private TextView day_40;
    private TextView month_900;
    private TextView day_50;
    private TextView month_1200;
    private TextView day_60;



    private ImageView no_limit;

    @Override
    protected int getLayoutId() {
        // Sets up the status bar as a side step of supplying the layout id.
        setStatusBar();
        return R.layout.activity_familiarity_pay;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The phone number is stored as text and serves as the primary key of the user table; "1"
        // is used when nothing is stored, and a non-numeric value makes Long.parseLong throw.
        String phoneNum = SpfsUtils.readString(UIUtils.getContext(), "phoneNum", "1");
        userBean = GreenDaoUtils.getUserDao().load(Long.parseLong(phoneNum));
        presenter = new FamiliarityPresenter(this);
        presenter.getFamilyUser();
    }

    @OnClick({R.id.bt_open_up, R.id.iv_add, R.id.bt_historical, R.id.tv_title, R.id.on_iv})
    public void onViewClicked(View view) {
        // Clicks the filter rejects within its 1500 ms window are ignored, so a double tap does
        // not open two screens or dialogs.
        if (ClickFilterUtils.getInstance().filter(view, 1500L)) return;
        switch (view.getId()) {
            case R.id.on_iv:
                finish();
                break;
            case R.id.tv_title:
                // data is set only by the sub-account callback, so unlinking is offered only once
                // that has loaded; the dialog gets type 0.
                if (data != null) {
                    unlinkSubAccount(data.masterUserId, 0, "解除后，TA将不再为你付款");
                }

                break;
            case R.id.iv_add:
            case R.id.bt_open_up:
                startActivity(new Intent(this, AddSubAccountActivity.class));
                break;
            case R.id.bt_historical:
                Intent intent = new Intent(this, HistoricalConsumptionActivity.class);
                // Passes the sub-account's numeric userId as a string extra.
                intent.putExtra("userId", data.userId + "");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getFamiliaritySuccess(FamiliarityPayBean familiarityPayBean) {

        //判断主账号
        if (familiarityPayBean.isMaster == 1) {
            List<FamiliarityPayBean.DataBean> familyPayInfoList = familiarityPayBean.data;
            //判断有无添加子账号
            if (familyPayInfoList.size() <= 0) {
                //子账号为空显示添加子账号界面
                showNullData();
                return;
            }

            //子账号不为空显示集合
            rvFamiliarityPay.setVisibility(View.VISIBLE);
            llNullData.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            rlReceive.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            // A new layout manager and adapter are set on each refresh, so the list is rebuilt
            // from the latest response.
            rvFamiliarityPay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            rvFamiliarityPay.setAdapter(new FamiliarityPayAdapter(familyPayInfoList, this));
        } else {
            showNullData();
        }

    }

    @Override
    public void getFamiliaritySonSuccess(FamiliarityPaySonInfoBean bean) {
        // isMaster -1 marks the sub-account view; data is stored even when null, which leaves the
        // unlink click doing nothing.
        if (bean.isMaster == -1) {
            data = bean.data;
            if (data == null) {
                showNullData();
                return;
            }
            rlReceive.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText("解除");

            int quotaType = data.quotaType;
            String totalQuota = StateUtils.formatDouble(data.totalQuota);
            // quotaType 0 means no limit, so the remaining amount and the progress ring are
            // hidden. 1 is a daily limit and 2 a monthly one, which show them.
            cvProgress.setVisibility(View.VISIBLE);
            tvSurplusMoney.setVisibility(View.VISIBLE);
            tvShengYu.setVisibility(View.VISIBLE);
            // Visibility was reset just above, so a refresh after a no-limit result shows the ring
            // again; quotaType values other than 0, 1 and 2 leave the no-limit icon and limit text
            // unchanged.
            if (quotaType == 0) {
                cvProgress.setVisibility(View.INVISIBLE);
                tvSurplusMoney.setVisibility(View.INVISIBLE);
                tvShengYu.setVisibility(View.INVISIBLE);
                ivNoLimit.setVisibility(View.VISIBLE);
                tvLimit.setText("他希望你好好吃饭，并没有给你限额哦～");
            } else if (quotaType == 1) {
                ivNoLimit.setVisibility(View.GONE);
                tvLimit.setText("亲密付按日：" + totalQuota + "元");
            } else if (quotaType == 2) {
                ivNoLimit.setVisibility(View.GONE);
                tvLimit.setText("亲密付按月：" + totalQuota + "元");
            }
            // Remaining amount is totalQuota minus consumeQuota, and the ring shows the used
            // share: totalQuota 600 and consumeQuota 150 give 450 left and progress 100 - 450 /
            // 600 * 100 = 25.
            double sub = StateUtils.sub(data.totalQuota, data.consumeQuota);
            tvSurplusMoney.setText(StateUtils.formatDouble(sub) + "元");
            tvSumMoney.setText(StateUtils.formatDouble(data.totalAmount) + "元");
            //进度条
            cvProgress.setProgress((float) (100 - (sub / data.totalQuota) * 100));

            // Days linked are counted from the relationship's createTime to now, with now first
            // turned by getTimeDms into the string getDaySub takes.
            long currentDay = System.currentTimeMillis();

            String masterCreateTime = data.createTime;
            String timeDms = StateUtils.getTimeDms(currentDay);

            String daySub = StateUtils.getDaySub(masterCreateTime, timeDms);

            tvDay.setText(daySub + "天");
            tvOther.setText(data.userName);
            String portrait;
            // With no local user record an empty portrait is passed to Glide; both placeholder and
            // error use the same default image.
            if (userBean == null) {
                portrait = "";
            } else {
                portrait = userBean.portrait;
            }
            Glide.with(this).load(portrait)
                    .placeholder(R.mipmap.use_iv_no).dontAnimate().error(R.mipmap.use_iv_no)
                    .into(ivMe);
            Glide.with(this).load(data.portrait)
                    .placeholder(R.mipmap.use_iv_no).dontAnimate().error(R.mipmap.use_iv_no)
                    .into(ivOther);
            // Hides the master-only list, empty layout and add button.
            rvFamiliarityPay.setVisibility(View.GONE);
            llNullData.setVisibility(View.GONE);
            ivAdd.setVisibility(View.GONE);
        } else {
            showNullData();
        }
    }

    @Override
    public void setFamilyLimitSuccess(String data) {
        // Reloads the family data once the limit change has been accepted.
        ToastUtils.ToastMessage("修改成功");
        presenter.getFamilyUser();
    }

    /**
     * Empty state: only the add-account layout shows, and the unlink title is hidden, so no unlink
     * can start from here.
     */
    private void showNullData() {
        rvFamiliarityPay.setVisibility(View.GONE);
        llNullData.setVisibility(View.VISIBLE);
        ivAdd.setVisibility(View.GONE);
        rlReceive.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
    }

    /**
     * Opens the limit popup for one sub-account: its userId is saved for onClick, the activity
     * window is dimmed to half opacity while the popup shows at the bottom, and the dismiss
     * listener restores full opacity.
     */
    public void displayQuotaPop(FamiliarityPayBean.DataBean bean) {
        userId = bean.userId + "";
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_limit, null);

        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setFocusable(true);

        // Transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        //产生背景变暗效果
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //设置位置为底部
        window.showAtLocation(btOpenUp, Gravity.BOTTOM, 0, 0);

        TextView lastNumber = (TextView) view.findViewById(R.id.last_number);
        // substring(7) keeps the characters from index 7 on; for an 11-digit phone number that is
        // its last four.
        lastNumber.setText("尾号" + bean.loginNo.substring(7) + "的亲密账户消费额度");

        // initView must run before showBackground, because selector uses the option fields it
        // fills in.
        initView(view);
        showBackground(bean);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Stores the popup's option views in fields and routes their clicks, and the close button's,
     * to onClick.
     */
    private void initView(View view) {
        month_600 = (TextView) view.findViewById(R.id.month_600);
        day_40 = (TextView) view.findViewById(R.id.day_40);
        month_900 = (TextView) view.findViewById(R.id.month_900);
        day_50 = (TextView) view.findViewById(R.id.day_50);
        month_1200 = (TextView) view.findViewById(R.id.month_1200);
        day_60 = (TextView) view.findViewById(R.id.day_60);
        no_limit = (ImageView) view.findViewById(R.id.no_limit);
        View close = view.findViewById(R.id.close);
        close.setOnClickListener(this);
        month_600.setOnClickListener(this);
        day_40.setOnClickListener(this);
        month_900.setOnClickListener(this);
        day_50.setOnClickListener(this);
        month_1200.setOnClickListener(this);
        day_60.setOnClickListener(this);
        no_limit.setOnClickListener(this);

    }

    /**
     * Highlights the option by exact totalQuota alone, whatever the quota type; an amount such as
     * 100 matches nothing, so no option is highlighted.
     */
    private void showBackground(FamiliarityPayBean.DataBean bean) {
        double amount = bean.totalQuota;
        if (amount == 0.0) {
            selector(no_limit);
        } else if (amount == 40.0) {
            selector(day_40);
        } else if (amount == 50) {
            selector(day_50);
        } else if (amount == 60) {
            selector(day_60);
        } else if (amount == 600) {
            selector(month_600);
        } else if (amount == 900) {
            selector(month_900);
        } else if (amount == 1200) {
            selector(month_1200);
        }

    }

    /**
     * Resets the six amount options to the unselected color and background and no_limit to its own
     * unselected background, then marks v; only amount options get white text, as no_limit is an
     * ImageView.
     */
    private void selector(View v) {
        int color = UIUtils.getResources().getColor(R.color.colorgg);
        day_40.setTextColor(color);
        day_50.setTextColor(color);
        day_60.setTextColor(color);
        month_600.setTextColor(color);
        month_900.setTextColor(color);
        month_1200.setTextColor(color);

        day_40.setBackgroundResource(R.drawable.eduweixuanzhong);
        day_50.setBackgroundResource(R.drawable.eduweixuanzhong);
        day_60.setBackgroundResource(R.drawable.eduweixuanzhong);
        month_600.setBackgroundResource(R.drawable.eduweixuanzhong);
        month_900.setBackgroundResource(R.drawable.eduweixuanzhong);
        month_1200.setBackgroundResource(R.drawable.eduweixuanzhong);
        no_limit.setBackgroundResource(R.drawable.wuxianeweixuanzhong);
        if (v == no_limit) {
            v.setBackgroundResource(R.drawable.wuxianexuanzhong);
        } else {
            v.setBackgroundResource(R.drawable.eduxuanzhong);
            ((TextView) v).setTextColor(0xffffffff);
        }
    }

    /**
     * 事件订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only code 1 triggers a refresh; other codes are ignored.
        if (messageEvent.code == 1) {
            presenter.getFamilyUser();
        }

    }

    /**
     * 解除亲密付账户
     */
    public void unlinkSubAccount(long userId, int type, String des) {
        // However the dialog ends, its dismissal reloads the family data, so the screen reflects
        // the dialog's outcome once it closes.
        final DeleteSubAccountDialog deleteSubAccountDialog = new DeleteSubAccountDialog(this, userId, type);
        deleteSubAccountDialog.setMessage(des);
        deleteSubAccountDialog.show();
        deleteSubAccountDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                presenter.getFamilyUser();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each option sends an amount and a type string, 2 monthly, 1 daily, 0 no limit, matching
        // the quotaType values read in getFamiliaritySonSuccess; the option is highlighted at once
        // without waiting for the response, and the popup stays open.
        switch (v.getId()) {
            case R.id.close:
                window.dismiss();
                break;
            case R.id.month_600:
                presenter.setFamilyLimit(userId, "600", "2");
                selector(month_600);
                break;
            case R.id.month_900:
                presenter.setFamilyLimit(userId, "900", "2");
                selector(month_900);
                break;
            case R.id.month_1200:
                presenter.setFamilyLimit(userId, "1200", "2");
                selector(month_1200);
                break;
            case R.id.day_40:
                presenter.setFamilyLimit(userId, "40", "1");
                selector(day_40);
                break;
            case R.id.day_50:
                presenter.setFamilyLimit(userId, "50", "1");
                selector(day_50);
                break;
            case R.id.day_60:
                presenter.setFamilyLimit(userId, "60", "1");
                selector(day_60);
                break;
            case R.id.no_limit:
                presenter.setFamilyLimit(userId, "0", "0");
                selector(no_limit);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and unregisters from EventBus, undoing the setup in
        // initEventAndData.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}
