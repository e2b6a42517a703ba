/*
 * Binds the fragment_setting_account_list layout to typed fields: a ConstraintLayout root with a
 * RecyclerView and a result view. inflate turns the layout into a view tree and passes the root to
 * bind. bind requires both children and throws, naming the missing ID, if either lookup returns
 * null. The resulting holder never changes after construction.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class FragmentSettingAccountListBinding implements ViewBinding {

    /**
     * rootView of layout
     */
    private final ConstraintLayout rootView;

    /**
     * accountList in layout
     */
    public final RecyclerView accountList;

    /**
     * errorView in layout
     */
    public final TemplateResultViewAbstractView errorView;

    public static FragmentSettingAccountListBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with no attachment, so the caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingAccountListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the inflated root. parent, when non-null, is
        // used here only to build its layout params.
        View root = inflater.inflate(AppResources.layout.fragment_setting_account_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * the constructors for this class
     *
     * @param rootView    rootView Of Layout
     * @param accountList RecyclerView
     * @param errorView   TemplateResultViewAbstractView
     */
    private FragmentSettingAccountListBinding(ConstraintLayout rootView,
                                              RecyclerView accountList, TemplateResultViewAbstractView errorView) {
        this.rootView = rootView;
        this.accountList = accountList;
        this.errorView = errorView;
    }

    /**
     * bind layout file by View
     *
     * @param rootView view
     * @return FragmentSettingAccountListBinding
     */
    public static FragmentSettingAccountListBinding bind(View rootView) {
        int id;
        missingId:
        {
            // accountList is checked before errorView, so when both are absent the error names
            // accountList's ID.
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

            // Only reached when both children were found; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new FragmentSettingAccountListBinding((ConstraintLayout) rootView, accountList, errorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
