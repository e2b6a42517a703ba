/*
 * Gives typed access to a journey list placeholder layout rooted in a LinearLayout with one
 * PlaceholderText title. The inflate overloads create the tree and pass the root to bind. bind
 * returns a holder only when the title is found and otherwise throws naming its ID.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class LayoutJourneyListPlaceholderBinding implements ViewBinding {
    public final PlaceholderText journeyTitlePlaceHolder;
    private final LinearLayout rootView;

    public static LayoutJourneyListPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses attachToRoot false so the parent only lends layout parameters. addView
     * attaches afterwards if asked, and passing true with a null parent throws there.
     */
    public static LayoutJourneyListPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.layout_journey_list_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private LayoutJourneyListPlaceholderBinding(LinearLayout rootView, PlaceholderText journeyTitlePlaceHolder) {
        this.rootView = rootView;
        this.journeyTitlePlaceHolder = journeyTitlePlaceHolder;
    }

    public static LayoutJourneyListPlaceholderBinding bind(View rootView) {
        int id = AppResources.id.journeyTitlePlaceHolder;
        PlaceholderText journeyTitlePlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
        if (journeyTitlePlaceHolder != null) {
            // The cast comes after the lookup, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            return new LayoutJourneyListPlaceholderBinding((LinearLayout) rootView, journeyTitlePlaceHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
