/*
 * Shows a first-run guide as swipeable text pages, with one button to leave it. A ViewPager
 * adapter makes one centered TextView per entry of pages, and a page listener changes the tvEnter
 * label on the last page. Tapping tvEnter on any page moves on to MainActivity and closes this
 * screen.
 */
package com.cytaren.consumer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytaren.consumer.R;
import com.cytaren.consumer.base.BaseActivity;
import com.cytaren.consumer.utils.SpfsUtils;
import com.cytaren.consumer.utils.UIUtils;

/**
 * First-run guide: a few pages, then the main screen. Leaving it clears "first_open".
 */
public class WelcomeGuideActivity extends BaseActivity {
    /**
     * The page count comes from this array's length, so adding an entry adds a page and changes
     * which page counts as last.
     */
    private String[] pages = {"找到身边的售饭机", "在线点餐，到机取餐", "积分好礼，天天有惊喜"};
    private TextView tvEnter;

    @Override
    protected int getLayoutId() {
        // setStatusBar runs as a side effect of this getter, before the layout id is handed back.
        setStatusBar();
        return R.layout.activity_welcome_guide;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        tvEnter = (TextView) findViewById(R.id.tv_enter);
        ViewPager vpGuide = (ViewPager) findViewById(R.id.vp_guide);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough to match a view to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(WelcomeGuideActivity.this);
                page.setGravity(Gravity.CENTER);
                // setTextSize(float) takes scaled pixels, so the text follows the user's font size
                // setting.
                page.setTextSize(24);
                page.setText(pages[position]);
                // The new page must be added to the container here; destroyItem removes that same
                // object when the pager discards it.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the last index, pages.length - 1 (2 for three pages), shows the enter
                // label; every other page shows the skip label. The text before any page is
                // selected is not set here.
                tvEnter.setText(position == pages.length - 1 ? "立即体验" : "跳过");
            }
        });
        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // first_open is written as false before leaving, and finish() keeps the back
                // button from returning to the guide.
                SpfsUtils.write(UIUtils.getContext(), "first_open", false);
                startActivity(new Intent(UIUtils.getContext(), MainActivity.class));
                finish();
            }
        });
    }
}
