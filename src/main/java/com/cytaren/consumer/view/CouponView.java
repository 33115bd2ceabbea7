/*
 * A single callback that hands the screen a list of coupons to display.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.CouponBean;

import java.util.List;

public interface CouponView extends BaseView {

    void showCoupons(List<CouponBean> items);

}
