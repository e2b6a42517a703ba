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
 * Binding for the uplift tab layout. It has the same shape as the plain tab binding but is
 * inflated from its own layout resource.
 */
public final class BuyNowPayLaterViewItemTabUpliftBinding implements ViewBinding {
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
     * Inflates a `BuyNowPayLaterViewItemTabUpliftBinding` object from the specified layout inflater.
     * <p>
     * If `attachToParent` is true, the inflated view is attached to the parent view.
     *
     * @param inflater      The layout inflater used to inflate the view.
     * @param parent        The parent view to which the inflated view is added.
     * @param attachToParent Whether the inflated view should be attached to the parent view.
     *
     * @return The inflated `BuyNowPayLaterViewItemTabUpliftBinding` object.
     */
    @NonNull
    public static BuyNowPayLaterViewItemTabUpliftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the uplift layout resource; the root returned is this item's, not the parent,
        // because attach is false here.
        View view = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_tab_uplift, parent, false);

        if (attachToParent) {
            // Adds the view by hand when attachToParent is true, which needs a non-null parent.
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Inflates a `BuyNowPayLaterViewItemTabUpliftBinding` object from the specified layout inflater.
     *
     * @param inflater      The layout inflater used to inflate the view.
     *
     * @return The inflated `BuyNowPayLaterViewItemTabUpliftBinding` object.
     */
    @NonNull
    public static BuyNowPayLaterViewItemTabUpliftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root view of the `BuyNowPayLaterViewItemTabUpliftBinding` object.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Constructs a `BuyNowPayLaterViewItemTabUpliftBinding` object.
     *
     * @param rootView  The root view.
     * @param tabLayout The tab layout view.
     */
    private BuyNowPayLaterViewItemTabUpliftBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    /**
     * Binds a `BuyNowPayLaterViewItemTabUpliftBinding` object to the specified view.
     *
     * @param view The view to bind the `BuyNowPayLaterViewItemTabUpliftBinding` object to.
     *
     * @return The `BuyNowPayLaterViewItemTabUpliftBinding` object.
     *
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static BuyNowPayLaterViewItemTabUpliftBinding bind(@NonNull View view) {
        int id;

        // Looks up the same tabLayout id as the plain tab binding, so either layout must declare a
        // child with that id.
        id = AppResources.ViewIds.tabLayout;

        TabLayout tabLayout = ViewBindings.findChildViewById(view, id);

        // Throws with the resource name, which makes a mismatched layout show up at bind time
        // rather than on first use.
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Requires the uplift layout root to be a ConstraintLayout, or this cast fails.
        return new BuyNowPayLaterViewItemTabUpliftBinding((ConstraintLayout) view, tabLayout);
    }
}
