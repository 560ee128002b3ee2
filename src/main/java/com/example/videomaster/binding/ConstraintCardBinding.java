/*
 * Abstract data-binding holder keeping final references to a ConstraintLayout, an ImageView and a
 * CardView. Each is assigned from the constructor argument in the same position after
 * ViewDataBinding is initialised.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintCardBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;
    public final ImageView ivIcon;
    /**
     * The fully qualified name and the imported CardView name refer to the same type.
     */
    public final androidx.cardview.widget.CardView cvCard;

    protected ConstraintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout _clRoot,
                                    ImageView _ivIcon,
                                    CardView _cvCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = _clRoot;
        this.ivIcon = _ivIcon;
        this.cvCard = _cvCard;
    }
}
