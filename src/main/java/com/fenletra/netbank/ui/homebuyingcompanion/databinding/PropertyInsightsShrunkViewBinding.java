/*
 * Binds the shrunk property insights view and gives typed access to its description, its title and
 * a search button. inflate puts the layout into the caller's parent and binds that parent. bind
 * checks the three ids in order and throws a NullPointerException naming the first missing one, so
 * callers never receive a binding with an unset field.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class PropertyInsightsShrunkViewBinding implements ViewBinding {
    /**
     * The view bind searched; when created through inflate this is the parent passed by the
     * caller.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Text14SecondaryLeft propertyInsightsDescription;

    @NonNull
    public final Text16EmphasisLeft propertyInsightsTitle;

    @NonNull
    public final ButtonActionSmallEmphasisCenter propertySearchButton;

    private PropertyInsightsShrunkViewBinding(@NonNull View rootView,
            @NonNull Text14SecondaryLeft propertyInsightsDescription,
            @NonNull Text16EmphasisLeft propertyInsightsTitle,
            @NonNull ButtonActionSmallEmphasisCenter propertySearchButton) {
        this.rootView = rootView;
        this.propertyInsightsDescription = propertyInsightsDescription;
        this.propertyInsightsTitle = propertyInsightsTitle;
        this.propertySearchButton = propertySearchButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PropertyInsightsShrunkViewBinding bind(@NonNull View rootView) {
        // Set before each lookup; after a break it holds the id that returned null, which is
        // turned into a resource name below.
        int id;
        missingId: {
            id = AppResources.id.propertyInsightsDescription;
            Text14SecondaryLeft propertyInsightsDescription = ViewBindings.findChildViewById(rootView, id);
            if (propertyInsightsDescription == null) {
                break missingId;
            }

            id = AppResources.id.propertyInsightsTitle;
            Text16EmphasisLeft propertyInsightsTitle = ViewBindings.findChildViewById(rootView, id);
            if (propertyInsightsTitle == null) {
                break missingId;
            }

            // Looked up last, so when this fails the description and title were already found.
            id = AppResources.id.propertySearchButton;
            ButtonActionSmallEmphasisCenter propertySearchButton = ViewBindings.findChildViewById(rootView, id);
            if (propertySearchButton == null) {
                break missingId;
            }

            // All three lookups succeeded, so the binding is fully populated.
            return new PropertyInsightsShrunkViewBinding(rootView, propertyInsightsDescription, propertyInsightsTitle,
                    propertySearchButton);
        }
        // Example: if only propertySearchButton is missing, id equals
        // AppResources.id.propertySearchButton and getResourceName turns it into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PropertyInsightsShrunkViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects null explicitly, since the annotation alone does not prevent a null at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflater attaches the layout's views to parent, and bind then resolves the ids among
        // parent's descendants.
        inflater.inflate(AppResources.layout.property_insights_shrunk_view, parent);
        return bind(parent);
    }
}
