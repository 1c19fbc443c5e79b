package ru.galdara.android.app.util.view.range_seek_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

import ru.galdara.android.app.R;

/**
 * The front bar of RangeSeekBarLayout: besides its own thumb it draws the track span between the
 * two thumbs that the layout passes to update().
 */
public class RangeSeekBar extends AppCompatSeekBar {

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startX;
    private int endX;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        activePaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
        activePaint.setStrokeWidth(getResources().getDimension(R.dimen.range_seek_bar_active_height));
    }

    /**
     * Takes the right edges of the two thumbs, in thumb coordinates, with startX <= endX.
     */
    public void update(int startX, int endX) {
        this.startX = startX;
        this.endX = endX;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (endX > startX) {
            // Thumbs are drawn shifted by the padding less the thumb offset; the span joins their
            // centres.
            float shift = getPaddingLeft() - getThumbOffset() - getThumb().getBounds().width() / 2f;
            float y = getHeight() / 2f;
            canvas.drawLine(startX + shift, y, endX + shift, y, activePaint);
        }
        super.onDraw(canvas);
    }
}
