package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text12AltCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.savings.smartsavings.ui.R;

/**
 * ViewBinding for the view_small_bullet_point View.
 */
public final class ViewSmallBulletPointBinding implements ViewBinding {

    /**
     * The root ConstraintLayout view of the View.
     */
    private final ConstraintLayout rootView;

    /**
     * The Text16Left view for displaying the text.
     */
    public final Text16Left bulletPointText;

    /**
     * The Text12AltCenter view for displaying the index of the text.
     */
    public final Text12AltCenter indexText;

    /**
     * Creates an instance of ViewSmallBulletPointBinding.
     * @param inflater {@link LayoutInflater LayoutInflater} instance used to inflate a View
     * @return {@link ViewSmallBulletPointBinding ViewSmallBulletPointBinding} instance
     */
    public static ViewSmallBulletPointBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance of ViewSmallBulletPointBinding.
     * @param inflater {@link LayoutInflater LayoutInflater} instance used to inflate a View
     * @param parent a ViewGroup parent for the View. Optional.
     * @param attachToParent true/false for attaching the inflated view to parent viewGroup
     * @return {@link ViewSmallBulletPointBinding ViewSmallBulletPointBinding} instance
     */
    public static ViewSmallBulletPointBinding inflate(final LayoutInflater inflater,
                                                      final ViewGroup parent,
                                                      final boolean attachToParent) {
        // Inflated detached so layout params come from the parent; attachToParent true with a null
        // parent throws at addView.
        final View view = inflater.inflate(R.layout.view_small_bullet_point, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewSmallBulletPointBinding(final ConstraintLayout rootView,
                                        final Text16Left bulletPointText,
                                        final Text12AltCenter indexText) {
        this.rootView = rootView;
        this.bulletPointText = bulletPointText;
        this.indexText = indexText;
    }

    /**
     * Binds an instance to the View.
     * @param rootView - the root view layout
     * @return {@link ViewSmallBulletPointBinding ViewSmallBulletPointBinding} instance
     */
    public static ViewSmallBulletPointBinding bind(final View rootView) {
        int id;
        // Lookups run in order and each sets id first, so a break reports the first missing view:
        // bulletPointText before indexText.
        missingId: {
        id = R.id.bulletPointText;
        final Text16Left bulletPointText = ViewBindings.findChildViewById(rootView, id);
        if (bulletPointText == null) {
            break missingId;
        }

        id = R.id.indexText;
        final Text12AltCenter indexText = ViewBindings.findChildViewById(rootView, id);
        if (indexText == null) {
            break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new ViewSmallBulletPointBinding((ConstraintLayout) rootView, bulletPointText, indexText);
        }
        final String name = rootView.getResources().getResourceName(id);
        // Reached only by a break above; a missing view stops binding with its resource name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
