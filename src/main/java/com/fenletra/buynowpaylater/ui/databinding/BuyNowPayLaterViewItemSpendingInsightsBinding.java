package com.fenletra.buynowpaylater.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * Binding for the spending insights list item, whose root is a LinearLayout; every child field is
 * non-null once bind has returned.
 */
public final class BuyNowPayLaterViewItemSpendingInsightsBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The activity icon view.
     */
    @NonNull
    public final ImageView activityIcon;

    /**
     * The description layout view.
     */
    @NonNull
    public final LinearLayout descriptionLayout;

    /**
     * The description text view.
     */
    @NonNull
    public final Text14SecondaryLeft descriptionText;

    /**
     * The highlight text view.
     */
    @NonNull
    public final Text14Left highLightText;

    /**
     * The item layout view.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * Inflates a `BuyNowPayLaterViewItemSpendingInsightsBinding` object from the specified layout inflater.
     * <p>
     * If `attachToParent` is true, the inflated view is attached to the parent view.
     *
     * @param inflater      The layout inflater used to inflate the view.
     * @param parent        The parent view to which the inflated view is added.
     * @param attachToParent Whether the inflated view should be attached to the parent view.
     *
     * @return The inflated `BuyNowPayLaterViewItemSpendingInsightsBinding` object.
     */
    @NonNull
    public static BuyNowPayLaterViewItemSpendingInsightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the inflater returns the item root rather than the
        // parent, which bind needs as its root.
        View view = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_spending_insights, parent, false);

        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        // Any required child missing from the inflated layout makes bind throw, so inflate never
        // returns a partial binding.
        return bind(view);
    }

    /**
     * Inflates a `BuyNowPayLaterViewItemSpendingInsightsBinding` object from the specified layout inflater.
     *
     * @param inflater The layout inflater used to inflate the view.
     *
     * @return The inflated `BuyNowPayLaterViewItemSpendingInsightsBinding` object.
     */
    @NonNull
    public static BuyNowPayLaterViewItemSpendingInsightsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view with no parent, so layout params from a parent are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Gets the root view of the `BuyNowPayLaterViewItemSpendingInsightsBinding` object.
     *
     * @return The root view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Constructs a `BuyNowPayLaterViewItemSpendingInsightsBinding` object.
     *
     * @param rootView            The root view.
     * @param activityIcon        The activity icon view.
     * @param descriptionLayout   The description layout view.
     * @param descriptionText     The description text view.
     * @param highLightText       The highlight text view.
     * @param itemLayout          The item layout view.
     */
    private BuyNowPayLaterViewItemSpendingInsightsBinding(@NonNull LinearLayout rootView, @NonNull ImageView activityIcon,
                                                          @NonNull LinearLayout descriptionLayout, @NonNull Text14SecondaryLeft descriptionText,
                                                          @NonNull Text14Left highLightText, @NonNull ConstraintLayout itemLayout) {
        this.rootView = rootView;
        this.activityIcon = activityIcon;
        this.descriptionLayout = descriptionLayout;
        this.descriptionText = descriptionText;
        this.highLightText = highLightText;
        this.itemLayout = itemLayout;
    }

    /**
     * Binds a `BuyNowPayLaterViewItemSpendingInsightsBinding` object to the specified view.
     *
     * @param view The view to bind the `BuyNowPayLaterViewItemSpendingInsightsBinding` object to.
     *
     * @return The `BuyNowPayLaterViewItemSpendingInsightsBinding` object.
     *
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static BuyNowPayLaterViewItemSpendingInsightsBinding bind(@NonNull View view) {
        int id;

        // The id is updated before each lookup so that, on failure, the exception names the first
        // view that was not found.
        id = AppResources.ViewIds.activityIcon;

        ImageView activityIcon = ViewBindings.findChildViewById(view, id);

        // Lookups are nested in layout order; the first null skips the rest and falls through to
        // the throw.
        if (activityIcon != null) {
            id = AppResources.ViewIds.descriptionLayout;

            LinearLayout descriptionLayout = ViewBindings.findChildViewById(view, id);

            if (descriptionLayout != null) {
                id = AppResources.ViewIds.descriptionText;

                Text14SecondaryLeft descriptionText = ViewBindings.findChildViewById(view, id);

                if (descriptionText != null) {
                    id = AppResources.ViewIds.highLightText;

                    Text14Left highLightText = ViewBindings.findChildViewById(view, id);

                    if (highLightText != null) {
                        id = AppResources.ViewIds.itemLayout;

                        ConstraintLayout itemLayout = ViewBindings.findChildViewById(view, id);

                        if (itemLayout != null) {
                            // Casts the whole view to LinearLayout, so passing a view whose root
                            // is of another type throws ClassCastException rather than
                            // NullPointerException.
                            return new BuyNowPayLaterViewItemSpendingInsightsBinding
                                ((LinearLayout) view, activityIcon, descriptionLayout, descriptionText, highLightText, itemLayout);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id still holds that view's id, for example
        // itemLayout if the first four were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
