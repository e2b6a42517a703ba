/*
 * Gives typed access to the item_settings_empty_state layout and its one description text view.
 * Either inflate overload builds the view tree, optionally adds it to the parent, and passes the
 * root to bind. bind looks up the child and builds a holder of final references.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * Class ItemSettingsEmptyStateBinding for item_settings_empty_state layout.
 */
public final class ItemSettingsEmptyStateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Text14SecondaryLeft settingsEmptyDescriptionTextView;

    public static ItemSettingsEmptyStateBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingsEmptyStateBinding inflate(final LayoutInflater inflater,
                                                        final ViewGroup parent, final boolean attachToParent) {
        // The inflater gets the parent only for layout parameters and never attaches the view;
        // attachToParent true with a null parent fails with a NullPointerException at addView.
        final View root = inflater.inflate(AppResources.layout.item_settings_empty_state, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemSettingsEmptyStateBinding(final ConstraintLayout rootView,
                                          final Text14SecondaryLeft settingsEmptyDescriptionTextView) {
        this.rootView = rootView;
        this.settingsEmptyDescriptionTextView = settingsEmptyDescriptionTextView;
    }

    public static ItemSettingsEmptyStateBinding bind(final View rootView) {
        final int id;
        missingId:
        {
            // id is set before the lookup so the exception below can name the view that was not
            // found.
            id = AppResources.ViewIds.settingsEmptyDescriptionTextView;
            final Text14SecondaryLeft settingsEmptyDescriptionTextView = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (settingsEmptyDescriptionTextView != null) {
                // Throws ClassCastException if the given view is not a ConstraintLayout.
                return new ItemSettingsEmptyStateBinding((ConstraintLayout) rootView, settingsEmptyDescriptionTextView);
            }
            break missingId;
        }
        // Reached only when the lookup returns null.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
