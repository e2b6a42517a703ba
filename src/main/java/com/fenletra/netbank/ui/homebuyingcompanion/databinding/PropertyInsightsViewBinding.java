/*
 * Binds the full property insights view, which holds a background image, a description, a title
 * and a search button. Compared with the shrunk binding it adds propertyInsightBackgroundImage and
 * names its button searchButtonPropertyInsight instead of propertySearchButton, so code that
 * handles both must use different fields. inflate attaches the layout to the caller's parent and
 * binds that parent. bind resolves the four ids in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class PropertyInsightsViewBinding implements ViewBinding {
    /**
     * Root given to bind; after inflate it is the caller's parent rather than a view owned by this
     * binding.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView propertyInsightBackgroundImage;

    @NonNull
    public final Text14SecondaryLeft propertyInsightsDescription;

    @NonNull
    public final Text16EmphasisLeft propertyInsightsTitle;

    @NonNull
    public final ButtonActionSmallEmphasisCenter searchButtonPropertyInsight;

    private PropertyInsightsViewBinding(@NonNull View rootView,
            @NonNull ImageView propertyInsightBackgroundImage,
            @NonNull Text14SecondaryLeft propertyInsightsDescription,
            @NonNull Text16EmphasisLeft propertyInsightsTitle,
            @NonNull ButtonActionSmallEmphasisCenter searchButtonPropertyInsight) {
        this.rootView = rootView;
        this.propertyInsightBackgroundImage = propertyInsightBackgroundImage;
        this.propertyInsightsDescription = propertyInsightsDescription;
        this.propertyInsightsTitle = propertyInsightsTitle;
        this.searchButtonPropertyInsight = searchButtonPropertyInsight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PropertyInsightsViewBinding bind(@NonNull View rootView) {
        // Records the id being looked up so that a break leaves it pointing at the missing view.
        int id;
        missingId: {
            // The background image is resolved first, so its absence is reported even when other
            // views are missing too.
            id = AppResources.id.propertyInsightBackgroundImage;
            ImageView propertyInsightBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (propertyInsightBackgroundImage == null) {
                break missingId;
            }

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

            // Uses this layout's button id, which differs from the shrunk view's
            // propertySearchButton.
            id = AppResources.id.searchButtonPropertyInsight;
            ButtonActionSmallEmphasisCenter searchButtonPropertyInsight = ViewBindings.findChildViewById(rootView, id);
            if (searchButtonPropertyInsight == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view of the expected type.
            return new PropertyInsightsViewBinding(rootView, propertyInsightBackgroundImage, propertyInsightsDescription,
                    propertyInsightsTitle, searchButtonPropertyInsight);
        }
        // Example: if the description is missing, id holds
        // AppResources.id.propertyInsightsDescription and the message names that resource; the
        // title and button are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PropertyInsightsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit null guard, since @NonNull is not enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Views are added to parent, so the binding's root and search scope are the parent itself.
        inflater.inflate(AppResources.layout.property_insights_view, parent);
        return bind(parent);
    }
}
