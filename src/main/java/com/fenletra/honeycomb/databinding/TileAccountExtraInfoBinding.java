/*
 * Binds the account tile with extra info: inflate builds the layout's root, optionally adds it to
 * a parent and hands it to bind. bind looks up six views by id in a fixed order, casts the root to
 * ConstraintLayout and stores everything in public final fields; if any lookup fails it throws
 * NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

/**
 * Tile for an account with extra info.
 */
public final class TileAccountExtraInfoBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text14EmphasisRight accountAvailableFundsView;

    @NonNull
    public final Text14Left accountExtraInfoView;

    @NonNull
    public final Text16EmphasisLeft accountNameView;

    @NonNull
    public final Text14SecondaryLeft accountNumberView;

    @NonNull
    public final AppCompatImageView accountPictogramView;

    @NonNull
    public final Guideline accountTextGuideLine;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; no field of a
     * built binding is null.
     */
    private TileAccountExtraInfoBinding(@NonNull ConstraintLayout rootView,
        @NonNull Text14EmphasisRight accountAvailableFundsView,
        @NonNull Text14Left accountExtraInfoView,
        @NonNull Text16EmphasisLeft accountNameView,
        @NonNull Text14SecondaryLeft accountNumberView,
        @NonNull AppCompatImageView accountPictogramView,
        @NonNull Guideline accountTextGuideLine) {
        this.rootView = rootView;
        this.accountAvailableFundsView = accountAvailableFundsView;
        this.accountExtraInfoView = accountExtraInfoView;
        this.accountNameView = accountNameView;
        this.accountNumberView = accountNumberView;
        this.accountPictogramView = accountPictogramView;
        this.accountTextGuideLine = accountTextGuideLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TileAccountExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must place getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TileAccountExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is left to the
        // addView call so it happens once and only on request.
        View root = inflater.inflate(R.layout.tile_account_extra_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TileAccountExtraInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, and a null result breaks out with id still naming that
        // view. For example, with accountNameView and accountPictogramView both absent, the search
        // stops at accountNameView and the message ends in id/accountNameView.
        missingId: {
            id = R.id.accountAvailableFundsView;
            Text14EmphasisRight accountAvailableFundsView = ViewBindings.findChildViewById(rootView, id);
            if (accountAvailableFundsView == null) {
                break missingId;
            }

            id = R.id.accountExtraInfoView;
            Text14Left accountExtraInfoView = ViewBindings.findChildViewById(rootView, id);
            if (accountExtraInfoView == null) {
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

            id = R.id.accountTextGuideLine;
            Guideline accountTextGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (accountTextGuideLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even
            // though every child was found.
            return new TileAccountExtraInfoBinding((ConstraintLayout) rootView, accountAvailableFundsView,
                accountExtraInfoView, accountNameView, accountNumberView, accountPictogramView,
                accountTextGuideLine);
        }
        // getResourceName gives the package:type/entry form of the id, which is appended to the
        // fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
