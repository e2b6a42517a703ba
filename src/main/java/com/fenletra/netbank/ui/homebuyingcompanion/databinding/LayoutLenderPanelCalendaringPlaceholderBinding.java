/*
 * Gives typed access to a lender panel placeholder variant rooted in a FrameLayout, holding four
 * PlaceholderText children and one PlaceholderImageRound. The inflate overloads create the tree
 * and hand its root to bind. bind walks the five IDs in field order through nested branches and
 * throws on the first one absent, so a returned binding never holds a null view. Callers read the
 * views through the final fields and the root through getRoot.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class LayoutLenderPanelCalendaringPlaceholderBinding implements ViewBinding {
    public final PlaceholderText dividerCalendaringPlaceHolder;
    public final PlaceholderText lenderDescriptionCalendaringPlaceHolder;
    public final PlaceholderImageRound lenderImageCalendaringPlaceHolder;
    public final PlaceholderText lenderNameCalendaringPlaceHolder;
    public final PlaceholderText spacingCalendaringPlaceHolder;
    private final FrameLayout rootView;

    /**
     * Inflates with no container, so the returned root is detached and the caller must add it to a
     * view hierarchy itself.
     */
    public static LayoutLenderPanelCalendaringPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to inflate only to build layout parameters, and addView attaches the
     * root when attachToParent is true. Passing true with a null parent throws a
     * NullPointerException at addView.
     */
    public static LayoutLenderPanelCalendaringPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.layout_lender_panel_calendaring_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private LayoutLenderPanelCalendaringPlaceholderBinding(FrameLayout rootView, PlaceholderText dividerCalendaringPlaceHolder, PlaceholderText lenderDescriptionCalendaringPlaceHolder, PlaceholderImageRound lenderImageCalendaringPlaceHolder, PlaceholderText lenderNameCalendaringPlaceHolder, PlaceholderText spacingCalendaringPlaceHolder) {
        this.rootView = rootView;
        this.dividerCalendaringPlaceHolder = dividerCalendaringPlaceHolder;
        this.lenderDescriptionCalendaringPlaceHolder = lenderDescriptionCalendaringPlaceHolder;
        this.lenderImageCalendaringPlaceHolder = lenderImageCalendaringPlaceHolder;
        this.lenderNameCalendaringPlaceHolder = lenderNameCalendaringPlaceHolder;
        this.spacingCalendaringPlaceHolder = spacingCalendaringPlaceHolder;
    }

    /**
     * Each else branch copies the failing lookup's ID into id before falling through to the throw.
     * For example, with the divider, description and image found but
     * lenderNameCalendaringPlaceHolder missing, id becomes id4 and the message names that view.
     * The image lookup expects a PlaceholderImageRound, so a view of another type under that ID
     * throws ClassCastException.
     */
    public static LayoutLenderPanelCalendaringPlaceholderBinding bind(View rootView) {
        int id = AppResources.id.dividerCalendaringPlaceHolder;
        PlaceholderText dividerCalendaringPlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
        if (dividerCalendaringPlaceHolder != null) {
            int id2 = AppResources.id.lenderDescriptionCalendaringPlaceHolder;
            PlaceholderText lenderDescriptionCalendaringPlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id2);
            if (lenderDescriptionCalendaringPlaceHolder != null) {
                int id3 = AppResources.id.lenderImageCalendaringPlaceHolder;
                PlaceholderImageRound lenderImageCalendaringPlaceHolder = (PlaceholderImageRound) ViewBindings.findChildViewById(rootView, id3);
                if (lenderImageCalendaringPlaceHolder != null) {
                    int id4 = AppResources.id.lenderNameCalendaringPlaceHolder;
                    PlaceholderText lenderNameCalendaringPlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id4);
                    if (lenderNameCalendaringPlaceHolder != null) {
                        int id5 = AppResources.id.spacingCalendaringPlaceHolder;
                        PlaceholderText spacingCalendaringPlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id5);
                        if (spacingCalendaringPlaceHolder != null) {
                            // The FrameLayout cast runs only after all five children are found, so
                            // a root of another type fails here with ClassCastException.
                            return new LayoutLenderPanelCalendaringPlaceholderBinding((FrameLayout) rootView, dividerCalendaringPlaceHolder, lenderDescriptionCalendaringPlaceHolder, lenderImageCalendaringPlaceHolder, lenderNameCalendaringPlaceHolder, spacingCalendaringPlaceHolder);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
