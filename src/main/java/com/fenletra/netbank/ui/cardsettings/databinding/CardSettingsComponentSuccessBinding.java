/*
 * Binds the card_settings_component_success layout to typed fields for its icon, texts, list and
 * button views. inflate builds the tree and passes the root to bind, which fetches each required
 * child by id and reuses the root itself as resultContainer. Everything is then handed to the
 * private constructor. Because the constructor is private and bind rejects any missing child,
 * every field of a built binding is non-null.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class CardSettingsComponentSuccessBinding implements ViewBinding {

    /**
     * Same object as resultContainer; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text16SecondaryLeft resultBody;

    @NonNull
    public final ButtonActionDefaultCenter resultButton;

    @NonNull
    public final ConstraintLayout resultContainer;

    @NonNull
    public final Text16SecondaryLeft resultFooter;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final RecyclerView resultRecyclerView;

    @NonNull
    public final Text16EmphasisLeft resultSubtitle;

    @NonNull
    public final Text24EmphasisLeft resultTitle;

    @NonNull
    public static CardSettingsComponentSuccessBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Convenience form that inflates without a parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSettingsComponentSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is always false here, so inflate returns the layout root rather than the parent;
        // a non-null parent only supplies layout params.
        View root = inflater.inflate(CardSettingsResources.layout.card_settings_component_success, parent, false);

        // Attaching happens by hand after inflation; passing true with a null parent throws
        // NullPointerException at addView.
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

    private CardSettingsComponentSuccessBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Text16SecondaryLeft resultBody,
            @NonNull ButtonActionDefaultCenter resultButton,
            @NonNull ConstraintLayout resultContainer,
            @NonNull Text16SecondaryLeft resultFooter,
            @NonNull ImageView resultIcon,
            @NonNull RecyclerView resultRecyclerView,
            @NonNull Text16EmphasisLeft resultSubtitle,
            @NonNull Text24EmphasisLeft resultTitle
    ) {
        this.rootView = rootView;
        this.resultBody = resultBody;
        this.resultButton = resultButton;
        this.resultContainer = resultContainer;
        this.resultFooter = resultFooter;
        this.resultIcon = resultIcon;
        this.resultRecyclerView = resultRecyclerView;
        this.resultSubtitle = resultSubtitle;
        this.resultTitle = resultTitle;
    }

    @NonNull
    public static CardSettingsComponentSuccessBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id to report it.
        int id;
        // id is reassigned before each lookup, so a break leaves it set to the first missing child
        // in this order: body, button, footer, icon, list, subtitle, title.
        missingId: {
            id = CardSettingsResources.ViewIds.resultBody;
            Text16SecondaryLeft resultBody = ViewBindings.findChildViewById(rootView, id);
            if (resultBody == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.resultButton;
            ButtonActionDefaultCenter resultButton = ViewBindings.findChildViewById(rootView, id);
            if (resultButton == null) {
                break missingId;
            }

            // The container is the cast root, not a lookup, so no id check applies to it. A root
            // that is not a ConstraintLayout throws ClassCastException here, before footer, icon,
            // list, subtitle and title are searched.
            ConstraintLayout resultContainer = (ConstraintLayout) rootView;

            id = CardSettingsResources.ViewIds.resultFooter;
            Text16SecondaryLeft resultFooter = ViewBindings.findChildViewById(rootView, id);
            if (resultFooter == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.resultIcon;
            ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
            if (resultIcon == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.resultRecyclerView;
            RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (resultRecyclerView == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.resultSubtitle;
            Text16EmphasisLeft resultSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (resultSubtitle == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.resultTitle;
            Text24EmphasisLeft resultTitle = ViewBindings.findChildViewById(rootView, id);
            if (resultTitle == null) {
                break missingId;
            }

            // The root and resultContainer are passed as the same view, so callers may use either
            // one.
            return new CardSettingsComponentSuccessBinding((ConstraintLayout) rootView, resultBody, resultButton,
                    resultContainer, resultFooter, resultIcon, resultRecyclerView, resultSubtitle, resultTitle);
        }
        // Reached only through a break; the message carries the resource name of id. For example,
        // a missing resultIcon is reported by its name even though the views after it were never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
