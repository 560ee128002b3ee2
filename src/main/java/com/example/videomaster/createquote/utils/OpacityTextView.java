package com.example.videomaster.createquote.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for the quote and the watermark: onSetAlpha fades only the text colours (0 is clear,
 * 255 opaque) so the view's background keeps its own alpha, and a stroke of strokeSize pixels in
 * strokeColor is drawn around the letters when strokeSize is above 0.
 */
public class OpacityTextView extends AppCompatTextView {
    private int strokeColor;
    private float strokeSize;
    private boolean drawingStroke;

    public OpacityTextView(Context context) {
        super(context);
    }

    public OpacityTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpacityTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onSetAlpha(int alpha) {
        setTextColor(getTextColors().withAlpha(alpha));
        setHintTextColor(getHintTextColors().withAlpha(alpha));
        setLinkTextColor(getLinkTextColors().withAlpha(alpha));
        return true;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeSize(float strokeSize) {
        this.strokeSize = strokeSize;
        invalidate();
    }

    @Override
    public void invalidate() {
        // Swapping the text colour for the stroke pass must not schedule another draw.
        if (!drawingStroke) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeSize > 0) {
            drawingStroke = true;
            ColorStateList textColors = getTextColors();
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeSize);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColors);
            drawingStroke = false;
        }
        super.onDraw(canvas);
    }
}
