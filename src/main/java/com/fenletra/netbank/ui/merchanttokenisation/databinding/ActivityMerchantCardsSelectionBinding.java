/*
 * Binds the merchant card selection layout, whose ConstraintLayout root holds a buttons area with
 * a continue button and a RecyclerView of payment cards. Either inflate overload inflates the
 * layout and passes it to bind, which finds three children in order and then builds the binding.
 * The root view is stored twice, as rootView and as fragmentContainer, so those two fields always
 * refer to the same object.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

public final class ActivityMerchantCardsSelectionBinding implements ViewBinding {
    public final ConstraintLayout buttonsContainer;
    public final ButtonActionEmphasisCenter continueButton;
    public final ConstraintLayout fragmentContainer;
    public final RecyclerView paymentCardsRecyclerView;
    private final ConstraintLayout rootView;

    public static ActivityMerchantCardsSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so that viewGroup only supplies layout parameters. If z is true
     * the view is then added, which needs a non-null viewGroup.
     */
    public static ActivityMerchantCardsSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(Resources2.layout.activity_merchant_cards_selection, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameters follow the field order: root, buttonsContainer, continueButton,
     * fragmentContainer, recycler. bind passes the root for both the first and fourth.
     */
    private ActivityMerchantCardsSelectionBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ButtonActionEmphasisCenter buttonActionEmphasisCenter, ConstraintLayout constraintLayout3, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.buttonsContainer = constraintLayout2;
        this.continueButton = buttonActionEmphasisCenter;
        this.fragmentContainer = constraintLayout3;
        this.paymentCardsRecyclerView = recyclerView;
    }

    /**
     * Search order is buttonsContainer, continueButton, then paymentCardsRecyclerView. The first
     * one missing determines the resource named in the exception.
     */
    public static ActivityMerchantCardsSelectionBinding bind(View view) {
        int id = Resources2.Ids.buttonsContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = Resources2.Ids.continueButton;
            ButtonActionEmphasisCenter buttonActionEmphasisCenter = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(view, id);
            if (buttonActionEmphasisCenter != null) {
                // The unchecked root cast happens between lookups, so a layout whose root is not a
                // ConstraintLayout throws ClassCastException only after the first two children are
                // found.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                id = Resources2.Ids.paymentCardsRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    return new ActivityMerchantCardsSelectionBinding(constraintLayout2, constraintLayout, buttonActionEmphasisCenter, constraintLayout2, recyclerView);
                }
            }
        }
        // id holds the identifier of the lookup that returned null, which getResourceName turns
        // into the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
