/*
 * Scans QR codes with the camera and passes each result to the presenter. The intent's flags value
 * selects the mode: 1 means taking a product for an order, using the userOrderId and productName
 * extras; any other value means a plain scan, which opens TakeMealOrderActivity with the returned
 * machine id. scanCount lets only the first decode of an attempt reach the presenter, and
 * showToast resets it after 2 s so scanning can continue. The camera starts in onResume and stops
 * in onPause; camera permission is checked through the scanner's listener.
 */
package com.cytaren.consumer.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qingmei2.library.view.QRCodeScannerView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.entity.DataBean;
import com.cytaren.consumer.event.MessageEvent;
import com.cytaren.consumer.presenter.ScanPresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.ScanView;

import org.greenrobot.eventbus.EventBus;

public class ScanActivity extends BaseActivity implements ScanView {
    @BindView(R.id.scanner)
    QRCodeScannerView scanner;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.tv_suppose)
    TextView tvSuppose;

    /**
     * Remembers whether the flashlight is on, so each tap on the light icon can toggle it.
     */
    private boolean isLight=false;
    /**
     * Holds the mode the caller set as the intent's flags; only the value 1 is treated specially.
     */
    private int flags;
    private String userOrderId;
    private String text;
    private ScanPresenter presenter;
    /**
     * Counts decodes since the last reset; only the decode that brings it to 1 is processed.
     */
    private int scanCount=0;

    private Handler handler=new Handler();
    private String productName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // On API 19 and above, content is laid out behind a translucent status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //这个是QMUI的方法，就是针对4.4上的半透明状态栏
            QMUIStatusBarHelper.translucent(this);
        }
        presenter=new ScanPresenter(this);
        Intent intent=getIntent();
        flags = intent.getFlags();
        // The order extras are read only in mode 1; in other modes both fields stay null.
        if (flags==1){
            userOrderId=intent.getStringExtra("userOrderId");
            productName=intent.getStringExtra("productName");
        }

        setScanner();
    }

    private void setScanner() {
        //设置自动对焦间隔
        scanner.setAutofocusInterval(1000L);
        scanner.setOnQRCodeReadListener(new QRCodeScannerView.OnQRCodeScannerListener() {
            @Override
            public void onDecodeFinish(String text, PointF[] points) {
                // While a result is pending, repeated decodes keep raising the count (2, 3, …) and
                // are ignored until showToast sets it back to 0.
                scanCount++;
                //只处理第一次识别结果
                if (scanCount==1){
                    // Kept so takeProductFailure can submit the same code again as a plain scan.
                    ScanActivity.this.text=text;
                    presenter.scan(flags,text);
                }
            }
        });
        //拍照权限开启
        scanner.setOnCheckCameraPermissionListener(new QRCodeScannerView.OnCheckCameraPermissionListener() {
            @Override
            public boolean onCheckCameraPermission() {
                // If the camera permission is missing, it is requested with request code 1 and
                // false is returned; true is returned only when it is already granted.
                if (ContextCompat.checkSelfPermission(ScanActivity.this,
                        Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ScanActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            1);
                    return false;
                } else {
                    return true;
                }
            }
        });
        //打开后置摄像头
        scanner.setBackCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //开启扫描
        scanner.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //关闭扫描
        scanner.stopCamera();
    }

    @OnClick({R.id.iv_back, R.id.iv_light, R.id.iv_camera})
    public void onViewClicked(View view) {
        if (!ClickFilterUtils.getInstance().filter(view,1500)) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_light:
                    // Switches the flash and its icon to the opposite state.
                    if (isLight) {
                        scanner.isLightEnable(false);
                        ivLight.setImageResource(R.drawable.icon_shanguangdeng2);
                        isLight=false;
                    }else{
                        scanner.isLightEnable(true);
                        ivLight.setImageResource(R.drawable.icon_shanguangdeng1);
                        isLight=true;
                    }
                    break;
                case R.id.iv_camera:
                    scanner.switchCameraFace();
                    break;
            }
        }
    }

    @Override
    public void scanSuccess(int flags,String data) {
        // In mode 1, the scan result goes to takeProduct along with the order id; in any other
        // mode it is passed on as "machineId" and this screen closes.
        if (flags==1){
            presenter.takeProduct(userOrderId,data);
        }else {
            Intent intent = new Intent(UIUtils.getContext(), TakeMealOrderActivity.class);
            intent.putExtra("machineId", data);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showToast(String message) {
        tvSuppose.setVisibility(View.VISIBLE);
        tvSuppose.setText(message);
        // The message stays visible for 2000 ms; hiding it also resets scanCount so the next
        // decoded code reaches the presenter.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvSuppose.setVisibility(View.GONE);
                scanCount=0;
            }
        },2000);
    }

    @Override
    public void takeProductSuccess(String data,String userOrderId,String machineId) {
        // Posts MessageEvent(2) on the default EventBus before moving on to the share screen.
        EventBus.getDefault().post(new MessageEvent(2));
        Intent intent=new Intent(UIUtils.getContext(),TakeFoodToShareActivity.class);
        intent.putExtra("data",data);
        intent.putExtra("userOrderId",userOrderId);
        intent.putExtra("machineId",machineId);
        intent.putExtra("productName",productName);
        startActivity(intent);
        finish();
    }

    /**
     * When taking the product fails, the stored scan text is sent back through scan with mode 0,
     * the plain-scan path.
     */
    @Override
    public void takeProductFailure(DataBean dataBean, String userOrderId,String machineId) {
        //取餐失败时按普通扫码重新处理
        presenter.scan(0,text);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending hide-and-reset runnable before the handler reference is cleared.
        handler.removeCallbacksAndMessages(null);
        handler=null;
        presenter.detachView();
    }
}
