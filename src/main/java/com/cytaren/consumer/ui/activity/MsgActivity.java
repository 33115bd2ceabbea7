/*
 * Shows a paged message list with pull-to-refresh, load-more and a button that deletes all
 * messages after confirmation. On start the presenter is first asked to mark messages read, and
 * readMessageSuccess then requests the current page, so listing begins only after that call
 * reports success. Each delivered page is appended to newMessageList, the accumulated list goes to
 * the adapter, and an empty page switches load-more off. Refresh resets pageIndex to 1 and clears
 * the list after one second. Confirming the delete calls the presenter, and emptyMessageSuccess
 * closes the screen.
 */
package com.cytaren.consumer.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.MessageBean;
import com.cytaren.consumer.presenter.MessagePresenter;
import com.cytaren.consumer.ui.adapter.MessageAdapter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.view.MessageView;
import com.cytaren.consumer.widget.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

/*
 *消息通知页面
 */
public class MsgActivity extends BaseActivity implements MessageView {

    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    /**
     * Bound to the same id that serves as the click target for clearing messages; its icon is set
     * in initEventAndData and it is hidden when the first page is empty.
     */
    @BindView(R.id.ll)
    ImageView delete;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.easyRefreshLayout)
    EasyRefreshLayout easyRefreshLayout;
    private MessageAdapter messageAdapter;
    private MessagePresenter presenter;
    /**
     * Page of the latest request, raised by load-more and reset to 1 by refresh; showMessageInfo
     * and hideLoading use it to tell a first page from later ones.
     */
    private int pageIndex = 1;
    private Handler handler = new Handler();
    /**
     * All messages received since the last refresh, handed whole to the adapter after each page.
     */
    private List<MessageBean> newMessageList = new ArrayList<>();

    //清空所有的消息
    @OnClick({R.id.ll})
    public void onViewClicked(View v) {
        // When the click filter reports true within its 1500 ms window, the click is dropped, so a
        // second dialog is not opened by a quick double tap.
        if (ClickFilterUtils.getInstance().filter(v, 1500)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll:
                final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
                builder.setMessage("确定要清空信息吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Cancel only closes the dialog; no request is made.
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // On success emptyMessageSuccess finishes the activity.
                                dialog.dismiss();
                                presenter.setMessageDelete();
                            }
                        }).show();

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        setStatusBar();
        return R.layout.activity_msg;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("消息通知");
        delete.setBackgroundResource(R.mipmap.shop_icon_delete);
        rvMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        messageAdapter = new MessageAdapter(this);
        rvMessage.setAdapter(messageAdapter);
        presenter = new MessagePresenter(this);
        // No list is requested here; the first getMessage call comes from readMessageSuccess.
        presenter.setMessageRead();
        //下拉刷新
        dropDownRefresh();
    }

    /**
     * 下拉刷新
     */
    private void dropDownRefresh() {
        easyRefreshLayout.setRefreshHeadView(new RefreshHeaderView(this));
        easyRefreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The page is raised before it is requested, so the first load-more asks for page
                // 2.
                pageIndex++;
                presenter.getMessage(pageIndex);
            }

            @Override
            public void onRefreshing() {
                // After one second, refresh restarts at page 1 and empties the accumulated list
                // before requesting it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        newMessageList.clear();
                        presenter.getMessage(pageIndex);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void showMessageInfo(List<MessageBean> messageList) {
        // An empty first page hides the list and the delete button and shows the empty image; a
        // later non-empty first page shows them again.
        if (pageIndex == 1 && messageList.size() == 0) {
            //清空页面，显示遗憾
            rvMessage.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            ivNo.setVisibility(View.VISIBLE);
        } else if (pageIndex == 1) {
            rvMessage.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            ivNo.setVisibility(View.GONE);
        }
        // Any empty page turns load-more off and any non-empty one turns it back on; for example,
        // if page 3 returns nothing, load-more stays off until a refresh brings data again.
        if (messageList.size() <= 0) {
            easyRefreshLayout.setLoadMoreModel(LoadModel.NONE);
        } else {
            easyRefreshLayout.setLoadMoreModel(LoadModel.COMMON_MODEL);
        }
        // New messages are appended to those already held, and the full list is given to the
        // adapter.
        newMessageList.addAll(messageList);
        messageAdapter.addData(newMessageList);
    }

    @Override
    public void emptyMessageSuccess() {
        finish();
    }

    /**
     * Requests the page in pageIndex, which is still 1 when this follows the mark-read call made
     * at start.
     */
    @Override
    public void readMessageSuccess() {
        //再请求一次处理过的接口
        presenter.getMessage(pageIndex);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        easyRefreshLayout.refreshComplete();
        // Refresh completion is signalled after each load; from page 2 on, the load came from
        // load-more, so that view is closed as well.
        if (pageIndex >= 2) {
            easyRefreshLayout.closeLoadView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed refresh runs are removed so that none fires after destruction; the
        // presenter is then detached.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        presenter.detachView();
    }
}
