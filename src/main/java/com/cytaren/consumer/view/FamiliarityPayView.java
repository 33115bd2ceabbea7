/*
 * Callbacks for the familiarity pay screen: the main info bean, a message after the family limit
 * is set, and a son-info bean.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.FamiliarityPayBean;
import com.cytaren.consumer.entity.FamiliarityPaySonInfoBean;

public interface FamiliarityPayView extends BaseView {

    void getFamiliaritySuccess(FamiliarityPayBean bean);

    void setFamilyLimitSuccess(String msg);

    void getFamiliaritySonSuccess(FamiliarityPaySonInfoBean bean);
}
