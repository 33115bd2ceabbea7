/*
 * Popup that shows a machine's name, its distance from the user and a rotating banner of its
 * photos, all taken from a PositionDiagramBean at construction and not updated afterwards.
 */
package com.cytaren.consumer.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.entity.PositionDiagramBean;
import com.cytaren.consumer.utils.GlideImageLoader;
import com.youth.banner.Banner;

import razerdp.basepopup.BasePopupWindow;

public class PositionDiagramPop extends BasePopupWindow {

    private PositionDiagramBean diagramBean;
    private TextView tvMachineDistance;
    private View popupView;

    public PositionDiagramPop(Activity context, PositionDiagramBean diagramBean) {
        super(context);
        this.diagramBean = diagramBean;
        initView();
    }

    private void initView() {
        tvMachineDistance = popupView.findViewById(R.id.tv_machineDistance);
        TextView tvMachineName = popupView.findViewById(R.id.tv_machineName);
        Banner banner = popupView.findViewById(R.id.banner);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(2);
        // seekPhotos becomes the banner's image list, each loaded through GlideImageLoader; the
        // banner pages every 10000 ms once start() runs.
        banner.setImages(diagramBean.seekPhotos);
        banner.setDelayTime(10000);
        banner.start();
        tvMachineName.setText("机器名：" + diagramBean.machineName);
        // distance is shown as given, with no unit or formatting added.
        tvMachineDistance.setText("距您：" + diagramBean.distance);
    }


    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        // Taps on the R.id.view area dismiss the popup, while R.id.popup_anima carries the scale
        // animation.
        return popupView.findViewById(R.id.view);
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_reservation, null);
        return popupView;
    }

    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

}
