/*
 * Binds the settings screen: a LinearLayout root holding a RecyclerView and an included toolbar.
 * inflate builds the tree and passes the root to bind. bind resolves the list first and the
 * toolbar second, binds the toolbar container through ViewToolbarBinding, and then builds the
 * holder.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.businesscashflow.ui.AppResources;

public final class FragmentSettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Only looked up here; bind sets no adapter or layout manager on it.
     */
    public final RecyclerView settingsRecyclerView;

    public final ViewToolbarBinding toolbarLayout;

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it directly.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentSettingsBinding(LinearLayout rootView,
                                    RecyclerView settingsRecyclerView,
                                    ViewToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.settingsRecyclerView = settingsRecyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    public static FragmentSettingsBinding bind(View rootView) {
        int id;
        // If the RecyclerView is absent, the toolbar is never searched and the error names
        // settingsRecyclerView.
        missingId:{
            id = AppResources.ViewIds.settingsRecyclerView;
            RecyclerView settingsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (settingsRecyclerView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toolbarLayout;
            View _toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (_toolbarLayout == null) {
                break missingId;
            }
            // The container view is replaced by its nested binding, which may throw on its own
            // missing children.
            ViewToolbarBinding toolbarLayout = ViewToolbarBinding.bind(_toolbarLayout);

            return new FragmentSettingsBinding((LinearLayout) rootView, settingsRecyclerView, toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Every failed lookup surfaces as the same NullPointerException type; only the resource
        // name in the message differs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
