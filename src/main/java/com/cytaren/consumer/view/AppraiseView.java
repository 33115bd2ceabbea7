/*
 * Callbacks for an appraisal screen: show the loaded appraisal detail, then report a success
 * message.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.AppraiseDetailBean;

public interface AppraiseView extends BaseView {

    void showAppraiseDetail(AppraiseDetailBean bean);

    void appraiseSuccess(String msg);

}
