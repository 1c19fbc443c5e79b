/*
 * Builds a two-thumb range picker by inflating two stacked seek bars into this frame and treating
 * them as the range's two ends. Touches on the front bar are routed to whichever thumb lies nearer
 * the finger, and after each touch the pixel span between the thumbs is handed to the front bar
 * through its update method. A change on either bar reaches the registered listener with both raw
 * values plus their sorted minimum and maximum. Programmatic setters write both bars and refresh
 * the span, deferring that refresh through post when the thumbs must first be laid out.
 */
package ru.galdara.android.app.util.view.range_seek_bar;

import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import ru.galdara.android.app.R;

public class RangeSeekBarLayout extends FrameLayout {
    /**
     * All three are assigned in init; selected is the bar receiving the current touch gesture and
     * starts as front.
     */
    RangeSeekBar front;
    AppCompatSeekBar back;
    AppCompatSeekBar selected;

    public RangeSeekBarLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public RangeSeekBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RangeSeekBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RangeSeekBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Stays null until set, and onProgressUpdate skips notification while it is null.
     */
    OnProgressChangedListener onProgressChangedListener;

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    /**
     * Orders the right edges of both thumb bounds so start never exceeds end, e.g. front right 300
     * and back right 120 give update(120, 300); does nothing while either bar is unassigned.
     */
    private void updateActiveBounds() {
        if(front != null && back != null) {
            int frontRight = front.getThumb().getBounds().right;
            int backRight = back.getThumb().getBounds().right;
            int startX;
            int endX;
            if (frontRight < backRight) {
                startX = frontRight;
                endX = backRight;
            } else {
                startX = backRight;
                endX = frontRight;
            }
            front.update(startX, endX);
        }
    }

    private void init() {
        // Attaches the layout to this view; the casts require ids front and back to hold a
        // RangeSeekBar and an AppCompatSeekBar.
        View v = inflate(getContext(), R.layout.range_seek_bar, this);
        front = (RangeSeekBar) v.findViewById(R.id.front);
        back = (AppCompatSeekBar) v.findViewById(R.id.back);
        selected = front;
        front.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The bar is chosen only on ACTION_DOWN, so later move and up events keep driving
                // the same thumb; e.g. touch at 200, front center 260, back center 150 give
                // distances 60 and 50, selecting back, and a tie also selects back.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    int frontCenterX = front.getThumb().getBounds().centerX();
                    int backCenterX = back.getThumb().getBounds().centerX();
                    int touchX = (int) event.getX();
                    int frontDist = Math.abs(touchX - frontCenterX);
                    int backDist = Math.abs(touchX - backCenterX);
                    selected = frontDist < backDist ? front : back;
                }
                // Returning true consumes the event, so a thumb moves only through this explicit
                // forward to the chosen bar.
                selected.onTouchEvent(event);
                updateActiveBounds();
                return true;
            }
        });
        // Both bars report through onProgressUpdate, so the listener fires whichever thumb moved.
        back.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onProgressUpdate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        front.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onProgressUpdate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        updateActiveBounds();
    }

    /**
     * @return a Pair<>(front<firstValue>, back<secondValue>)
     */
    public Pair<Integer, Integer> getFrontAndBackSeekBarsProgress() {
        // Values are in bar order, not sorted; the listener supplies min and max.
        return Pair.create(front.getProgress(), back.getProgress());
    }

    public void setProgress(int progress) {
        // Both thumbs end on the same value, so the front bar is given an empty span.
        front.update(0, 0);
        // The animated setProgress overload exists only from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            front.setProgress(progress, true);
            back.setProgress(progress, true);
        } else {
            front.setProgress(progress);
            back.setProgress(progress);
        }
    }

    public void setProgress(int backProgress, int frontProgress) {
        if(backProgress == frontProgress) {
            setProgress(backProgress);
        } else {
            // Each bar that changes value fires the listener separately, so it may see the pair
            // after only back has been set.
            back.setProgress(backProgress);
            front.setProgress(frontProgress);
            // thumb bounds are read after the new progress has been laid out
            post(new Runnable() {
                @Override
                public void run() {
                    updateActiveBounds();
                }
            });
        }
    }

    /**
     * Sorts the two values, e.g. front 70 and back 30 give min 30 and max 70; equal values give
     * min equal to max.
     */
    private void onProgressUpdate() {
        if(onProgressChangedListener != null) {
            int frontProgress = front.getProgress();
            int backProgress = back.getProgress();
            int maxProgress, minProgress;
            if(frontProgress < backProgress) {
                minProgress = frontProgress;
                maxProgress = backProgress;
            } else {
                minProgress = backProgress;
                maxProgress = frontProgress;
            }
            onProgressChangedListener.onProgressChanged(frontProgress, backProgress, minProgress, maxProgress);
        }
    }

    /**
     * Giving both bars one max keeps their progress values on the same scale.
     */
    public void setMax(int max)
    {
        front.setMax(max);
        back.setMax(max);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // refresh the active range once the restored progress is applied
        post(new Runnable() {
            @Override
            public void run() {
                updateActiveBounds();
            }
        });
        super.onRestoreInstanceState(state);
    }

    public interface OnProgressChangedListener {
        /**
         * frontProgress and backProgress are raw per-bar values; minProgress and maxProgress are
         * the same two values in order.
         */
        public void onProgressChanged(int frontProgress, int backProgress, int minProgress, int maxProgress);
    }
}
