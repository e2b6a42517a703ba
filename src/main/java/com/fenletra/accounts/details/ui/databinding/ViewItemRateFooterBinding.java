/*
 * Wraps the view_item_rate_footer layout, whose root is itself the only bound view. inflate
 * creates the root, and bind casts it to LinearLayout and stores that one object as both rootView
 * and footerLayout, so getRoot() and footerLayout return the same instance. No child lookup
 * happens, so bind fails only on a null view or on a root that is not a LinearLayout.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * DataBinding class for interacting with view_item_rate_footer.xml
 */
public final class ViewItemRateFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public static ViewItemRateFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemRateFooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates unattached so that the new root, not the parent, is returned, then attaches it
        // with addView; attachToParent true needs a non-null parent.
        View root = inflater.inflate(com.fenletra.accounts.details.ui.R.layout.view_item_rate_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewItemRateFooterBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout footerLayout
    ) {
        this.rootView = rootView;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static ViewItemRateFooterBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view itself is the footer layout
        LinearLayout footerLayout = (LinearLayout) rootView;
        return new ViewItemRateFooterBinding(footerLayout, footerLayout);
    }
}
