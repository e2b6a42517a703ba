package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.betterbusinessloan.ui.AppResources;

/**
 * View binder for {@code fragment_better_business_loan_manage.xml}.
 */
public final class FragmentBetterBusinessLoanManageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The manage list.
     */
    @NonNull
    public final RecyclerView bblManageList;

    /**
     * The toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static FragmentBetterBusinessLoanManageBinding inflate(
        @NonNull final LayoutInflater inflater
    ) {
        return FragmentBetterBusinessLoanManageBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     * @param parent The parent that the view will be attached to.
     * @param attachToParent Option to attach the inflated view to the given parent view.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static FragmentBetterBusinessLoanManageBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // The view is always inflated unattached, so a null parent is accepted when attachToParent
        // is false. Attaching is done by hand below.
        View root = inflater.inflate(AppResources.layout.fragment_better_business_loan_manage, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return FragmentBetterBusinessLoanManageBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentBetterBusinessLoanManageBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final RecyclerView bblManageList, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.bblManageList = bblManageList;
        this.toolbar = toolbar;
    }

    /**
     * Bind view to the binding.
     *
     * @param view View to bind to the view binding.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static FragmentBetterBusinessLoanManageBinding bind(@NonNull final View view) {
        // Child views are checked in a fixed order and the first one missing is reported. The id
        // variable is reused to hold whichever id failed.
        int idBblManageList = AppResources.ViewIds.bbl_manageList;
        RecyclerView bblManageList = (RecyclerView) ViewBindings.findChildViewById(view, idBblManageList);
        if (bblManageList != null) {
            int idToolbar = AppResources.ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, idToolbar);
            if (toolbar != null) {
                // The root cast assumes the layout's top element is a ConstraintLayout. Any other
                // root type throws ClassCastException here.
                return new FragmentBetterBusinessLoanManageBinding((ConstraintLayout) view,
                    bblManageList, toolbar);
            }
            // The list was found but the toolbar was not, so the error names the toolbar id.
            idBblManageList = idToolbar;
        }
        String missingId = view.getResources().getResourceName(idBblManageList);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
