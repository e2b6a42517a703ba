/*
 * Binds the card radio button tile: inflate creates the layout's root, optionally adds it to a
 * parent and passes it to bind, which finds the guideline, the payment card view and the radio
 * button by id, in that order. The root must be a ConstraintLayout, and the first id not found is
 * reported in a NullPointerException.
 */
package com.fenletra.honeycomb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.selection.RadioButton;
import com.fenletra.potentialhoneycomb.view.ViewCardRadioButtonSimpleBase;

/**
 * Tile for selecting a payment card with a radio button.
 */
public final class TileCardRadioButtonSimpleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    /**
     * The view under R.id.paymentCardView must be an instance of this class, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ViewCardRadioButtonSimpleBase paymentCardView;

    @NonNull
    public final RadioButton radioButtonView;

    private TileCardRadioButtonSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
        @NonNull ViewCardRadioButtonSimpleBase paymentCardView, @NonNull RadioButton radioButtonView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.paymentCardView = paymentCardView;
        this.radioButtonView = radioButtonView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TileCardRadioButtonSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller is responsible for placing getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TileCardRadioButtonSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false stops the inflater attaching; parent, if given, still supplies layout params, and
        // attachToParent set to true requires it to be non-null for the addView below.
        View root = inflater.inflate(R.layout.tile_card_radio_button_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TileCardRadioButtonSimpleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so if the guideline is missing the exception names it
        // and the card view and radio button are never searched.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.paymentCardView;
            ViewCardRadioButtonSimpleBase paymentCardView = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardView == null) {
                break missingId;
            }

            id = R.id.radioButtonView;
            RadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonView == null) {
                break missingId;
            }

            // Casting here throws ClassCastException when the bound root is not a
            // ConstraintLayout, after all three lookups have succeeded.
            return new TileCardRadioButtonSimpleBinding((ConstraintLayout) rootView, guideline, paymentCardView,
                radioButtonView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
