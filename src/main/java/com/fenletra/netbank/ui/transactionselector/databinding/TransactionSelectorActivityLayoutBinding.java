/*
 * Binds the activity layout, which holds a fragment container for navigation, the selector
 * container and a loading spinner. inflate creates the tree from its layout resource, and bind
 * resolves the three children by id in a fixed order, throwing on the first one that is absent.
 * The binding keeps the root and the three children as final references for callers to show, hide
 * or host content in.
 */
package com.fenletra.netbank.ui.transactionselector.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.netbank.ui.transactionselector.TransactionSelectorResources;

/**
 * A view binding class for a custom xml view that houses the functionality
 * of the transactions selector as well as the loader as well as providing the host for the navigation components.
 */
public final class TransactionSelectorActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The FragmentContainerView found by the nav_host_container id, exposed so that callers can
     * reach the navigation host view.
     */
    @NonNull
    public final FragmentContainerView navHostContainer;
    /**
     * Unlike the confirm and bottom sheet bindings, this container is found with
     * findChildViewById, so it is a descendant of the root and never the root itself.
     */
    @NonNull
    public final ConstraintLayout transactionSelectorContainer;
    /**
     * The Spinner found by the transactionsLoader id. Its visibility is not touched here.
     */
    @NonNull
    public final Spinner transactionsLoader;

    /**
     * Inflates with no parent and without attaching.
     */
    public static TransactionSelectorActivityLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransactionSelectorActivityLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachToRoot and then adds the view manually, so the
        // binding wraps this layout's root. A null parent with attachToParent set to true fails at
        // addView.
        View view = inflater.inflate(TransactionSelectorResources.layout.transaction_selector_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TransactionSelectorActivityLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups go from the navigation host to the container to the loader. For example, if both
        // the host and the container exist but the spinner does not, id ends as transactionsLoader
        // and the exception names that resource.
        missingId: {
            id = TransactionSelectorResources.Id.nav_host_container;
            FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (navHostContainer == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.transaction_selector_container;
            ConstraintLayout transactionSelectorContainer = ViewBindings.findChildViewById(rootView, id);
            if (transactionSelectorContainer == null) {
                break missingId;
            }

            id = TransactionSelectorResources.Id.transactionsLoader;
            Spinner transactionsLoader = ViewBindings.findChildViewById(rootView, id);
            if (transactionsLoader != null) {
                // The binding is created only when the spinner is also found. The root is cast to
                // ConstraintLayout, so the layout's top element must be of that type.
                return new TransactionSelectorActivityLayoutBinding((ConstraintLayout) rootView, navHostContainer, transactionSelectorContainer, transactionsLoader);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TransactionSelectorActivityLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView navHostContainer,
            @NonNull ConstraintLayout transactionSelectorContainer,
            @NonNull Spinner transactionsLoader) {
        this.rootView = rootView;
        this.navHostContainer = navHostContainer;
        this.transactionSelectorContainer = transactionSelectorContainer;
        this.transactionsLoader = transactionsLoader;
    }
}
