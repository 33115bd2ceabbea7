/*
 * A single callback that delivers the list of discover items to show.
 */
package com.cytaren.consumer.view;

import com.cytaren.consumer.base.BaseView;
import com.cytaren.consumer.entity.DiscoverBean;

import java.util.List;

public interface FindView extends BaseView {

    void showDiscover(List<DiscoverBean> items);
}
