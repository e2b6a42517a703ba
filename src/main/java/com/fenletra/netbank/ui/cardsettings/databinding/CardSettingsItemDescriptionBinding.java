/*
 * Binds the card_settings_item_description layout, two text views under a ConstraintLayout root,
 * to typed fields. inflate builds the tree and hands the root to bind, which requires both
 * children, bulletPoint and then pinDescription, before the private constructor stores them.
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

import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class CardSettingsItemDescriptionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both text fields share one type and differ only by the id they were found under.
     */
    @NonNull
    public final Text16SecondaryLeft bulletPoint;

    @NonNull
    public final Text16SecondaryLeft pinDescription;

    @NonNull
    public static CardSettingsItemDescriptionBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSettingsItemDescriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false so the returned view is this layout's root; when attachToParent is
        // true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(CardSettingsResources.layout.card_settings_item_description, parent, false);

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

    private CardSettingsItemDescriptionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Text16SecondaryLeft bulletPoint,
            @NonNull Text16SecondaryLeft pinDescription
    ) {
        this.rootView = rootView;
        this.bulletPoint = bulletPoint;
        this.pinDescription = pinDescription;
    }

    @NonNull
    public static CardSettingsItemDescriptionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id to report it.
        int id;
        // bulletPoint is checked first, so if both children are missing the error names only
        // bulletPoint.
        missingId: {
            id = CardSettingsResources.ViewIds.bulletPoint;
            Text16SecondaryLeft bulletPoint = ViewBindings.findChildViewById(rootView, id);
            if (bulletPoint == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.pinDescription;
            Text16SecondaryLeft pinDescription = ViewBindings.findChildViewById(rootView, id);
            if (pinDescription == null) {
                break missingId;
            }

            // The cast comes after both lookups; a root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view error.
            return new CardSettingsItemDescriptionBinding((ConstraintLayout) rootView, bulletPoint,
                    pinDescription);
        }
        // Reached only through a break, with id holding the missing child's id, which
        // getResourceName turns into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
