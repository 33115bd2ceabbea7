/*
 * A single callback that shows a coupon detail bean together with a coupon id.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.CouponDetailBean;

public interface CouponDetailView extends BaseView {

    void showCouponDetail(CouponDetailBean bean, String couponId);

}
