/*
 * Binds the card_settings_fragment_setpin layout, a NestedScrollView root holding a ChangePinView,
 * to typed fields. inflate builds the tree and passes its root to bind, which reuses the root as
 * scrollArea and looks up setPinView by id. The private constructor then stores both.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;
import com.fenletra.netbank.ui.cardsettings.setpin.view.ChangePinView;

public final class CardSettingsFragmentSetpinBinding implements ViewBinding {

    /**
     * Same object as scrollArea, so getRoot and scrollArea return one view.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView scrollArea;

    @NonNull
    public final ChangePinView setPinView;

    @NonNull
    public static CardSettingsFragmentSetpinBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSettingsFragmentSetpinBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is false so inflate returns the NestedScrollView root; attaching, when asked,
        // happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(CardSettingsResources.layout.card_settings_fragment_setpin, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    private CardSettingsFragmentSetpinBinding(
            @NonNull NestedScrollView rootView,
            @NonNull NestedScrollView scrollArea,
            @NonNull ChangePinView setPinView
    ) {
        this.rootView = rootView;
        this.scrollArea = scrollArea;
        this.setPinView = setPinView;
    }

    @NonNull
    public static CardSettingsFragmentSetpinBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id to report it.
        int id;
        missingId: {
            // The cast runs before any id is assigned, so a root that is not a NestedScrollView
            // throws ClassCastException here, not the missing-view NullPointerException.
            NestedScrollView scrollArea = (NestedScrollView) rootView;

            id = CardSettingsResources.ViewIds.setPinView;
            ChangePinView setPinView = ViewBindings.findChildViewById(rootView, id);
            if (setPinView == null) {
                break missingId;
            }

            return new CardSettingsFragmentSetpinBinding((NestedScrollView) rootView, scrollArea, setPinView);
        }
        // Only setPinView can break out of the block, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
