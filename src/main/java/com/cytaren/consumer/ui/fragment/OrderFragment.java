/*
 * Hosts five order tabs in a ViewPager, each an OrderCurrencyFragment told which orders to list
 * through its "flags" argument. The titles (all, awaiting payment, awaiting pickup, awaiting
 * review, refunded/expired) and the fragments are matched by index, so both lists must keep the
 * same order and length.
 */
package com.cytaren.consumer.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseFragment;
import com.cytaren.consumer.ui.adapter.FragmentAdapter;
import com.cytaren.consumer.utils.TabUtils;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.tlMain)
    TabLayout tlMain;
    @BindView(R.id.vpMain)
    ViewPager vpMain;

    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("全部");
            add("待付款");
            add("待取餐");
            add("待评价");
            add("退款/失效");
        }
    };
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>() {
        {
            // Tab 0 gets flag 0 and tab i otherwise gets i*2-1, giving flags 0, 1, 3, 5, 7; for
            // example tab 3 gets 3*2-1 = 5.
            for (int i = 0; i < 5; i++) {
                OrderCurrencyFragment orderCurrencyFragment = new OrderCurrencyFragment();
                Bundle bundle = new Bundle();
                if (i==0){
                    bundle.putInt("flags", i);
                }else {
                    bundle.putInt("flags",i*2-1);
                }
                orderCurrencyFragment.setArguments(bundle);
                add(orderCurrencyFragment);
            }
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initEventAndData(View view, Bundle savedInstanceState) {
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), titleList, fragmentList);
        vpMain.setAdapter(fragmentAdapter);
        // A limit equal to the tab count keeps all five pages alive, so each one loads its orders
        // once when created rather than each time it is swiped back into view.
        vpMain.setOffscreenPageLimit(titleList.size());
        tlMain.setupWithViewPager(vpMain,false);
        tlMain.setTabsFromPagerAdapter(fragmentAdapter);
        // Posting defers the indicator change until the tab layout has been laid out.
        tlMain.post(new Runnable() {
            @Override
            public void run() {
                TabUtils.setIndicator(tlMain, 0, 0);
            }
        });

    }

}
