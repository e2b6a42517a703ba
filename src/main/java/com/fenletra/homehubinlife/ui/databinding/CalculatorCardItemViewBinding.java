/*
 * Binds the calculator card item layout, which holds an image and a text view, into a typed
 * holder. Unlike bindings that inflate a standalone root, inflate here adds the layout's views
 * straight into the given parent and then binds the parent itself, so getRoot returns that parent.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class CalculatorCardItemViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView calculatorImage;

    @NonNull
    public final Text14Left calculatorText;

    private CalculatorCardItemViewBinding(@NonNull final View rootView, @NonNull final ImageView calculatorImage,
            @NonNull final Text14Left calculatorText) {
        this.rootView = rootView;
        this.calculatorImage = calculatorImage;
        this.calculatorText = calculatorText;
    }

    @NonNull
    public static CalculatorCardItemViewBinding bind(@NonNull final View rootView) {
        // Holds the id being looked up, so the exception after the lookups names whichever of the
        // two views was not found first.
        int id;
        id = R.id.calculatorImage;
        final ImageView calculatorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (calculatorImage != null) {
            id = R.id.calculatorText;
            final Text14Left calculatorText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
            if (calculatorText != null) {
                return new CalculatorCardItemViewBinding(rootView, calculatorImage, calculatorText);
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
    public static CalculatorCardItemViewBinding inflate(
            @NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
        // before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, the inflated views are attached to parent and
        // parent is returned, which is why bind is given parent rather than a new root.
        inflater.inflate(R.layout.calculator_card_item_view, parent);
        return bind(parent);
    }

}
