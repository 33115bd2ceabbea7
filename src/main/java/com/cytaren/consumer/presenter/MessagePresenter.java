/*
 * Loads pages of messages, clears them and marks them read for a MessageView, all through the
 * MessageModel singleton with anonymous callbacks. For the list and delete calls, onStart shows
 * loading. Both success and failure hide it before reporting, so the indicator closes on either
 * outcome. Every callback checks getView() for null first. List replies are parsed into
 * MessageBean items.
 */
package com.cytaren.consumer.presenter;

import com.cytaren.consumer.base.BasePresenter;
import com.cytaren.consumer.entity.MessageBean;
import com.cytaren.consumer.model.MessageModel;
import com.cytaren.consumer.net.ModelCallBack;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.view.MessageView;

import java.util.HashMap;

public class MessagePresenter extends BasePresenter<MessageView> {
    public MessagePresenter(MessageView view) {
        attachView(view);
    }

    /**
     * The page number is sent as text alongside a fixed isRead of "0". For example, page 2 gives
     * the keys pageIndex "2" and isRead "0".
     */
    public void getMessage(int pageIndex) {
        isViewAttach();
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex + "");
        map.put("isRead", "0");
        MessageModel.getInstance().getMessages(JsonUtils.GsonString(map), new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showMessageInfo(JsonUtils.GsonToList(json, MessageBean.class));
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showToast(error);
                }
            }
        });
    }

    /**
     * Sends no parameters. On success the reply is not parsed, and the view is only told through
     * emptyMessageSuccess.
     */
    public void setMessageDelete() {
        isViewAttach();
        MessageModel.getInstance().setMessageDelete(new ModelCallBack() {
            @Override
            public void onStart() {
                if (getView() != null)
                    getView().showLoading();
            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().emptyMessageSuccess();
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showToast(error);
                }
            }
        });
    }

    /**
     * Shows no loading indicator and never reads the reply body.
     */
    public void setMessageRead() {
        isViewAttach();
        MessageModel.getInstance().setMessageRead(new ModelCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String json) {
                if (getView() != null)
                    getView().readMessageSuccess();
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null)
                    getView().readMessageSuccess();
            }
        });
    }
}
