// Stand-in for AutoImageSlider's SliderView: shows its adapter's pages one at a time and, while
// auto-cycling, moves back and forth by a page every scroll interval (on the main looper).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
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
    private boolean cycling;
    private boolean forward = true;
    private int position;
    private int scrollTimeInSec = 2;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** infinite is not read: back and forth never passes the last page. */
    public void setSliderAdapter(SliderViewAdapter<?> adapter, boolean infinite) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        holder = null;
        removeAllViews();
        adapter.registerDataSetObserver(observer);
        showPage(0);
    }

    /**
     * Stored only: no page indicator is drawn and the transform animation goes unused too, where
     * the real slider shows and animates both.
     */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
        indicatorAnimation = type;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    /** Only back and forth (2), the direction that the app asks for, is cycled. */
    public void setAutoCycleDirection(int direction) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        cycling = true;
        schedule();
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
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) showPage(next(count));
        schedule();
    }

    private int next(int count) {
        int step = forward ? 1 : -1;
        if (position + step < 0 || position + step >= count) {
            forward = !forward;
            step = -step;
        }
        return position + step;
    }

    /**
     * The only way a page changes here; there is no swiping, which the real slider allows.
     */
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
