// Replaces the MZBannerView copy the app vendored and that is missing from the tree: a ViewPager
// whose pages come from MZViewHolders (one holder per data item), a dot indicator and auto play.
package com.jalrirex.kxx.app.view.mzbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrirex.kxx.app.view.mzbanner.holder.MZHolderCreator;
import com.jalrirex.kxx.app.view.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MZBannerView<T> extends FrameLayout {

    /** Pages the data items through the holders; remembers each page's view and String data. */
    public static class MZPagerAdapter<T> extends PagerAdapter {
        private final List<T> datas;
        private final MZHolderCreator<? extends MZViewHolder<T>> creator;
        private final Map<Integer, View> map = new HashMap<>();
        private final Map<Integer, String> mapPic = new HashMap<>();

        MZPagerAdapter(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
            this.datas = datas;
            this.creator = creator;
        }

        /** The view of each page made so far, by position. */
        public Map<Integer, View> getMap() {
            return map;
        }

        /** The data of each page made so far whose item is a String (a picture url), by position. */
        public Map<Integer, String> getMapPic() {
            return mapPic;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            T data = datas.get(position);
            holder.onBind(container.getContext(), position, data);
            container.addView(view);
            map.put(position, view);
            if (data instanceof String) {
                mapPic.put(position, (String) data);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            map.remove(position);
        }
    }

    private final CustomViewPager viewPager;
    private final LinearLayout indicator;
    private boolean indicatorVisible = true;
    private static final int DELAYED_TIME = 3000;
    private boolean playing;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
                postDelayed(this, DELAYED_TIME);
            }
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CustomViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        List<T> pages = datas == null ? new ArrayList<T>() : datas;
        viewPager.setAdapter(new MZPagerAdapter<>(pages, creator));
        indicator.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(new View(getContext()), params);
        }
        indicator.setVisibility(indicatorVisible && pages.size() > 1 ? VISIBLE : GONE);
        showIndicator(0);
        if (playing) {
            start();
        }
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicator.setVisibility(visible && indicator.getChildCount() > 1 ? VISIBLE : GONE);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    /** Moves to the next page every 3 s while there is more than one page. */
    public void start() {
        playing = true;
        removeCallbacks(autoPlayTask);
        postDelayed(autoPlayTask, DELAYED_TIME);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }
}
