/*
 * Binds the fragment_source_account_list layout, rooted at a LinearLayout, to a RecyclerView, a
 * result view and a Toolbar. inflate produces the tree, and bind resolves the three children by ID
 * in that order. bind constructs the immutable holder only when all three are present; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class FragmentSourceAccountListBinding implements ViewBinding {

    /**
     * rootView of layout
     */
    private final LinearLayout rootView;

    /**
     * accountList in layout
     */
    public final RecyclerView accountList;

    /**
     * errorView in layout
     */
    public final TemplateResultViewAbstractView errorView;

    /**
     * toolbar in layout
     */
    public final Toolbar toolbar;

    public static FragmentSourceAccountListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSourceAccountListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself, so bind gets the new LinearLayout rather
        // than parent. Attaching, when requested, happens on the next lines.
        View root = inflater.inflate(AppResources.layout.fragment_source_account_list, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * the constructors for this class
     *
     * @param rootView    rootView Of Layout
     * @param accountList RecyclerView
     * @param errorView   TemplateResultViewAbstractView
     * @param toolbar     Toolbar
     */
    private FragmentSourceAccountListBinding(LinearLayout rootView, RecyclerView accountList,
                                             TemplateResultViewAbstractView errorView, Toolbar toolbar) {
        this.rootView = rootView;
        this.accountList = accountList;
        this.errorView = errorView;
        this.toolbar = toolbar;
    }

    /**
     * bind layout file by View
     *
     * @param rootView view
     * @return FragmentSourceAccountListBinding
     */
    public static FragmentSourceAccountListBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup. A null result breaks out of this labeled block
        // with id still naming the failed lookup, and the constructor call is skipped.
        missingId:
        {
            id = AppResources.ViewIds.accountList;
            RecyclerView accountList = ViewBindings.findChildViewById(rootView, id);
            if (accountList == null) {
                break missingId;
            }

            id = AppResources.ViewIds.errorView;
            TemplateResultViewAbstractView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toolbar;
            // Example: if accountList and errorView are found but toolbar is missing, id holds
            // AppResources.ViewIds.toolbar and the thrown message ends with that ID's resource
            // name.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new FragmentSourceAccountListBinding((LinearLayout) rootView, accountList, errorView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
