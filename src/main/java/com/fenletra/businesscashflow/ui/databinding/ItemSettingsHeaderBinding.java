/*
 * Gives typed access to the item_settings_header layout, whose only bound child is the header text
 * view. Inflation, optional attachment and lookup follow the same path as the empty-state binding:
 * inflate adds the root to the parent itself when asked, then bind resolves the child or throws.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

/**
 * Class ItemSettingsHeaderBinding for item_settings_header layout.
 */
public final class ItemSettingsHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Text20EmphasisLeft settingsHeaderTextView;

    public static ItemSettingsHeaderBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSettingsHeaderBinding inflate(final LayoutInflater inflater,
                                                    final ViewGroup parent, final boolean attachToParent) {
        // Attachment is done by hand after inflating, so the inflater receives attachToRoot false;
        // a null parent is allowed only while attachToParent is false.
        final View root = inflater.inflate(AppResources.layout.item_settings_header, parent,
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

    private ItemSettingsHeaderBinding(final ConstraintLayout rootView,
                                      final Text20EmphasisLeft settingsHeaderTextView) {
        this.rootView = rootView;
        this.settingsHeaderTextView = settingsHeaderTextView;
    }

    public static ItemSettingsHeaderBinding bind(final View rootView) {
        final int id;
        missingId:
        {
            // Recording the id first lets the failure path report which lookup returned null.
            id = AppResources.ViewIds.settingsHeaderTextView;
            final Text20EmphasisLeft settingsHeaderTextView = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (settingsHeaderTextView != null) {
                // The root must itself be a ConstraintLayout; a mismatch surfaces only as a
                // ClassCastException at runtime.
                return new ItemSettingsHeaderBinding((ConstraintLayout) rootView, settingsHeaderTextView);
            }
            break missingId;
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
