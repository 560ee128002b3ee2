/*
 * Draws the saturation/value square for the hue held in hsv[0] and turns touches into a colour.
 * The hsv array is the only state. setColor overwrites all three parts, while touches change only
 * saturation and value, so the hue moves only through setColor. onDraw reads the array to paint
 * the gradient and place the marker, and getColor converts it back to a colour.
 */
package com.example.videomaster.createquote.colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Saturation/value square of one hue: saturation grows to the right and brightness upwards. A
 * touch picks the colour under the finger and reports it to the listener; setColor moves the
 * marker without reporting.
 */
public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * Holds hue (0 to 360), saturation and value (each 0 to 1). The defaults give full red until
     * setColor is called.
     */
    private final float[] hsv = {0f, 1f, 1f};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(4f);
        markerPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    public int getColor() {
        // HSVToColor always returns full alpha, and colorToHSV ignores alpha, so any transparency
        // passed to setColor is lost.
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Skips drawing before layout has given the view a size, since the gradients need a
        // non-zero extent.
        if (w == 0 || h == 0) return;
        Shader value = new LinearGradient(0, 0, 0, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(0, 0, w, 0, Color.WHITE,
                Color.HSVToColor(new float[]{hsv[0], 1f, 1f}), Shader.TileMode.CLAMP);
        // Multiplying the white-to-black vertical gradient by the white-to-hue horizontal one puts
        // white at the top-left, the pure hue at the top-right and black along the bottom. The
        // shaders are rebuilt on every draw, so a new hue shows up at once.
        paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, w, h, paint);
        // Example: with w=200, h=100, saturation 0.5 and value 0.8, the marker circle is centred
        // at (100, 20).
        canvas.drawCircle(hsv[1] * w, (1f - hsv[2]) * h, 12f, markerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // UP, CANCEL and every other action are consumed without changing the colour.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) return true;
        // Math.max(1, ...) keeps the division away from zero, and clamping pins a finger outside
        // the square to the nearest edge. Example: y=25 in a height of 100 gives value 0.75.
        hsv[1] = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        hsv[2] = 1f - Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        invalidate();
        // The listener fires on every DOWN and MOVE, so a drag reports many colours.
        if (listener != null) listener.onColorChanged(getColor());
        return true;
    }
}
