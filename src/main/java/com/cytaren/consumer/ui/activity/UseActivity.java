/*
 * Shows and edits the signed-in user's account profile: nickname, birthday, gender, meal times,
 * phone number, payment and login passwords, and avatar. On creation it loads a cached user from
 * the local greenDAO store, keyed by the stored phone number. It then builds a birthday date
 * picker and a three-column meal-time picker and fills the rows through initData. Each resume asks
 * the presenter for the user again, and its showUser callback refills the rows. Edits are sent to
 * the presenter as a JSON map holding only the changed fields; each success callback updates the
 * visible row, refetches the user and shows a toast. Avatar changes go through TakePhoto capture
 * or gallery with crop and compress, then upload as Base64.
 */
package com.cytaren.consumer.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.db.GreenDaoUtils;
import com.cytaren.consumer.entity.UserBean;
import com.cytaren.consumer.presenter.UsePresenter;
import com.cytaren.consumer.utils.ClickFilterUtils;
import com.cytaren.consumer.utils.JsonUtils;
import com.cytaren.consumer.utils.PhotoBase64;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.StateUtils;
import com.cytaren.consumer.utils.ToastUtils;
import com.cytaren.consumer.utils.UIUtils;
import com.cytaren.consumer.view.UseView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UseActivity extends BaseActivity implements InvokeListener, TakePhoto.TakeResultListener, View.OnClickListener, UseView {
    /**
     * Date picker used only for the birthday row; built once in initTimePicker.
     */
    private TimePickerView pvTime;
    /**
     * Three independent columns whose selected indices map straight into early, afternoon and
     * evening.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Breakfast slots; together with afternoon and evening these are filled once by initTime and
     * only read afterwards.
     */
    private ArrayList<String> early = new ArrayList<>();
    private ArrayList<String> afternoon = new ArrayList<>();
    private ArrayList<String> evening = new ArrayList<>();
    /**
     * Bottom dialog for choosing the avatar source; a new one is created on each setupDialog call,
     * and takeSuccess dismisses it after the upload succeeds.
     */
    private Dialog alertDialog;
    private TakePhoto takePhoto;
    /**
     * Kept when a permission check returns WAIT, so onRequestPermissionsResult can pass it back to
     * PermissionManager.
     */
    private InvokeParam invokeParam;
    /**
     * Crop settings rebuilt by configTakePhoto before each pick.
     */
    private CropOptions options;
    /**
     * Gender popup; a new one is created on each changeGender call, and both onClick and changeSex
     * dismiss it.
     */
    private PopupWindow window;
    /**
     * Each row is a container holding a key label and a value text view.
     */
    private View useName, useBirthday, useGender, useMealTime, usePhoneNum, usePayPassword, useLoginPassword;
    private TextView useValueName, useValueBirthday, useValueGender, useValueMealTime, useValuePhoneNum, useValuePayPassword, useValueLoginPassword;
    private UsePresenter presenter;
    private UserBean userBean;
    /**
     * Read from the launching intent's flags; the value 1 opens the meal-time picker as soon as
     * the screen is set up.
     */
    private int flags;
    @BindView(R.id.head_portrait)
    CircleImageView headPortrait;
    /**
     * Compressed image path from the last takeSuccess, loaded into the avatar once the upload
     * succeeds.
     */
    private String path;


    @Override
    protected int getLayoutId() {
        // Applies status bar styling as a side effect, whenever the base class asks for the
        // layout.
        setStatusBar();
        return R.layout.activity_use;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so rows reflect the server after returning from the name or
        // TieUpCurrencyActivity screens; presenter must already be set by initEventAndData.
        presenter.getUser();
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initHeader("我的账户");
        // TakePhoto restores its own saved state here before any pick can start; getTakePhoto
        // creates the instance on first use.
        getTakePhoto().onCreate(savedInstanceState);

        // The stored phone number is parsed as the greenDAO primary key; Long.parseLong throws
        // NumberFormatException if the stored text is not numeric.
        long phoneNum = Long.parseLong(SpfsUtils.readString(UIUtils.getContext(), "phoneNum"));
        // load returns null when no row is cached; initData is then skipped and the rows wait for
        // showUser.
        userBean = GreenDaoUtils.getUserDao().load(phoneNum);
        presenter = new UsePresenter(this);

        // Order matters: initData needs the value views from initView, and the pickers and slot
        // lists must exist before its setSelectOptions call.
        initView();
        initTimePicker();
        initTime();

        Intent intent = getIntent();
        // The intent's flags hold a mode value rather than flag bits, the same convention toTieUp
        // uses with addFlags.
        flags = intent.getFlags();
        if (flags == 1) {
            pvCustomOptions.show();
        }
        if (userBean != null) {
            initData();
        }

    }

    /**
     * Each row reuses one layout containing R.id.key and R.id.value; labels are set here and the
     * value views are kept for initData and the edit callbacks.
     */
    private void initView() {
        useName = findViewById(R.id.use_name);
        useBirthday = findViewById(R.id.use_birthday);
        useGender = findViewById(R.id.use_gender);
        useMealTime = findViewById(R.id.use_meal_time);
        usePhoneNum = findViewById(R.id.use_phone_num);
        usePayPassword = findViewById(R.id.use_pay_password);
        useLoginPassword = findViewById(R.id.use_login_password);
        TextView useKeyName = useName.findViewById(R.id.key);
        TextView useKeyBirthday = useBirthday.findViewById(R.id.key);
        TextView useKeyGender = useGender.findViewById(R.id.key);
        TextView useKeyMealTime = useMealTime.findViewById(R.id.key);
        TextView useKeyPhoneNum = usePhoneNum.findViewById(R.id.key);
        TextView useKeyPayPassword = usePayPassword.findViewById(R.id.key);
        TextView useKeyLoginPassword = useLoginPassword.findViewById(R.id.key);
        useKeyName.setText("昵称");
        useKeyPhoneNum.setText("手机号");
        useKeyPayPassword.setText("支付密码");
        useKeyLoginPassword.setText("登录密码");
        useKeyMealTime.setText("用餐时间");
        useKeyBirthday.setText("生日");
        useKeyGender.setText("性别");

        useValueName = useName.findViewById(R.id.value);
        useValueBirthday = useBirthday.findViewById(R.id.value);
        useValueGender = useGender.findViewById(R.id.value);
        useValueMealTime = useMealTime.findViewById(R.id.value);
        useValuePhoneNum = usePhoneNum.findViewById(R.id.value);
        useValuePayPassword = usePayPassword.findViewById(R.id.value);
        useValueLoginPassword = useLoginPassword.findViewById(R.id.value);
    }

    /**
     * 初始化时间
     */
    private void initTime() {

        // Fixed half-hour slots: breakfast has 5 entries, lunch 6 and dinner 6, and a slot's list
        // index equals its picker column index.
        early.add("07:00");
        early.add("07:30");
        early.add("08:00");
        early.add("08:30");
        early.add("09:00");

        afternoon.add("11:00");
        afternoon.add("11:30");
        afternoon.add("12:00");
        afternoon.add("12:30");
        afternoon.add("13:00");
        afternoon.add("13:30");

        evening.add("16:30");
        evening.add("17:00");
        evening.add("17:30");
        evening.add("18:00");
        evening.add("18:30");
        evening.add("19:00");

    }

    /**
     * 初始化生日和用餐时间选择器
     */
    private void initTimePicker() {
        //获取当前系统时间
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added here and subtracted again below; for
        // example, March is 2, becomes 3, then is set back to 2.
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so the earliest selectable birthday is 1 January 1900.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The end of the range is today, so birthdays in the future cannot be picked.
        endDate.set(mYear, mMonth - 1, mDay);

        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                Map<String, String> map = new HashMap<>();
                // The date is formatted once by StateUtils.getTimeD, and the same format is shown
                // in the row on success.
                map.put("birthday", StateUtils.getTimeD(date));

                // The row text changes only in the success callback, so a failed update leaves the
                // old display in place.
                presenter.perfectUser(JsonUtils.GsonString(map), new UsePresenter.PerfectUserCallBack() {
                    @Override
                    public void perfectSuccess(String data) {
                        useValueBirthday.setText(StateUtils.getTimeD(date));
                        presenter.getUser();
                        ToastUtils.ToastMessage("修改成功");
                    }
                });
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        View view = v.findViewById(R.id.view);
                        // A no-op click handler makes this overlay view take its own taps, so they
                        // are handled there rather than by whatever lies beneath.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onTimeSelect with the date
                                // currently on the wheels; the picker is then dismissed.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDecorView(null)
                .build();

        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Map<String, String> map = new HashMap<>();
                // Indices pick the slots directly; for example, (2, 1, 3) gives breakfast 08:00,
                // lunch 11:30 and dinner 18:00.
                final String breakfast = early.get(options1);
                final String lunch = afternoon.get(option2);
                final String dinner = evening.get(options3);
                map.put("breakFast", breakfast);
                map.put("lunch", lunch);
                map.put("dinner", dinner);

                // All three meal times are sent together, even if only one column changed.
                presenter.perfectUser(JsonUtils.GsonString(map), new UsePresenter.PerfectUserCallBack() {
                    @Override
                    public void perfectSuccess(String data) {
                        String tx = "早餐 " + breakfast + "   中餐 " + lunch + "   晚餐 " + dinner;
                        useValueMealTime.setText(tx);
                        pvCustomOptions.dismiss();
                        presenter.getUser();
                        ToastUtils.ToastMessage("修改成功");

                    }
                });

            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onOptionsSelect with the current wheel indices.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).build();

        // setNPicker makes the three columns non-linked, so each wheel moves independently of the
        // others.
        pvCustomOptions.setNPicker(early, afternoon, evening);

    }

    /**
     * 获取TakePhoto实例
     *
     * @return TakePhoto
     */
    public TakePhoto getTakePhoto() {
        // Created lazily and wrapped by TakePhotoInvocationHandler, so TakePhoto calls first pass
        // through this activity's invoke() permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto save its pending state before the framework saves the activity.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded so TakePhoto can finish capture and crop and call takeSuccess;
        // the check below handles this screen's own request.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        // Request 5 is the nickname screen started in onViewClicked; the refresh and toast happen
        // only when both the request and result codes are 5.
        if (requestCode == 5 && resultCode == 5) {
            presenter.getUser();
            ToastUtils.ToastMessage("修改成功");
        }
    }

    @Override
    public void takeSuccess(final TResult result) {
        // The compressed path is available because configTakePhoto enables compression before
        // every pick.
        path = result.getImage().getCompressPath();
        Map<String, String> map = new HashMap<>();
        // The image is uploaded as a Base64 string under the "photo" key.
        map.put("photo", PhotoBase64.getImageStr(path));
        presenter.updateUserPhoto(JsonUtils.GsonString(map), new UsePresenter.PerfectUserCallBack() {
            @Override
            public void perfectSuccess(String data) {
                // alertDialog here is the source-choice dialog that setupDialog opened before this
                // pick.
                Glide.with(UIUtils.getContext()).load(path).into(headPortrait);
                alertDialog.dismiss();
                presenter.getUser();
                ToastUtils.ToastMessage("修改成功");

            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means permissions are still being requested; the parameters are stored so the call
        // can resume after the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invokeParam back so TakePhoto can carry on with the pending call if
        // permission was granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 封装layout 和dialog
     */
    private void setupDialog() {
        // The layout and Dialog are rebuilt on each tap, and the alertDialog field is replaced
        // each time.
        View view = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_photo, null);
        alertDialog = new Dialog(this);
        alertDialog.setContentView(view);
        // The window is adjusted after show(): bottom gravity and full width make the dialog sit
        // along the bottom edge.
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置对话框位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;//设置对话框宽高
        params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        TextView tv_send = (TextView) view.findViewById(R.id.tv_send);
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera permission is requested with the given message; if it is denied, the
                // app's system settings page is opened instead.
                performCodeWithPermission("伍饭宝请求相机权限", new PermissionCallback() {
                    @Override
                    public void hasPermission() {
                        //拍照
                        getImage("takePhoto");
                    }

                    @Override
                    public void noPermission() {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI opens the details page for this app.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                    }
                }, Manifest.permission.CAMERA);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //相册
                getImage("相册");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * 拍照或从相册选取图片
     */
    public void getImage(String type) {
        // Each call creates a new file named with the current millis under external storage /temp,
        // creating the parent directory if missing; the crop writes its output to this URI.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        // Must run before the pick because it builds options and sets compression; it uses the
        // takePhoto field, which getTakePhoto set in initEventAndData.
        configTakePhoto();
        //type为拍照与相册选择
        if ("takePhoto".equals(type)) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, options);
        } else {
            takePhoto.onPickFromGalleryWithCrop(imageUri, options);
        }
    }

    /**
     * 设置压缩和裁剪的参数
     */
    private void configTakePhoto() {
        // Compression target is 10240 bytes and at most 300 pixels per side, and the raw file is
        // not kept.
        CompressConfig config = new CompressConfig.Builder().
                setMaxSize(10240).// 压缩大小bytes
                        setMaxPixel(300).// 压缩宽高
                        enableReserveRaw(false).// 是否保留源文件
                        create();
        // The second argument true shows TakePhoto's progress dialog while compressing.
        takePhoto.onEnableCompress(config, true);// 启用压缩
        // A 400:400 aspect gives a square crop; false means TakePhoto's own crop screen is not
        // used.
        options = new CropOptions.Builder().setAspectX(400).setAspectY(400).setWithOwnCrop(false).create();

    }

    @OnClick({R.id.use_photo, R.id.use_name, R.id.use_birthday, R.id.use_gender, R.id.use_meal_time,
            R.id.use_phone_num, R.id.use_pay_password, R.id.use_login_password, R.id.tv_out})
    public void onViewClicked(View view) {
        // Clicks that the filter flags within 1500 ms on the same view are ignored.
        if (!ClickFilterUtils.getInstance().filter(view, 1500L)) {
            switch (view.getId()) {
                case R.id.on_back:
                case R.id.on_iv:
                    finish();
                    break;
                case R.id.use_photo:
                    setupDialog();
                    break;
                case R.id.use_name:
                    Intent intent = new Intent(UIUtils.getContext(), ChangeUseNameActivity.class);
                    // A null name, or no user yet, is passed as an empty string so the edit screen
                    // always receives text.
                    if (userBean == null || userBean.userName == null) {
                        intent.putExtra("userName", "");
                    } else {
                        intent.putExtra("userName", userBean.userName);
                    }
                    // The result comes back through onActivityResult, which matches request code
                    // 5.
                    startActivityForResult(intent, 5);
                    break;
                case R.id.use_gender:
                    changeGender();
                    break;
                case R.id.use_birthday:
                    // The birthday can be set only while the placeholder is shown; once filled, a
                    // toast says it cannot be changed.
                    if (useValueBirthday.getText().toString().equals("请选择")) {
                        pvTime.show();
                    } else {
                        ToastUtils.ToastMessage("填写后不可修改");
                    }
                    break;
                case R.id.use_meal_time:
                    pvCustomOptions.show();
                    break;
                case R.id.use_phone_num:
                    // The values 0, 1 and 2 select the phone, payment-password or login-password
                    // mode of TieUpCurrencyActivity through the intent flags.
                    toTieUp(0);
                    break;
                case R.id.use_pay_password:
                    toTieUp(1);

                    break;
                case R.id.use_login_password:
                    toTieUp(2);
                    break;
                case R.id.tv_out:
                    loginOut();
                    break;
            }
        }
    }


    /**
     * 更改性别
     */
    public void changeGender() {
        // Opens a bottom popup with male, female and cancel buttons and dims this activity's
        // window to alpha 0.5; the dismiss listener restores alpha to 1.
        View view = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.layout_gender, null);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        // A transparent background drawable plus focusable lets touches outside the popup dismiss
        // it.
        window.setBackgroundDrawable(dw);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // useValueGender only supplies the window token; Gravity.BOTTOM places the popup at the
        // bottom of the screen.
        window.showAtLocation(useValueGender, Gravity.BOTTOM, 0, 0);
        Button boy = view.findViewById(R.id.boy);
        Button girl = view.findViewById(R.id.girl);
        Button cancel = view.findViewById(R.id.cancel);
        // All three buttons route to this activity's onClick.
        boy.setOnClickListener(this);
        girl.setOnClickListener(this);
        cancel.setOnClickListener(this);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

    }

    /**
     * @param flags 跳转
     */
    public void toTieUp(int flags) {
        Intent intent = new Intent(UIUtils.getContext(), TieUpCurrencyActivity.class);
        // The mode travels as intent flags and is read back with getFlags, as initEventAndData
        // does here.
        intent.addFlags(flags);
        startActivity(intent);

    }

    /**
     * 退出登录
     */
    public void loginOut() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("您要退出登录吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // clear removes every stored preference, including first_open, so that key
                        // is written back as false right afterwards.
                        SpfsUtils.clear(UIUtils.getContext());
                        SpfsUtils.write(UIUtils.getContext(), "first_open", false);
                        Intent intent = new Intent(UIUtils.getContext(), LoginActivity.class);
                        // The extra tells LoginActivity why it was opened.
                        intent.putExtra("logon", "退出账号");
                        startActivity(intent);
                        // Finishing this screen means Back does not return to the logged-out
                        // account page.
                        finish();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View view) {
        if (!ClickFilterUtils.getInstance().filter(view, 1500L)) {
            switch (view.getId()) {
                case R.id.boy:
                    // Gender codes: 1 for male, 2 for female; initData shows 0 as unset and any
                    // value other than 0 or 1 as female.
                    changeSex(1);
                    break;
                case R.id.girl:
                    changeSex(2);
                    break;
                case R.id.cancel:
                    window.dismiss();
                    break;
            }
        }
    }

    private void changeSex(final int sex) {
        Map<String, String> map = new HashMap<>();
        // The code is sent as a string, for example "2".
        map.put("sex", "" + sex);
        presenter.perfectUser(JsonUtils.GsonString(map), new UsePresenter.PerfectUserCallBack() {
            @Override
            public void perfectSuccess(String data) {
                if (sex == 1) {
                    useValueGender.setText("男");
                } else {
                    useValueGender.setText("女");
                }
                window.dismiss();
                presenter.getUser();
                ToastUtils.ToastMessage("修改成功");

            }
        });
    }

    @Override
    public void showUser(UserBean userBean) {
        // Presenter callback after getUser; replaces the cached user and redraws every row.
        this.userBean = userBean;
        initData();
    }

    /**
     * Needs non-null birthday, breakfast and loginNo strings, since equals and substring on null
     * throw NullPointerException.
     */
    private void initData() {
        String birthday = userBean.birthday;
        String lunch = userBean.lunch;
        String dinner = userBean.dinner;
        String breakfast = userBean.breakfast;

        // A stored time not found in its list leaves the index at 0, so that wheel starts on its
        // first slot.
        int breakfastOption = 0, lunchOption = 0, dinnerOption = 0;
        for (int i = 0; i < early.size(); i++) {
            if (early.get(i).equals(breakfast)) {
                breakfastOption = i;
            }
        }
        for (int i = 0; i < afternoon.size(); i++) {
            if (afternoon.get(i).equals(lunch)) {
                lunchOption = i;
            }
        }
        for (int i = 0; i < evening.size(); i++) {
            if (evening.get(i).equals(dinner)) {
                dinnerOption = i;
            }
        }
        pvCustomOptions.setSelectOptions(breakfastOption, lunchOption, dinnerOption);

        int sex = userBean.sex;
        // The placeholder text set here is the same text the birthday click handler checks to
        // allow editing.
        if (birthday.equals("")) {
            useValueBirthday.setText("请选择");
            useValueBirthday.setTextColor(Color.parseColor("#979797"));
        } else {
            useValueBirthday.setText(birthday);
            useValueBirthday.setTextColor(Color.parseColor("#343434"));
        }

        if (sex == 1) {
            useValueGender.setText("男");
            useValueGender.setTextColor(Color.parseColor("#343434"));
        } else if (sex == 0) {
            useValueGender.setText("请选择");
            useValueGender.setTextColor(Color.parseColor("#979797"));
        } else {
            useValueGender.setText("女");
            useValueGender.setTextColor(Color.parseColor("#343434"));
        }

        // Only breakfast decides whether the meal row shows the placeholder; lunch and dinner are
        // shown as they are.
        if (userBean.breakfast.equals("")) {
            useValueMealTime.setText("请选择");
            useValueMealTime.setTextColor(Color.parseColor("#979797"));
        } else {
            String tx = "早餐 " + breakfast + "   午餐 " + lunch + "   晚餐 " + dinner;
            useValueMealTime.setText(tx);
            useValueMealTime.setTextColor(Color.parseColor("#343434"));
        }

        if (userBean.isSetPayPassword) {
            useValuePayPassword.setText("已设置");
            useValuePayPassword.setTextColor(Color.parseColor("#343434"));
        } else {
            useValuePayPassword.setText("去设置");
            useValuePayPassword.setTextColor(Color.parseColor("#979797"));
        }

        // The flag is inverted: false means the login password is already set.
        if (!userBean.resetPasswordNeeded) {
            useValueLoginPassword.setText("已设置");
            useValueLoginPassword.setTextColor(Color.parseColor("#343434"));
        } else {
            useValueLoginPassword.setText("去设置");
            useValueLoginPassword.setTextColor(Color.parseColor("#979797"));
        }

        useValueName.setText(userBean.userName);
        // Keeps characters 0–2 and 7–10 and masks the middle; "12345678901" becomes "123****8901",
        // and a loginNo shorter than 11 characters throws.
        useValuePhoneNum.setText(userBean.loginNo.substring(0, 3) + "****" + userBean.loginNo.substring(7, 11));
        // Shows the placeholder mipmap if the portrait fails to load.
        Glide.with(UIUtils.getContext()).load(userBean.portrait).error(R.mipmap.use_iv_no).into(headPortrait);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching views that have been destroyed.
        presenter.detachView();
    }
}
