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
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14Left;

/**
 * Holds typed references to the views of item_customer_summary_article; the root card is also
 * exposed as articleCard, so both fields are the same object.
 */
@SuppressWarnings("PMD")
public final class ItemCustomerSummaryArticleBinding implements ViewBinding {

    /**
     * The root CardView for customer summary article.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The article card.
     */
    @NonNull
    public final CardView articleCard;

    /**
     * The article icon.
     */
    @NonNull
    public final ImageView articleIcon;

    /**
     * The article layout.
     */
    @NonNull
    public final ConstraintLayout articleLayout;

    /**
     * The article text view.
     */
    @NonNull
    public final Text14Left articleText;

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @return The binding.
     */
    @NonNull
    public static ItemCustomerSummaryArticleBinding inflate(
            @NonNull final LayoutInflater layoutInflater
    ) {
        // Inflates without a parent, so layout params from the XML root are not resolved against
        // any container.
        return ItemCustomerSummaryArticleBinding.inflate(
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
    public static ItemCustomerSummaryArticleBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot
    ) {
        // Always inflates with attachToRoot false so the binding can be created from the new view
        // itself rather than from the parent it was added to.
        final View view = layoutInflater
                .inflate(
                        R.layout.item_customer_summary_article,
                        root,
                        false);

        // A null root with attachToRoot true throws NullPointerException here; callers must pass a
        // parent whenever they ask to attach.
        if (attachToRoot) {
            root.addView(view);
        }
        // Binding runs after attaching, so a missing child view throws while the view is already
        // in the parent.
        return ItemCustomerSummaryArticleBinding.bind(view);
    }

    /**
     * Method to return the root CardView for customer summary article.
     *
     * @return The root CardView.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Private constructor for binding the rootView and the defined fields into binding.
     *
     * @param rootView The rootView binding.
     * @param articleCard The binding article card.
     * @param articleIcon The binding article icon.
     * @param articleLayout The binding article layout.
     * @param articleText The binding article text.
     */
    private ItemCustomerSummaryArticleBinding(
            @NonNull final CardView rootView,
            @NonNull final CardView articleCard,
            @NonNull final ImageView articleIcon,
            @NonNull final ConstraintLayout articleLayout,
            @NonNull final Text14Left articleText
    ) {
        this.rootView = rootView;
        this.articleCard = articleCard;
        this.articleIcon = articleIcon;
        this.articleLayout = articleLayout;
        this.articleText = articleText;
    }

    /**
     * Static constructor to bind the view.
     *
     * @param rootView The rootView binding.
     * @return The binding.
     */
    @SuppressLint("NullAnnotationGroup")
    @NonNull
    public static ItemCustomerSummaryArticleBinding bind(@NonNull final View rootView) {
        // The layout root must be a CardView; any other root type fails this cast with
        // ClassCastException.
        final CardView businessCardCreditLimitView = (CardView) rootView;

        final int articleIcon = R.id.articleIcon;
        final ImageView articleIconView = ViewBindings.findChildViewById(rootView, articleIcon);
        // Each required child is checked in turn and the first missing one throws, naming its
        // resource ID in the message.
        if (articleIconView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(articleIcon)
            );
        }

        final int articleLayout = R.id.articleLayout;
        final ConstraintLayout articleLayoutView = ViewBindings.findChildViewById(rootView, articleLayout);
        if (articleLayoutView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(articleLayout)
            );
        }

        final int articleText = R.id.articleText;
        final Text14Left articleTextView = ViewBindings.findChildViewById(rootView, articleText);
        if (articleTextView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(articleText)
            );
        }

        // The root is passed twice because the root card and articleCard are the same view.
        return new ItemCustomerSummaryArticleBinding(
                businessCardCreditLimitView,
                businessCardCreditLimitView,
                articleIconView,
                articleLayoutView,
                articleTextView
        );
    }

}
