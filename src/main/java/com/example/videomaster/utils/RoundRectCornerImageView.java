/*
 * An image view that clips its drawing to a rounded rectangle covering the whole view, with a
 * fixed 13-pixel corner radius. Every constructor creates the path once, and each onDraw rebuilds
 * it from the current width and height before the image is drawn.
 */
package com.example.videomaster.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {
    private Path clipPath;
    private float cornerRadius = 13;
    private RectF bounds;

    public RoundRectCornerImageView(Context context) {
        super(context);
        initPath();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPath();
    }

    private void initPath() {
        clipPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilding the bounds on every draw picks up size changes without overriding
        // onSizeChanged.
        bounds = new RectF(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // The clip must be set before super.onDraw so that image pixels outside the rounded
        // corners are not drawn.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
