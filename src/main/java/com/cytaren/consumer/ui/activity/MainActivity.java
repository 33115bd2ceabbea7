/*
 * Hosts four bottom-tab screens in one container, driven by a RadioGroup. Every tab change goes
 * through setFragment, which removes whichever of the four fragments exist and adds a newly built
 * one, so at most one is attached and no tab keeps its fragment instance between switches. The
 * order tab requires a stored login flag; without it, the login screen starts and the home tab is
 * checked again. The launching intent picks the start tab, can carry a machineId for the home
 * screen, and can carry a logon value that makes onResume clear the home adapter's cart products.
 * The tab bar height is recorded in a static field, and two back presses within two seconds exit
 * the app.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.cytaren.consumer.App;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.ui.adapter.HomeGoodsAdapter;
import com.cytaren.consumer.ui.fragment.FindFragment;
import com.cytaren.consumer.ui.fragment.HomeFragment;
import com.cytaren.consumer.ui.fragment.MyFragment;
import com.cytaren.consumer.ui.fragment.OrderFragment;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radio_home_page)
    public RadioButton radioHomePage;
    @BindView(R.id.radio_manage_money)
    public RadioButton radioManageMoney;
    @BindView(R.id.radio_wealth)
    public RadioButton radioWealth;
    @BindView(R.id.radio_more)
    public RadioButton radioMore;
    @BindView(R.id.rg)
    RadioGroup rg;

    private HomeFragment homeFragment;
    private FindFragment findFragment;
    private OrderFragment orderFragment;
    private MyFragment myFragment;
    /**
     * Time of the last back press that showed the exit hint; it is 0 at start, so the first press
     * always shows the hint.
     */
    private long firstClick;
    private Intent intent;
    /**
     * Read from the launching intent in getLayoutId and blanked in onPause, so the cart clearing
     * in onResume happens only on the first resume after launch.
     */
    private String logon;
    /**
     * Tab bar height in pixels, public and static so other classes can read it; it stays 0 until
     * the first layout pass.
     */
    public static int rgHeight = 0;


    @Override
    protected int getLayoutId() {
        setStatusBar();
        Intent intent = getIntent();
        logon = intent.getStringExtra("logon");
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the activity was started with the logon extra equal to the sign-out label, the cart
        // product list held by the home fragment's adapter is emptied.
        if ("退出账号".equals(logon)) {
            if (homeFragment.homeGoodsAdapter.carProducts != null) {
                homeFragment.homeGoodsAdapter.carProducts.clear();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        logon = "";
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        rg.setOnCheckedChangeListener(this);
        //获取每个界面传递的值，进行页面展示不同的fragment
        intent = getIntent();
        int index = intent.getIntExtra("index", 0);
        // Index 2 adds the order fragment and checks its button; because the listener is already
        // set, the check also calls onCheckedChanged, which runs setFragment(2) again or redirects
        // to login when the flag is unset. Any other value, including a missing extra, shows home.
        if (index == 2) {
            setFragment(index);
            rg.check(R.id.radio_wealth);
        } else {
            setFragment(0);
        }
        ViewTreeObserver vto = rg.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Called on every layout pass and never removed, so rgHeight follows the bar's
                // current height.
                rgHeight = rg.getHeight();
            }
        });
    }

    private void setFragment(int index) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        /**
         * 这里要把fragment都移除了，不然可能会有fragment重叠在一起的问题
         */
        if (null != homeFragment)
            beginTransaction.remove(homeFragment);
        if (null != findFragment)
            beginTransaction.remove(findFragment);
        if (null != orderFragment)
            beginTransaction.remove(orderFragment);
        if (null != myFragment)
            beginTransaction.remove(myFragment);
        // Each case builds a new instance and overwrites its field, dropping the old one; an index
        // outside 0 to 3 leaves the container empty after the removals.
        switch (index) {
            case 0:
                homeFragment = new HomeFragment();
                // The value defaults to 0 when absent and reaches the home fragment as an argument
                // under the same key.
                long machineId = getIntent().getLongExtra("machineId", 0);
                Bundle bundle = new Bundle();
                bundle.putLong("machineId", machineId);
                homeFragment.setArguments(bundle);
                beginTransaction.add(R.id.fl_container, homeFragment);
                break;
            case 1:
                findFragment = new FindFragment();
                beginTransaction.add(R.id.fl_container, findFragment);
                break;
            case 2:
                orderFragment = new OrderFragment();
                beginTransaction.add(R.id.fl_container, orderFragment);
                break;
            case 3:
                myFragment = new MyFragment();
                beginTransaction.add(R.id.fl_container, myFragment);
                break;
            default:
                break;
        }
        // commit schedules the transaction, so the removals and the addition take effect together
        // when the fragment manager runs it.
        beginTransaction.commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_home_page://首页
                setFragment(0);
                break;
            case R.id.radio_manage_money://发现
                setFragment(1);
                break;
            case R.id.radio_wealth://我的订单
                // Without the IS_LOGIN flag, the login screen opens, and checking the home button
                // fires this listener again, which shows the home fragment.
                if (SpfsUtils.readBoolean(UIUtils.getContext(), "IS_LOGIN")) {
                    setFragment(2);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    rg.check(R.id.radio_home_page);
                }
                break;
            case R.id.radio_more://我的
                setFragment(3);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at time t sets firstClick and shows the hint; a second press
            // at t+1500 ms exits, while one at t+2500 ms shows the hint again and restarts the
            // window.
            if (System.currentTimeMillis() - firstClick > 2000) {
                firstClick = System.currentTimeMillis();
                ToastUtils.ToastMessage("再按一次退出程序");
            } else {
                App.getInstance().exitApp();
            }
            // super.onKeyDown is skipped for back, so the activity's default back handling does
            // not start from this press.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
