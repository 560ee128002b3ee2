/*
 * An AppCompatEditText that remembers the last non-null compound drawable given for each side and
 * checks touch-down points against their bounds. Every branch of onTouchEvent ends in the
 * superclass handler, so touches are handled as in the base widget; the checks only decide which
 * return is taken. onDraw and onSizeChanged pass straight through.
 */
package com.example.videomaster.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    private Drawable drawableBottom;
    private Drawable drawableLeft;
    private Drawable drawableRight;
    private Drawable drawableTop;

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            this.drawableRight = null;
            this.drawableBottom = null;
            this.drawableLeft = null;
            this.drawableTop = null;
            super.finalize();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            this.drawableLeft = left;
        }
        if (right != null) {
            this.drawableRight = right;
        }
        if (top != null) {
            this.drawableTop = top;
        }
        if (bottom != null) {
            this.drawableBottom = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    int touchX;
    int touchY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN; other actions go straight to the superclass.
        if (event.getAction() == 0) {
            this.touchX = (int) event.getX();
            this.touchY = (int) event.getY();
            if (this.drawableBottom != null && this.drawableBottom.getBounds().contains(this.touchX, this.touchY)) {
                return super.onTouchEvent(event);
            }
            if (this.drawableTop != null && this.drawableTop.getBounds().contains(this.touchX, this.touchY)) {
                return super.onTouchEvent(event);
            }
            if (this.drawableLeft != null) {
                Rect localRect = this.drawableLeft.getBounds();
                // Converts 13dp to pixels, rounding to nearest. Example: density 2.0 gives 13 × 2
                // + 0.5 = 26.5, which truncates to 26.
                int i = (int) (13.0f * getResources().getDisplayMetrics().density + 0.5);
                if (!localRect.contains(this.touchX, this.touchY)) {
                    int offsetX = this.touchX - i;
                    // Applies when the touch lies within i pixels of the top edge and outside the
                    // left drawable's bounds.
                    if (this.touchY - i <= 0) {
                        return super.onTouchEvent(event);
                    }
                }
            }
            if (this.drawableRight != null) {
                this.drawableRight.getBounds();
                int i = this.touchX + 13;
                int j = this.touchY - 13;
                int k = getWidth() - i;
            }
            if (this.drawableRight != null && this.drawableRight.getBounds().contains(this.touchX, this.touchY)) {
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }
}
