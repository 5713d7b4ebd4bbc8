/*
 * Draws the text four times through the view's own paint. The first three passes are strokes in
 * black at 6dp, white at 4dp and then a third colour at 2dp, each drawn over the one before. The
 * last pass fills the text in the colour it had before drawing. Widths scale by density, so 6dp at
 * density 3 is 18 pixels.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose text is drawn with three stroked outlines, widest first, under the filled text.
 */
public class TripleStrokeTextView extends AppCompatTextView {
    private static final int[] STROKE_COLORS = {Color.BLACK, Color.WHITE, Color.parseColor("#EA5F76")};
    private static final float[] STROKE_WIDTHS_DP = {6f, 4f, 2f};

    public TripleStrokeTextView(Context context) {
        super(context);
    }

    public TripleStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saved first because the stroke passes replace the text colour; it is restored for the
        // fill pass.
        int textColor = getCurrentTextColor();
        Paint paint = getPaint();
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (int i = 0; i < STROKE_COLORS.length; i++) {
            paint.setStrokeWidth(STROKE_WIDTHS_DP[i] * density);
            setTextColor(STROKE_COLORS[i]);
            // Each pass reuses the normal text drawing, so layout, alignment and wrapping match
            // across all four passes.
            super.onDraw(canvas);
        }
        paint.setStyle(Paint.Style.FILL);
        // Reset so the shared paint is left in fill mode with no stroke width after drawing.
        paint.setStrokeWidth(0);
        setTextColor(textColor);
        super.onDraw(canvas);
    }
}
