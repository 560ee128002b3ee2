// Stand-in for naver ImageCropView (com.naver.android.helloyako:imagecropview, not served): an
// ImageView showing its bitmap fitted in, under a centred crop frame of the aspect ratio asked
// (1:1 until set); getCroppedImage returns the part of the bitmap inside the frame.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageCropView extends ImageView {
    private int aspectX = 1, aspectY = 1;
    private final Paint framePaint = new Paint();

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        invalidate();
    }

    /** The largest centred rectangle of the aspect ratio inside a w x h area: {x, y, width, height}. */
    private int[] frameIn(int w, int h) {
        int fw = w, fh = w * aspectY / aspectX;
        if (fh > h) {
            fh = h;
            fw = h * aspectX / aspectY;
        }
        return new int[]{(w - fw) / 2, (h - fh) / 2, fw, fh};
    }

    public Bitmap getCroppedImage() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return null;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int[] f = frameIn(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, f[0], f[1], Math.max(1, f[2]), Math.max(1, f[3]));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) return;
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
        int w = Math.round(drawable.getIntrinsicWidth() * scale), h = Math.round(drawable.getIntrinsicHeight() * scale);
        int[] f = frameIn(w, h);
        float left = (getWidth() - w) / 2f + f[0], top = (getHeight() - h) / 2f + f[1];
        canvas.drawRect(left, top, left + f[2], top + f[3], framePaint);
    }
}
