/*
 * The discover tab. On setup it asks FindPresenter for discover entries, and when the presenter
 * calls showDiscover it fills a vertical list with a FindAdapter. A tap on the community view
 * opens CommunityActivity after the click filter. The presenter is detached when the view is
 * destroyed.
 */
package com.cytaren.consumer.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseFragment;
import com.cytaren.consumer.entity.DiscoverBean;
import com.cytaren.consumer.presenter.FindPresenter;
import com.cytaren.consumer.ui.activity.CommunityActivity;
import com.cytaren.consumer.ui.adapter.FindAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.view.FindView;

import java.util.List;

public class FindFragment extends BaseFragment implements FindView{

    @BindView(R.id.have_to_buy_lv)
    RecyclerView haveToBuyLv;
    private FindPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_out;
    }

    @Override
    protected void initEventAndData(View view, Bundle savedInstanceState) {
        // The presenter is created and the request is sent in one step, so showDiscover may be
        // called any time afterwards. The presenter must exist before onDestroyView runs.
        presenter = new FindPresenter(this);
        presenter.getAppDiscovers();
    }



    /**
     * Only the community id has a case; the other two clicks do nothing after the filter.
     */
    @OnClick({R.id.community, R.id.have_to_buy_lv, R.id.find_title})
    public void onViewClicked(View view) {
        // Any click for which ClickFilterUtils.filter returns true, given this view and a 1500 ms
        // window, is ignored.
        if (ClickFilterUtils.getInstance().filter(view,1500))
            return;
        switch (view.getId()) {
            case R.id.community:
                startActivity(new Intent(getActivity(), CommunityActivity.class));
                break;
        }
    }

    @Override
    public void showDiscover(List<DiscoverBean> beans) {
        // Each call sets a new layout manager and adapter, so a later result replaces the list
        // instead of adding to it.
        haveToBuyLv.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
        haveToBuyLv.setAdapter(new FindAdapter(beans,mActivity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the presenter's link to this fragment, so nothing calls showDiscover on it after
        // its view is gone.
        presenter.detachView();
    }
}
