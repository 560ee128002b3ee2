package com.example.videomaster.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Binding for the quotes home screen: the drawer layout and the included app bar content.
 */
public abstract class ActivityQuotesMainBinding extends ViewDataBinding {
    public final QuotesBinding content;
    public final DrawerLayout drawerLayout;

    protected ActivityQuotesMainBinding(Object _bindingComponent, View _root, int _localFieldCount, QuotesBinding content, DrawerLayout drawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.drawerLayout = drawerLayout;
    }
}
