package com.fenletra.businessinsights.ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

/**
 * Holds typed references to the views of item_customer_summary_article_section, including a second
 * container used at larger font scales.
 */
@SuppressWarnings("PMD")
public final class ItemCustomerSummaryArticleSectionBinding implements ViewBinding {

    /**
     * The rootView for the article section.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The article container view.
     */
    @NonNull
    public final LinearLayout articleContainer;

    /**
     * The article container view for larger font scales.
     */
    @NonNull
    public final LinearLayout articleContainerForLargerFont;

    /**
     * The article header view.
     */
    @NonNull
    public final Text20EmphasisLeft articleHeader;

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @return The binding.
     */
    @NonNull
    public static ItemCustomerSummaryArticleSectionBinding inflate(
            @NonNull LayoutInflater layoutInflater
    ) {
        // Inflates without a parent, so no layout params are generated from a container.
        return ItemCustomerSummaryArticleSectionBinding.inflate(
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
    public static ItemCustomerSummaryArticleSectionBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot
    ) {
        // Inflates detached and adds the view manually below, so the returned view is always the
        // layout root and never the parent.
        final View view = layoutInflater
                .inflate(
                        R.layout.item_customer_summary_article_section,
                        root,
                        false);

        // Passing attachToRoot true with a null root throws NullPointerException, because root is
        // dereferenced without a check.
        if (attachToRoot) {
            root.addView(view);
        }
        // Binding happens after the optional attach, so a bind failure can leave the view already
        // added to root.
        return ItemCustomerSummaryArticleSectionBinding.bind(view);
    }

    /**
     * Method to return the rootView for the article section.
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
     * @param rootView                      The rootView binding.
     * @param articleContainer              The binding article container view.
     * @param articleContainerForLargerFont The binding article container for larger font view.
     * @param articleHeader                 The binding article header.
     */
    private ItemCustomerSummaryArticleSectionBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout articleContainer,
            @NonNull final LinearLayout articleContainerForLargerFont,
            @NonNull final Text20EmphasisLeft articleHeader
    ) {
        this.rootView = rootView;
        this.articleContainer = articleContainer;
        this.articleContainerForLargerFont = articleContainerForLargerFont;
        this.articleHeader = articleHeader;
    }

    /**
     * Static constructor to bind the view.
     *
     * @param rootView The rootView binding.
     * @return The binding.
     */
    @SuppressLint("NullAnnotationGroup")
    @NonNull
    public static ItemCustomerSummaryArticleSectionBinding bind(@NonNull final View rootView) {
        // Both containers are looked up independently; each must exist in the layout even if only
        // one is shown at a time.
        final int articleContainer = R.id.articleContainer;
        final LinearLayout articleContainerView = ViewBindings
                .findChildViewById(rootView, articleContainer);

        if (articleContainerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(articleContainer)
            );
        }

        final int articleContainerForLargerFont = R.id.articleContainerForLargerFont;
        final LinearLayout articleContainerForLargerFontView = ViewBindings
                .findChildViewById(rootView, articleContainerForLargerFont);

        // The larger-font container is required just like the normal one; removing it from the
        // layout makes bind throw.
        if (articleContainerForLargerFontView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(articleContainerForLargerFont)
            );
        }

        final int articleHeader = R.id.articleHeader;
        final Text20EmphasisLeft articleHeaderView = ViewBindings
                .findChildViewById(rootView, articleHeader);

        if (articleHeaderView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(articleHeader)
            );
        }

        // The cast requires the layout root to be a ConstraintLayout, and it happens only after
        // all children were found.
        return new ItemCustomerSummaryArticleSectionBinding(
                (ConstraintLayout) rootView,
                articleContainerView,
                articleContainerForLargerFontView,
                articleHeaderView
        );
    }

}
