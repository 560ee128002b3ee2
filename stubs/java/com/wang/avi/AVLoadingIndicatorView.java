// Stand-in for AVLoadingIndicatorView (com.wang.avi, not served): a loading mark, drawn as a ring
// of dots fading round the circle (not animated, so that a test's looper can go idle).
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void smoothToHide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float dot = radius / 6;
        for (int i = 0; i < 8; i++) {
            double angle = Math.PI * 2 * i / 8;
            paint.setAlpha(255 * (i + 1) / 8);
            canvas.drawCircle(getWidth() / 2f + (float) Math.cos(angle) * (radius - dot),
                    getHeight() / 2f + (float) Math.sin(angle) * (radius - dot), dot, paint);
        }
    }
}
