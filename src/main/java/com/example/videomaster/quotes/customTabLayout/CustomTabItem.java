/*
 * A View that, when built, reads a text, a drawable and a resource id from the attributes of its
 * XML declaration and keeps them in final package-private fields.
 */
package com.example.videomaster.quotes.customTabLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.example.videomaster.StyleableIds;

public class CustomTabItem extends View {
    final CharSequence text;
    final Drawable icon;
    final int resourceId;

    public CustomTabItem(Context context) {
        this(context, null);
    }


    public CustomTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a =
                context.obtainStyledAttributes(attrs, StyleableIds.attrSet052, 0, 0);
        text = a.getText(2);
        icon = a.getDrawable(0);
        resourceId = a.getResourceId(1, 0);
        // Recycling returns the TypedArray to a shared pool, so no reads may follow it.
        a.recycle();
    }
}
