/*
 * Binds the card_settings_component_setpin layout to typed fields. inflate creates the view tree
 * from that layout and hands the root to bind, which looks up each required child by id; the
 * private constructor then stores the results. The object keeps no other state, so a binding
 * reflects only the view tree it was built from. Callers either inflate a fresh tree or call bind
 * on a tree inflated elsewhere, and in both cases a missing child stops construction with a
 * NullPointerException naming its id.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.securetextfield.SecureTextField;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class CardSettingsComponentSetpinBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, and it is the same object as setPinLayout, because bind passes
     * the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonActionDefaultCenter changePinButton;

    @NonNull
    public final Text24EmphasisLeft changePinHeader;

    @NonNull
    public final RecyclerView changePinRecyclerView;

    @NonNull
    public final Text16EmphasisLeft changePinSubtitle;

    @NonNull
    public final SecureTextField inputPin;

    @NonNull
    public final SecureTextField inputPinConfirm;

    @NonNull
    public final ConstraintLayout setPinLayout;

    @NonNull
    public static CardSettingsComponentSetpinBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSettingsComponentSetpinBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is always false, so inflate returns the layout root rather than the parent; a
        // non-null parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(CardSettingsResources.layout.card_settings_component_setpin, parent, false);

        // A true flag with a null parent fails at addView with a NullPointerException, so callers
        // that attach must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private CardSettingsComponentSetpinBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ButtonActionDefaultCenter changePinButton,
            @NonNull Text24EmphasisLeft changePinHeader,
            @NonNull RecyclerView changePinRecyclerView,
            @NonNull Text16EmphasisLeft changePinSubtitle,
            @NonNull SecureTextField inputPin,
            @NonNull SecureTextField inputPinConfirm,
            @NonNull ConstraintLayout setPinLayout
    ) {
        this.rootView = rootView;
        this.changePinButton = changePinButton;
        this.changePinHeader = changePinHeader;
        this.changePinRecyclerView = changePinRecyclerView;
        this.changePinSubtitle = changePinSubtitle;
        this.inputPin = inputPin;
        this.inputPinConfirm = inputPinConfirm;
        this.setPinLayout = setPinLayout;
    }

    @NonNull
    public static CardSettingsComponentSetpinBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id to report it.
        int id;
        // Each lookup sets id before searching, so a break leaves id holding the first missing
        // child's id. For example, if inputPin is absent, the message names inputPin and
        // inputPinConfirm is never searched.
        missingId: {
            id = CardSettingsResources.ViewIds.changePinButton;
            ButtonActionDefaultCenter changePinButton = ViewBindings.findChildViewById(rootView, id);
            if (changePinButton == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.changePinHeader;
            Text24EmphasisLeft changePinHeader = ViewBindings.findChildViewById(rootView, id);
            if (changePinHeader == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.changePinRecyclerView;
            RecyclerView changePinRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (changePinRecyclerView == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.changePinSubtitle;
            Text16EmphasisLeft changePinSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (changePinSubtitle == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.inputPin;
            SecureTextField inputPin = ViewBindings.findChildViewById(rootView, id);
            if (inputPin == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.inputPinConfirm;
            SecureTextField inputPinConfirm = ViewBindings.findChildViewById(rootView, id);
            if (inputPinConfirm == null) {
                break missingId;
            }

            // The layout root doubles as setPinLayout instead of being looked up by id; the cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout setPinLayout = (ConstraintLayout) rootView;

            return new CardSettingsComponentSetpinBinding((ConstraintLayout) rootView, changePinButton,
                    changePinHeader, changePinRecyclerView, changePinSubtitle, inputPin, inputPinConfirm,
                    setPinLayout);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
