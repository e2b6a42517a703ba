/*
 * Binds the views of the choose-PIN layout to typed final fields: two PIN inputs, a card image, a
 * card label, and cancel and continue buttons. Callers can then use these views without repeated
 * lookups. Both inflate overloads inflate the layout without attaching it, can add it to a parent,
 * and then pass the root to bind. bind looks up each required child by id and builds the instance
 * only when all six are found. Otherwise it throws an exception that names the first absent id, so
 * a returned instance never holds a null view.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14EmphasisCenter;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

/**
 * Immutable holder: every reference is set once in the private constructor, so instances come only
 * from inflate or bind.
 */
@SuppressWarnings ("all")
public final class FragmentTmcChooseCardPinBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ButtonActionEmphasisCenter cancelBtn;

    @NonNull public final Text14EmphasisCenter cardIdentifier;

    @NonNull public final ImageView cardImage;

    // choosePIN and confirmPIN share the EditText type, as do cancelBtn and continueBtn. Swapping
    // the positional constructor arguments of either pair would still compile but wire the wrong
    // view.
    @NonNull public final EditText choosePIN;

    @NonNull public final EditText confirmPIN;

    @NonNull public final ButtonActionEmphasisCenter continueBtn;

    private FragmentTmcChooseCardPinBinding(
            @NonNull final RelativeLayout rootView,
            @NonNull final ButtonActionEmphasisCenter cancelBtn,
            @NonNull final Text14EmphasisCenter cardIdentifier,
            @NonNull final ImageView cardImage, @NonNull final EditText choosePIN,
            @NonNull final EditText confirmPIN,
            @NonNull final ButtonActionEmphasisCenter continueBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.cardIdentifier = cardIdentifier;
        this.cardImage = cardImage;
        this.choosePIN = choosePIN;
        this.confirmPIN = confirmPIN;
        this.continueBtn = continueBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTmcChooseCardPinBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Uses a null parent and attachToParent false, so the root is created with no parent and
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTmcChooseCardPinBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards. The parent is
        // still passed so LayoutInflater can build layout params that fit it. When attachToParent
        // is true, parent must be non-null or addView throws a NullPointerException.
        final View root = inflater.inflate(
                LegacyCardSettingsResources.layout.fragment_tmc_choose_card_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTmcChooseCardPinBinding bind(@NonNull final View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id of the first
        // view not found, and no later view is checked. If only the cardImage lookup returns null,
        // id ends as the cardImage id and the message names that view.
        missingId: {
            id = LegacyCardSettingsResources.ViewIds.cancelBtn;
            final ButtonActionEmphasisCenter cancelBtn = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.cardIdentifier;
            final Text14EmphasisCenter cardIdentifier = (Text14EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (cardIdentifier == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.cardImage;
            final ImageView cardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.choosePIN;
            final EditText choosePIN = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (choosePIN == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.confirmPIN;
            final EditText confirmPIN = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (confirmPIN == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.continueBtn;
            final ButtonActionEmphasisCenter continueBtn = (ButtonActionEmphasisCenter) ViewBindings.
                    findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after all children are found. A layout with
            // a different root type fails here with a ClassCastException rather than with the
            // missing-view message.
            return new FragmentTmcChooseCardPinBinding((RelativeLayout) rootView, cancelBtn,
                    cardIdentifier, cardImage, choosePIN, confirmPIN, continueBtn);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // view itself and not just its numeric id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
