/*
 * Holds typed references to the views of the fragment_empty_hub layout: a subtle action button, a
 * secondary message, an emphasis title and an image, inside a NestedScrollView that is also the
 * root. inflate builds the view and hands it to bind, and bind can also be called on an existing
 * view. bind resolves each required child by id, then either returns a binding with every field
 * set or throws, naming the first id it could not find.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.paymentmandates.ui.R;

public final class FragmentEmptyHubBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ButtonActionSmallSubtleLeft emptyHubButtonText;

    @NonNull
    public final Text14SecondaryLeft emptyHubMessage;

    @NonNull
    public final NestedScrollView emptyHubScrollView;

    @NonNull
    public final Text20EmphasisLeft emptyHubTitle;

    @NonNull
    public final AppCompatImageView payToLogo;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no field is ever
     * null.
     */
    private FragmentEmptyHubBinding(
            @NonNull final NestedScrollView rootView,
            @NonNull final ButtonActionSmallSubtleLeft emptyHubButtonText,
            @NonNull final Text14SecondaryLeft emptyHubMessage,
            @NonNull final NestedScrollView emptyHubScrollView,
            @NonNull final Text20EmphasisLeft emptyHubTitle,
            @NonNull final AppCompatImageView payToLogo) {
        this.rootView = rootView;
        this.emptyHubButtonText = emptyHubButtonText;
        this.emptyHubMessage = emptyHubMessage;
        this.emptyHubScrollView = emptyHubScrollView;
        this.emptyHubTitle = emptyHubTitle;
        this.payToLogo = payToLogo;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static FragmentEmptyHubBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmptyHubBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, and parent only supplies
        // layout params. The addView below does any attaching, so bind always receives the layout
        // root and not the parent.
        final View view = inflater.inflate(R.layout.fragment_empty_hub, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentEmptyHubBinding bind(@NonNull final View rootView) {
        int id;
        // Each step stores its id before searching. If any lookup fails, control falls out of this
        // block with id holding the missing one. Views are checked in the order button, message,
        // title, logo.
        missingId:
        {
            id = R.id.emptyHubButtonText;
            final ButtonActionSmallSubtleLeft emptyHubButtonText =
                    (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
            if (emptyHubButtonText != null) {
                id = R.id.emptyHubMessage;
                final Text14SecondaryLeft emptyHubMessage =
                        (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
                if (emptyHubMessage != null) {
                    // The scroll view is the root itself, so it needs no lookup. The cast throws
                    // ClassCastException if the layout root is another type.
                    final NestedScrollView emptyHubScrollView = (NestedScrollView) rootView;
                    id = R.id.emptyHubTitle;
                    final Text20EmphasisLeft emptyHubTitle =
                            (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
                    if (emptyHubTitle != null) {
                        id = R.id.payToLogo;
                        final AppCompatImageView payToLogo =
                                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (payToLogo != null) {
                            return new FragmentEmptyHubBinding(
                                    emptyHubScrollView,
                                    emptyHubButtonText,
                                    emptyHubMessage,
                                    emptyHubScrollView,
                                    emptyHubTitle,
                                    payToLogo);
                        }
                    }
                }
            }
        }
        // For example, if the button and message are found but the title is not, id is still
        // R.id.emptyHubTitle. The message then gives that resource's full name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
