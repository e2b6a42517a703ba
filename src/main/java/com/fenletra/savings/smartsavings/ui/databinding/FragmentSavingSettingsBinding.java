/*
 * Binds the fragment_saving_settings layout to typed fields: a ConstraintLayout root holding a
 * result view (errorView) and a RecyclerView (settingList). Both inflate overloads end in bind,
 * which requires every child to be present before it builds the immutable holder. The root is
 * exposed through getRoot.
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

public final class FragmentSavingSettingsBinding implements ViewBinding {

    /**
     * rootView of layout
     */
    private final ConstraintLayout rootView;

    /**
     * errorView in layout
     */
    public final TemplateResultViewAbstractView errorView;

    /**
     * settingList in layout
     */
    public final RecyclerView settingList;

    public static FragmentSavingSettingsBinding inflate(LayoutInflater inflater) {
        // Single-argument form: there is no parent, so the root is neither attached nor given
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentSavingSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.fragment_saving_settings, parent, false);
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
     * @param rootView  rootView Of Layout
     * @param errorView TemplateResultViewAbstractView
     * @param settingList RecyclerView
     */
    private FragmentSavingSettingsBinding(ConstraintLayout rootView,
                                          TemplateResultViewAbstractView errorView, RecyclerView settingList) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.settingList = settingList;
    }

    /**
     * bind layout file by View
     *
     * @param rootView view
     * @return FragmentSavingSettingsBinding
     */
    public static FragmentSavingSettingsBinding bind(View rootView) {
        int id;
        missingId:
        {
            // errorView is checked first, so if both children are missing the exception names
            // errorView's ID.
            id = AppResources.ViewIds.errorView;
            TemplateResultViewAbstractView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.settingList;
            RecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
            if (settingList == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast requires the inflated root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new FragmentSavingSettingsBinding((ConstraintLayout) rootView, errorView, settingList);
        }
        // getResourceName turns the numeric ID into its resource name for the message. It throws
        // Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
