// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar, not served): a bar with two
// draggable thumbs selecting [min, max] inside [minValue, maxValue], never closer than the gap.
// The setters take effect on apply(). Values are reported as Long (the callers cast to Long).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

public class CrystalRangeSeekbar extends View {
    private float minValue = 0, maxValue = 100, maxStartValue = Float.NaN, gap = 0;
    private float selectedMin = 0, selectedMax = 100;
    private int leftThumbRes, leftThumbHighlightRes, rightThumbRes, rightThumbHighlightRes;
    private Drawable leftThumb, leftThumbHighlight, rightThumb, rightThumbHighlight;
    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int pressedThumb; // 0 none, 1 left, 2 right

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        // XML attributes only reach View here, so the bar starts at 0 to 100 with fixed colours;
        // the real CrystalRangeSeekbar reads its range, colours and thumbs from those attributes.
        super(context, attrs);
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.set(barPaint);
        rangePaint.setColor(0xFFD74C24);
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public CrystalRangeSeekbar setGap(float gap) {
        this.gap = gap;
        return this;
    }

    /** Every value is reported as a whole number in a Long, whatever the type asked. */
    public CrystalRangeSeekbar setDataType(int dataType) {
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbDrawable(int resId) {
        leftThumbRes = resId;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbHighlightDrawable(int resId) {
        leftThumbHighlightRes = resId;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbDrawable(int resId) {
        rightThumbRes = resId;
        return this;
    }

    public CrystalRangeSeekbar setRightThumbHighlightDrawable(int resId) {
        rightThumbHighlightRes = resId;
        return this;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    /** Selects [minValue, maxStartValue] (or the whole span), widened to the gap where possible. */
    public void apply() {
        leftThumb = drawable(leftThumbRes);
        leftThumbHighlight = drawable(leftThumbHighlightRes);
        rightThumb = drawable(rightThumbRes);
        rightThumbHighlight = drawable(rightThumbHighlightRes);
        selectedMin = minValue;
        selectedMax = Float.isNaN(maxStartValue) ? maxValue : Math.max(minValue, Math.min(maxValue, maxStartValue));
        if (selectedMax - selectedMin < gap) selectedMax = Math.min(maxValue, selectedMin + gap);
        invalidate();
    }

    private Drawable drawable(int resId) {
        try {
            return resId == 0 ? null : getContext().getDrawable(resId);
        } catch (Exception e) {
            return null;
        }
    }

    private float thumbSize() {
        return 24 * density;
    }

    private float toX(float value) {
        float left = thumbSize() / 2, width = getWidth() - thumbSize();
        return maxValue == minValue ? left : left + width * (value - minValue) / (maxValue - minValue);
    }

    private float toValue(float x) {
        float left = thumbSize() / 2, width = getWidth() - thumbSize();
        float value = width <= 0 ? minValue : minValue + (x - left) / width * (maxValue - minValue);
        return Math.max(minValue, Math.min(maxValue, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbSize() + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(toX(minValue), cy, toX(maxValue), cy, barPaint);
        canvas.drawLine(toX(selectedMin), cy, toX(selectedMax), cy, rangePaint);
        drawThumb(canvas, pressedThumb == 1 && leftThumbHighlight != null ? leftThumbHighlight : leftThumb, toX(selectedMin), cy);
        drawThumb(canvas, pressedThumb == 2 && rightThumbHighlight != null ? rightThumbHighlight : rightThumb, toX(selectedMax), cy);
    }

    private void drawThumb(Canvas canvas, Drawable thumb, float cx, float cy) {
        float half = thumbSize() / 2;
        if (thumb == null) {
            canvas.drawCircle(cx, cy, half, rangePaint);
            return;
        }
        thumb.setBounds((int) (cx - half), (int) (cy - half), (int) (cx + half), (int) (cy + half));
        thumb.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = Math.abs(event.getX() - toX(selectedMin)) <= Math.abs(event.getX() - toX(selectedMax)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == 1) selectedMin = Math.min(value, selectedMax - gap);
                else if (pressedThumb == 2) selectedMax = Math.max(value, selectedMin + gap);
                selectedMin = Math.max(minValue, selectedMin);
                selectedMax = Math.min(maxValue, selectedMax);
                invalidate();
                if (changeListener != null) changeListener.valueChanged(Math.round((double) selectedMin), Math.round((double) selectedMax));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = 0;
                invalidate();
                if (finalValueListener != null) finalValueListener.finalValue(Math.round((double) selectedMin), Math.round((double) selectedMax));
                return true;
        }
        return false;
    }
}
