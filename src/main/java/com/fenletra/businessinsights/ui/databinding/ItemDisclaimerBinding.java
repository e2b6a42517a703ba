package com.fenletra.businessinsights.ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.textstyle.Text16Left;

/**
 * Holds typed references for item_disclaimer; disclaimerTileContainer is the same ConstraintLayout
 * as the root.
 */
@SuppressWarnings("PMD")
public final class ItemDisclaimerBinding implements ViewBinding {

    /**
     * The rootView of disclaimer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The disclaimer icon.
     */
    @NonNull
    public final ImageView disclaimerInfoIcon;

    /**
     * The disclaimer text.
     */
    @NonNull
    public final Text16Left disclaimerText;

    /**
     * The disclaimer tile container.
     */
    @NonNull
    public final ConstraintLayout disclaimerTileContainer;

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @return The binding.
     */
    @NonNull
    public static ItemDisclaimerBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Delegates with a null parent, so the view is created detached.
        return ItemDisclaimerBinding.inflate(
                layoutInflater,
                null,
                false);
    }

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @param root The root view group for the view.
     * @param attachToRoot Flag to determine whether the view should be attached to root.
     * @return The binding.
     */
    @SuppressLint("VisibleForTests")
    @NonNull
    public static ItemDisclaimerBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot
    ) {
        // Inflates detached so the returned view is the layout root, which bind casts.
        final View view = layoutInflater.inflate(
                R.layout.item_disclaimer,
                root,
                false
        );

        // attachToRoot true with a null root throws NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        return ItemDisclaimerBinding.bind(view);
    }

    /**
     * Method to return rootView of Disclaimer.
     *
     * @return The rootView.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private constructor for binding the rootView and the defined fields into binding.
     *
     * @param rootView      The rootView binding.
     * @param infoIcon      The binding info icon.
     * @param disclaimerText   The binding disclaimer text.
     * @param disclaimerTileContainer   The binding disclaimer tile container.
     */
    private ItemDisclaimerBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView infoIcon,
            @NonNull final Text16Left disclaimerText,
            @NonNull final ConstraintLayout disclaimerTileContainer
    ) {
        this.rootView = rootView;
        this.disclaimerInfoIcon = infoIcon;
        this.disclaimerText = disclaimerText;
        this.disclaimerTileContainer = disclaimerTileContainer;
    }

    /**
     * Static constructor to bind the disclaimer view.
     *
     * @param rootView The rootView binding.
     * @return The binding.
     */
    @SuppressLint("NullAnnotationGroup")
    @NonNull
    public static ItemDisclaimerBinding bind(@NonNull final View rootView) {
        // Only the icon and text are looked up; the tile container is taken from the root, not by
        // ID.
        final int infoIcon = R.id.disclaimerInfoIcon;
        final ImageView iconView = ViewBindings.findChildViewById(rootView, infoIcon);

        if (iconView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(infoIcon)
            );
        }

        final int disclaimerText = R.id.disclaimerText;
        final Text16Left disclaimerTextView = ViewBindings.findChildViewById(rootView, disclaimerText);

        if (disclaimerTextView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(disclaimerText)
            );
        }

        // The root is cast twice and used as both rootView and disclaimerTileContainer, so the
        // root must be a ConstraintLayout.
        return new ItemDisclaimerBinding(
                (ConstraintLayout) rootView,
                iconView,
                disclaimerTextView,
                (ConstraintLayout) rootView
        );
    }
}
