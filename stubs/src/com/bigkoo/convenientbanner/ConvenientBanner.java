// Stand-in for the ConvenientBanner library, which no reachable registry serves: a ViewPager with
// one page per item, page clicks, one dot a page and timed turning.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/**
 * Turning here goes on while a page is being touched; the library stops it on a touch down and
 * restarts it when the touch ends.
 */
public class ConvenientBanner extends FrameLayout {
    public enum PageIndicatorAlign {CENTER_HORIZONTAL}

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private OnItemClickListener onItemClickListener;
    private boolean canLoop;
    private long turningTime;
    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            if (next < dots.getChildCount() || canLoop) {
                viewPager.setCurrentItem(next < dots.getChildCount() ? next : 0);
            }
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager);
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    public ConvenientBanner setPages(final CBViewHolderCreator creator, final List datas) {
        dots.removeAllViews();
        for (Object data : datas) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
            params.setMargins(8, 16, 8, 16);
            dots.addView(new View(getContext()), params);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return datas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                Holder holder = (Holder) creator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, datas.get(position));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) onItemClickListener.onItemClick(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        markDot(0);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * The argument is ignored and the dots always sit at bottom centre, whereas the library also
     * honours ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT.
     */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * Only lets timed turning wrap from the last page to the first; the library's loop also lets a
     * swipe go past either end.
     */
    public ConvenientBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public void startTurning(long turningTime) {
        this.turningTime = turningTime;
        removeCallbacks(turning);
        postDelayed(turning, turningTime);
    }

    public void stopTurning() {
        removeCallbacks(turning);
    }
}
