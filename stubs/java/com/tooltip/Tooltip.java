// Stand-in for the com.tooltip Tooltip library (not served): a PopupWindow below its anchor view
// holding the text on a rounded background, with an arrow pointing up at the anchor if enabled.
package com.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Builds the whole popup once, in the constructor, from the Builder's values: a TextView with the
 * text, colour and padding on a rounded GradientDrawable, under an optional triangle in the
 * background colour that is 16 dp wide and 8 dp high. show drops the popup below the anchor unless
 * it is already showing, and dismiss closes it.
 */
public final class Tooltip {
    private final View anchor;
    private final PopupWindow popup;

    private Tooltip(Builder builder) {
        anchor = builder.anchor;
        Context context = anchor.getContext();
        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        text.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        text.setBackground(background);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        if (builder.arrowEnabled) {
            int size = (int) (8 * context.getResources().getDisplayMetrics().density);
            content.addView(new Arrow(context, builder.backgroundColor), new LinearLayout.LayoutParams(2 * size, size));
        }
        content.addView(text);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
    }

    public void show() {
        if (!popup.isShowing()) popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        popup.dismiss();
    }

    private static class Arrow extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        Arrow(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(0, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static final class Builder {
        private final View anchor;
        private boolean arrowEnabled;
        private float cornerRadius;
        private int padding;
        private String text = "";
        private int textColor = 0xFFFFFFFF;
        private int backgroundColor = 0xFF333333;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setArrowEnabled(boolean arrowEnabled) {
            this.arrowEnabled = arrowEnabled;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
