// Stand-in for the tab-strip library com.shizhefei.view.indicator (served by no registry):
// own small code with only the members SpringActivity uses.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.SpringBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * A horizontal, scrollable strip of tabs.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private LinearLayout strip;
    private OnTransitionTextListener transitionListener;
    private SpringBar scrollBar;
    private int current;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setOnTransitionListener(OnTransitionTextListener listener) {
        transitionListener = listener;
    }

    @Override
    public void setScrollBar(SpringBar scrollBar) {
        this.scrollBar = scrollBar;
    }

    @Override
    public void setAdapter(IndicatorViewPager.IndicatorPagerAdapter adapter, final OnTabClickListener listener) {
        strip.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.getViewForTab(i, null, strip);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTabClick(position);
                }
            });
            strip.addView(tab);
        }
    }

    @Override
    public void setCurrentItem(int position) {
        current = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (transitionListener != null) {
                transitionListener.onTransition(strip.getChildAt(i), i == position);
            }
        }
        // after layout, so the tab has its place: bring it into view and redraw the bar
        post(new Runnable() {
            @Override
            public void run() {
                View tab = strip.getChildAt(current);
                if (tab != null) {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // the bar first, so that the selected tab's text shows on it
        View tab = strip.getChildAt(current);
        if (scrollBar != null && tab != null) {
            // The bar is drawn only at the selected tab and jumps there on selection; in the
            // library it slides along with the pager's scroll offset.
            scrollBar.draw(canvas, tab.getLeft(), tab.getRight(), getHeight());
        }
        super.dispatchDraw(canvas);
    }
}
