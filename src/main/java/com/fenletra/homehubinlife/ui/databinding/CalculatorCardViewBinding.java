/*
 * Binds the calculator card section layout: a title, a horizontal scroll view and a linear layout.
 * inflate adds the layout's views into the given parent and binds that parent, so the root is the
 * parent itself. bind can also be called on its own with any view that already contains these
 * three ids.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class CalculatorCardViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HorizontalScrollView calculatorCardsView;

    @NonNull
    public final LinearLayout calculatorItemCard;

    @NonNull
    public final Text20EmphasisLeft calculatorTitle;

    private CalculatorCardViewBinding(@NonNull final View rootView,
            @NonNull final HorizontalScrollView calculatorCardsView,
            @NonNull final LinearLayout calculatorItemCard, @NonNull final Text20EmphasisLeft calculatorTitle) {
        this.rootView = rootView;
        this.calculatorCardsView = calculatorCardsView;
        this.calculatorItemCard = calculatorItemCard;
        this.calculatorTitle = calculatorTitle;
    }

    @NonNull
    public static CalculatorCardViewBinding bind(@NonNull final View rootView) {
        // Checked in the order scroll view, item card, title; the first null leaves id at that
        // view's id, so the thrown message names it, e.g. a missing title yields the resource name
        // of R.id.calculatorTitle.
        int id;
        id = R.id.calculatorCardsView;
        final HorizontalScrollView calculatorCardsView =
                (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
        if (calculatorCardsView != null) {
            id = R.id.calculatorItemCard;
            final LinearLayout calculatorItemCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (calculatorItemCard != null) {
                id = R.id.calculatorTitle;
                final Text20EmphasisLeft calculatorTitle =
                        (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
                if (calculatorTitle != null) {
                    // rootView is stored uncast, so any View that contains the three children can
                    // be bound.
                    return new CalculatorCardViewBinding(rootView, calculatorCardsView, calculatorItemCard,
                            calculatorTitle);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorCardViewBinding inflate(
            @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // A null parent would leave bind nothing to search, so it is rejected up front with the
        // argument's name as the message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.calculator_card_view, parent);
        // parent, not a separate inflated view, is bound because inflate attached the new views to
        // it and returned it.
        return bind(parent);
    }

}
