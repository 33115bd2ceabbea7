// Stand-in for weavey LoadingLayout (not served here): shows its content on Success, otherwise hides it
// behind an error or no-network message with a reload button that calls the OnReloadListener.
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Error = 2;
    public static final int No_Network = 3;
    private final LinearLayout statusView;
    private final TextView message;
    private String errorText = "加载失败，请稍后重试";
    private int status = Success;
    private OnReloadListener listener;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        statusView.setVisibility(GONE);
        message = new TextView(context);
        statusView.addView(message);
        Button reload = new Button(context);
        reload.setText("点我重试");
        reload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onReload(v);
            }
        });
        statusView.addView(reload);
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        this.status = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == statusView) == (status == Success) ? GONE : VISIBLE);
        }
        // Any status other than Success or Error shows the no-network message in this stub, unlike
        // the library, which has its own empty and loading pages.
        message.setText(status == Error ? errorText : "无网络连接，请检查网络");
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
        if (status == Error) message.setText(errorText);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.listener = listener;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
