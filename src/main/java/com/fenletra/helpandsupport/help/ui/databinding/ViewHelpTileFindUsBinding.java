/*
 * Binds the find us content of the Help tile, which pairs a placeholder container and a shimmer
 * text with a nested message view. bind finds the placeholder, the shimmer and the message view by
 * id in that order. It then runs ViewTileMessageCustomContentBinding.bind on the message view, so
 * the message view's children are checked too. A missing id at either level throws, and callers
 * reach the message content through titleMessageView without searching again.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.R;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

/**
 * Custom title content view for the find us components within the Help tile.
 */
public final class ViewHelpTileFindUsBinding implements ViewBinding {

    public final PlaceholderContainer findUsPlaceholder;

    public final PlaceholderText messageShimmer;

    /**
     * Nested binding built from the view with id titleMessageView.
     */
    public final ViewTileMessageCustomContentBinding titleMessageView;

    private final ConstraintLayout rootView;

    private ViewHelpTileFindUsBinding(final ConstraintLayout rootView,
                                      final PlaceholderContainer findUsPlaceholder,
                                      final PlaceholderText messageShimmer,
                                      final ViewTileMessageCustomContentBinding titleMessageView) {
        this.rootView = rootView;
        this.findUsPlaceholder = findUsPlaceholder;
        this.messageShimmer = messageShimmer;
        this.titleMessageView = titleMessageView;
    }

    @NonNull
    public static ViewHelpTileFindUsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHelpTileFindUsBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root and not the parent.
        final View view = inflater.inflate(R.layout.view_help_tile_find_us, parent, false);
        // Requires a non-null parent when attachToParent is true; the one-argument overload never
        // reaches this.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ViewHelpTileFindUsBinding bind(@NonNull final View rootView) {
        int id;
        // Any break skips the return below and throws with the id of the lookup that failed.
        missingId:
        {
            id = R.id.findUsPlaceholder;
            final PlaceholderContainer findUsPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (findUsPlaceholder == null) {
                break missingId;
            }

            id = R.id.messageShimmer;
            final PlaceholderText messageShimmer = ViewBindings.findChildViewById(rootView, id);
            if (messageShimmer == null) {
                break missingId;
            }

            id = R.id.titleMessageView;
            // Found as a plain View; its typed children are reached through the nested binding
            // built next.
            final View titleMessageView = ViewBindings.findChildViewById(rootView, id);
            if (titleMessageView == null) {
                break missingId;
            }
            // Throws from the nested bind if one of the message view's own children is missing, so
            // the error names that inner id rather than titleMessageView.
            final ViewTileMessageCustomContentBinding binding = ViewTileMessageCustomContentBinding.bind(titleMessageView);

            // The cast expects a ConstraintLayout root; another type throws ClassCastException.
            return new ViewHelpTileFindUsBinding((ConstraintLayout) rootView, findUsPlaceholder, messageShimmer, binding);
        }
        // Reached only by a break, when findUsPlaceholder, messageShimmer or titleMessageView is
        // absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
