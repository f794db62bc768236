// Stand-in for AutoImageSlider's SliderView: shows its adapter's pages one at a time and, while
// auto-cycling, moves to the next page every scroll interval (on the main looper).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = this::cycleOnce;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage(position);
        }
    };

    private SliderViewAdapter<?> adapter;
    private SliderViewAdapter.ViewHolder holder;
    private boolean infinite;
    private boolean cycling;
    private boolean forward = true;
    private int position;
    private int scrollTimeInSec = 2;
    private int direction = AUTO_CYCLE_DIRECTION_RIGHT;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** infinite: the last page is followed by the first (and the first preceded by the last). */
    public void setSliderAdapter(SliderViewAdapter<?> adapter, boolean infinite) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        this.infinite = infinite;
        holder = null;
        removeAllViews();
        adapter.registerDataSetObserver(observer);
        showPage(0);
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
        indicatorAnimation = type;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
        if (cycling) schedule();
    }

    public void startAutoCycle() {
        cycling = true;
        schedule();
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(cycle);
    }

    public int getCurrentPagePosition() {
        return position;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private void schedule() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void cycleOnce() {
        if (!cycling) return;
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) showPage(next(count));
        schedule();
    }

    private int next(int count) {
        if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            int step = forward ? 1 : -1;
            if (position + step < 0 || position + step >= count) {
                forward = !forward;
                step = -step;
            }
            return position + step;
        }
        int step = direction == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
        int target = position + step;
        if (infinite) return (target + count) % count;
        return Math.max(0, Math.min(count - 1, target));
    }

    private void showPage(int target) {
        int count = adapter == null ? 0 : adapter.getCount();
        position = count == 0 ? 0 : Math.max(0, Math.min(count - 1, target));
        if (count == 0) {
            if (holder != null) holder.itemView.setVisibility(GONE);
            return;
        }
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
        }
        holder.itemView.setVisibility(VISIBLE);
        adapter.bind(holder, position);
    }
}
