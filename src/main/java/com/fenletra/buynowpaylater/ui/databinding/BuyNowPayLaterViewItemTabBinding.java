package com.fenletra.buynowpaylater.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.navigationbar.TabLayout;

/**
 * Binding for the tab item layout, whose root is a ConstraintLayout holding a single TabLayout.
 */
public final class BuyNowPayLaterViewItemTabBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The tab layout view.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Inflates a `BuyNowPayLaterViewItemTabBinding` object from the specified layout inflater.
     * <p>
     * If `attachToParent` is true, the inflated view is attached to the parent view.
     *
     * @param inflater      The layout inflater used to inflate the view.
     * @param parent        The parent view to which the inflated view is added.
     * @param attachToParent Whether the inflated view should be attached to the parent view.
     *
     * @return The inflated `BuyNowPayLaterViewItemTabBinding` object.
     */
    @NonNull
    public static BuyNowPayLaterViewItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so the returned view is this layout's root; attaching is
        // done separately below.
        View view = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_tab, parent, false);

        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Inflates a `BuyNowPayLaterViewItemTabBinding` object from the specified layout inflater.
     *
     * @param inflater The layout inflater used to inflate the view.
     *
     * @return The inflated `BuyNowPayLaterViewItemTabBinding` object.
     */
    @NonNull
    public static BuyNowPayLaterViewItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root view of the `BuyNowPayLaterViewItemTabBinding` object.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Constructs a `BuyNowPayLaterViewItemTabBinding` object.
     *
     * @param rootView  The root view.
     * @param tabLayout The tab layout view.
     */
    private BuyNowPayLaterViewItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    /**
     * Binds a `BuyNowPayLaterViewItemTabBinding` object to the specified view.
     *
     * @param view The view to bind the `BuyNowPayLaterViewItemTabBinding` object to.
     *
     * @return The `BuyNowPayLaterViewItemTabBinding` object.
     *
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static BuyNowPayLaterViewItemTabBinding bind(@NonNull View view) {
        int id;

        // The only required child, so the id used in the exception is always tabLayout.
        id = AppResources.ViewIds.tabLayout;

        TabLayout tabLayout = ViewBindings.findChildViewById(view, id);

        // A missing tab layout is reported through its resource name instead of returning a
        // binding with a null field.
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The view must be a ConstraintLayout root, or this cast throws ClassCastException.
        return new BuyNowPayLaterViewItemTabBinding((ConstraintLayout) view, tabLayout);
    }
}
