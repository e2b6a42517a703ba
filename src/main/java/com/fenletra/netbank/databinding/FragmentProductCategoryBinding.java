/*
 * Binds the fragment_product_category layout, a FrameLayout root holding a RecyclerView and a
 * ProgressBar. inflate creates the tree, and bind resolves the two IDs in order. bind returns the
 * binding only if both are present and otherwise throws with the name of the first missing one.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.R;

/**
 * View binding for the {@code fragment_product_category} layout.
 *
 * @see ViewBinding
 */
public final class FragmentProductCategoryBinding implements ViewBinding {

    /**
     * The inflated FrameLayout, exposed by getRoot; bind fills it by casting the supplied root
     * view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView productCategoryList;

    @NonNull
    public final ProgressBar productCategoryProgressBar;

    /**
     * Uses no parent and no attachment, so the caller must add the returned root to a hierarchy.
     */
    @NonNull
    public static FragmentProductCategoryBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductCategoryBinding inflate(@NonNull final LayoutInflater inflater,
                                                         @Nullable final ViewGroup parent,
                                                         final boolean attachToParent) {

        // Never attaches during inflation; a true attachToParent adds the root with addView and so
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FragmentProductCategoryBinding(@NonNull final FrameLayout rootView,
                                           @NonNull final RecyclerView productCategoryList,
                                           @NonNull final ProgressBar productCategoryProgressBar) {

        this.rootView = rootView;
        this.productCategoryList = productCategoryList;
        this.productCategoryProgressBar = productCategoryProgressBar;
    }

    @NonNull
    public static FragmentProductCategoryBinding bind(@NonNull final View rootView) {
        // Holds the ID currently being looked up so the error can name the missing view.
        int viewId;

        viewId = R.id.product_category_list;
        final RecyclerView productCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);

        if (productCategoryList != null) {
            viewId = R.id.product_category_progress_bar;
            final ProgressBar productCategoryProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                viewId);

            if (productCategoryProgressBar != null) {

                return new FragmentProductCategoryBinding((FrameLayout) rootView, productCategoryList,
                    productCategoryProgressBar);
            }
        }

        // Example: if product_category_list exists but product_category_progress_bar does not,
        // viewId is R.id.product_category_progress_bar and that resource name ends the message.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
