/*
 * Binds the fragment_portfolio_listview layout, whose RelativeLayout root holds a ListView and a
 * ViewStub. inflate creates the view tree and hands it to bind. bind checks the two children by ID
 * in order and throws naming the first one missing. No lookup is made for swipeToRefreshLayout,
 * because it is the root cast again, so it and getRoot return the same object.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

/**
 * View binding for the {@code fragment_portfolio_listview} layout.
 *
 * @see ViewBinding
 */
public final class FragmentPortfolioListviewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView portfolioListview;

    /**
     * bind requires the stub to still be present under the root, so binding must happen before the
     * stub is inflated, since an inflated ViewStub removes itself from its parent.
     */
    @NonNull
    public final ViewStub stubEmptyState;

    @NonNull
    public final RelativeLayout swipeToRefreshLayout;

    @NonNull
    public static FragmentPortfolioListviewBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPortfolioListviewBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {

        // The root is never attached during inflation; when attachToParent is true it is added
        // afterwards, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_portfolio_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentPortfolioListviewBinding(@NonNull final RelativeLayout rootView,
                                             @NonNull final ListView portfolioListview,
                                             @NonNull final ViewStub stubEmptyState,
                                             @NonNull final RelativeLayout swipeToRefreshLayout) {

        this.rootView = rootView;
        this.portfolioListview = portfolioListview;
        this.stubEmptyState = stubEmptyState;
        this.swipeToRefreshLayout = swipeToRefreshLayout;
    }

    @NonNull
    public static FragmentPortfolioListviewBinding bind(@NonNull final View rootView) {
        // Holds the ID of the current lookup so the failure path can name whichever view was
        // missing.
        int viewId;

        viewId = R.id.portfolio_listview;
        final ListView portfolioListview = (ListView) ViewBindings.findChildViewById(rootView, viewId);

        if (portfolioListview != null) {
            viewId = R.id.stubEmptyState;
            final ViewStub stubEmptyState = (ViewStub) ViewBindings.findChildViewById(rootView, viewId);

            if (stubEmptyState != null) {
                // The root view itself is the swipe-to-refresh layout
                final RelativeLayout swipeToRefreshLayout = (RelativeLayout) rootView;

                // rootView is passed twice, once as the root and once as swipeToRefreshLayout; a
                // root that is not a RelativeLayout fails the cast here.
                return new FragmentPortfolioListviewBinding((RelativeLayout) rootView, portfolioListview,
                    stubEmptyState, swipeToRefreshLayout);
            }
        }

        // Example: if portfolio_listview exists but stubEmptyState does not, viewId is
        // R.id.stubEmptyState and its resource name appears in the exception text.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
