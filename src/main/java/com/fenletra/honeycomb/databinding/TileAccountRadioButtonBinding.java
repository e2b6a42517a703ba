/*
 * Binds the account radio button tile: inflate creates the layout's root, optionally adds it to a
 * parent and passes it to bind. bind finds nine child views by id, from the funds barrier to the
 * radio button, then reuses the root itself as the container, so getRoot and
 * tileAccountRadioButtonContainer are one ConstraintLayout. Any missing child ends the search and
 * throws NullPointerException with that child's resource name.
 */
package com.fenletra.honeycomb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.selection.RadioButton;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

/**
 * Tile for selecting an account with a radio button.
 */
public final class TileAccountRadioButtonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A constraint helper found by id like the text views; bind fails if the layout lacks it, the
     * same as for the visible views.
     */
    @NonNull
    public final Barrier accountAvailableFundsBarrier;

    @NonNull
    public final Text14SecondaryLeft accountAvailableFundsLabelView;

    @NonNull
    public final Text14EmphasisRight accountAvailableFundsValueView;

    @NonNull
    public final Text14SecondaryLeft accountBalanceLabelView;

    @NonNull
    public final Text14SecondaryRight accountBalanceValueView;

    @NonNull
    public final Text16EmphasisLeft accountNameView;

    @NonNull
    public final Text14SecondaryLeft accountNumberView;

    @NonNull
    public final AppCompatImageView accountPictogramView;

    @NonNull
    public final RadioButton radioButtonView;

    /**
     * Refers to the same object as rootView, set in bind without a lookup, so there is no
     * missing-id case for it and changes through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout tileAccountRadioButtonContainer;

    /**
     * Private; only bind calls it, after every lookup has returned a view, so no field of the
     * binding is null.
     */
    private TileAccountRadioButtonBinding(@NonNull ConstraintLayout rootView,
        @NonNull Barrier accountAvailableFundsBarrier,
        @NonNull Text14SecondaryLeft accountAvailableFundsLabelView,
        @NonNull Text14EmphasisRight accountAvailableFundsValueView,
        @NonNull Text14SecondaryLeft accountBalanceLabelView,
        @NonNull Text14SecondaryRight accountBalanceValueView,
        @NonNull Text16EmphasisLeft accountNameView, @NonNull Text14SecondaryLeft accountNumberView,
        @NonNull AppCompatImageView accountPictogramView, @NonNull RadioButton radioButtonView,
        @NonNull ConstraintLayout tileAccountRadioButtonContainer) {
        this.rootView = rootView;
        this.accountAvailableFundsBarrier = accountAvailableFundsBarrier;
        this.accountAvailableFundsLabelView = accountAvailableFundsLabelView;
        this.accountAvailableFundsValueView = accountAvailableFundsValueView;
        this.accountBalanceLabelView = accountBalanceLabelView;
        this.accountBalanceValueView = accountBalanceValueView;
        this.accountNameView = accountNameView;
        this.accountNumberView = accountNumberView;
        this.accountPictogramView = accountPictogramView;
        this.radioButtonView = radioButtonView;
        this.tileAccountRadioButtonContainer = tileAccountRadioButtonContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TileAccountRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no layout params from a container and the caller
        // must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TileAccountRadioButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // false keeps the inflater from attaching while a non-null parent still supplies layout
        // params; attaching happens only through the addView below.
        View root = inflater.inflate(R.layout.tile_account_radio_button, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TileAccountRadioButtonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the nine lookups, so a break leaves it on the view that was not
        // found. For example, if both label views are missing, the search stops at
        // accountAvailableFundsLabelView, which comes first, and accountBalanceLabelView is never
        // looked up.
        missingId: {
            id = R.id.accountAvailableFundsBarrier;
            Barrier accountAvailableFundsBarrier = ViewBindings.findChildViewById(rootView, id);
            if (accountAvailableFundsBarrier == null) {
                break missingId;
            }

            id = R.id.accountAvailableFundsLabelView;
            Text14SecondaryLeft accountAvailableFundsLabelView = ViewBindings.findChildViewById(rootView, id);
            if (accountAvailableFundsLabelView == null) {
                break missingId;
            }

            id = R.id.accountAvailableFundsValueView;
            Text14EmphasisRight accountAvailableFundsValueView = ViewBindings.findChildViewById(rootView, id);
            if (accountAvailableFundsValueView == null) {
                break missingId;
            }

            id = R.id.accountBalanceLabelView;
            Text14SecondaryLeft accountBalanceLabelView = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceLabelView == null) {
                break missingId;
            }

            id = R.id.accountBalanceValueView;
            Text14SecondaryRight accountBalanceValueView = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceValueView == null) {
                break missingId;
            }

            id = R.id.accountNameView;
            Text16EmphasisLeft accountNameView = ViewBindings.findChildViewById(rootView, id);
            if (accountNameView == null) {
                break missingId;
            }

            id = R.id.accountNumberView;
            Text14SecondaryLeft accountNumberView = ViewBindings.findChildViewById(rootView, id);
            if (accountNumberView == null) {
                break missingId;
            }

            id = R.id.accountPictogramView;
            AppCompatImageView accountPictogramView = ViewBindings.findChildViewById(rootView, id);
            if (accountPictogramView == null) {
                break missingId;
            }

            id = R.id.radioButtonView;
            RadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonView == null) {
                break missingId;
            }

            // The container is the root view itself
            ConstraintLayout tileAccountRadioButtonContainer = (ConstraintLayout) rootView;

            // rootView is passed twice, as the root and as the container; the cast before this
            // line has already thrown ClassCastException if the root is not a ConstraintLayout, so
            // this cast cannot fail.
            return new TileAccountRadioButtonBinding((ConstraintLayout) rootView, accountAvailableFundsBarrier,
                accountAvailableFundsLabelView, accountAvailableFundsValueView, accountBalanceLabelView,
                accountBalanceValueView, accountNameView, accountNumberView, accountPictogramView, radioButtonView,
                tileAccountRadioButtonContainer);
        }
        // Reached only through a break; the numeric id becomes its package:type/entry resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
