// Stand-in for EasyRefreshLayout 1.3 (not served here): wraps one child list. Pulling down while the list
// is at its top shows the header; let go past the header's height, it refreshes (onRefreshing) until
// refreshComplete(). With COMMON_MODEL, scrolling a RecyclerView child to its end calls onLoadMore until
// closeLoadView().
package com.ajguan.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout shares its refreshing, loading and lastPos state between the touch handlers, the
 * RecyclerView scroll listener and refreshComplete. A pull is intercepted only when it starts with
 * the child at its top and moves past the touch slop. The header follows half the finger's travel
 * and then stays open until refreshComplete() is called. Any header passed to setRefreshHeadView
 * is cast to IRefreshHeader when it is used.
 */
public class EasyRefreshLayout extends FrameLayout {
    private final List<EasyEvent> events = new ArrayList<>();
    private final int touchSlop;
    private View content;
    private View headerView;
    private LoadModel loadModel = LoadModel.COMMON_MODEL;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private float lastPos;

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && loadModel == LoadModel.COMMON_MODEL
                            && !loading && !refreshing) {
                        loading = true;
                        for (EasyEvent event : events) event.onLoadMore();
                    }
                }
            });
        }
    }

    /** The header must implement IRefreshHeader. */
    public void setRefreshHeadView(View header) {
        if (headerView != null) removeView(headerView);
        headerView = header;
        header.setVisibility(INVISIBLE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLoadMoreModel(LoadModel loadModel) {
        this.loadModel = loadModel;
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    public void refreshComplete() {
        if (!refreshing) return;
        refreshing = false;
        ((IRefreshHeader) headerView).complete();
        moveTo(0);
        headerView.setVisibility(INVISIBLE);
        ((IRefreshHeader) headerView).reset();
    }

    public void closeLoadView() {
        loading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && headerView != null && !refreshing
                && ev.getY() - downY > touchSlop && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (headerView == null || refreshing) return false;
        IRefreshHeader header = (IRefreshHeader) headerView;
        float refreshPos = headerView.getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float pos = Math.max(0, (ev.getY() - downY) / 2);
                if (lastPos == 0 && pos > 0) {
                    headerView.setVisibility(VISIBLE);
                    header.pull();
                }
                header.onPositionChange(pos, lastPos, refreshPos, true, State.PULL);
                moveTo(pos);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (lastPos > 0 && lastPos >= refreshPos) {
                    refreshing = true;
                    moveTo(refreshPos);
                    header.refreshing();
                    for (EasyEvent event : events) event.onRefreshing();
                } else {
                    moveTo(0);
                    headerView.setVisibility(INVISIBLE);
                    header.reset();
                }
                break;
        }
        return true;
    }

    private void moveTo(float pos) {
        lastPos = pos;
        content.setTranslationY(pos);
        headerView.setTranslationY(pos - headerView.getHeight());
    }

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }
}
