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
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

/**
 * Holds typed references for item_header: a ConstraintLayout root, a title and a trend icon.
 */
@SuppressWarnings("PMD")
public final class ItemHeaderBinding implements ViewBinding {

    /**
     * The rootView of header.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The insight title.
     */
    @NonNull
    public final Text20EmphasisLeft insightTitle;

    /**
     * The trend icon.
     */
    @NonNull
    public final ImageView trendIcon;

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @return The binding.
     */
    @NonNull
    public static ItemHeaderBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Inflates detached with no parent layout params.
        return ItemHeaderBinding.inflate(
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
    public static ItemHeaderBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot
    ) {
        // Never attaches during inflation; the attach below is separate so bind gets the header
        // root.
        final View view = layoutInflater.inflate(
                R.layout.item_header,
                root,
                false
        );

        // root is dereferenced when attachToRoot is true, so it must be non-null then.
        if (attachToRoot) {
            root.addView(view);
        }
        return ItemHeaderBinding.bind(view);
    }

    /**
     * Method to return rootView of header.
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
     * @param insightTitle   The binding insight title.
     * @param trendIcon   The binding trend icon.
     */
    private ItemHeaderBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final Text20EmphasisLeft insightTitle,
            @NonNull final ImageView trendIcon
    ) {
        this.rootView = rootView;
        this.insightTitle = insightTitle;
        this.trendIcon = trendIcon;
    }

    /**
     * Static constructor to bind the header view.
     *
     * @param rootView The rootView binding.
     * @return The binding.
     */
    @SuppressLint("NullAnnotationGroup")
    @NonNull
    public static ItemHeaderBinding bind(@NonNull final View rootView) {
        final int insightTitle = R.id.insightTitle;
        final Text20EmphasisLeft titleView = ViewBindings.findChildViewById(rootView, insightTitle);

        // The title is checked before the icon, so the title is reported first when both are
        // missing.
        if (titleView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(insightTitle)
            );
        }

        final int trendIcon = R.id.trendIcon;
        final ImageView iconView = ViewBindings.findChildViewById(rootView, trendIcon);

        if (iconView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(trendIcon)
            );
        }
        // The cast requires a ConstraintLayout root and fails only after both children were found.
        return new ItemHeaderBinding(
                (ConstraintLayout) rootView,
                titleView,
                iconView
        );
    }
}
