/*
 * Gives typed access to a lender panel placeholder rooted in a FrameLayout, with a description and
 * a name as PlaceholderText and an image as PlaceholderImageRound. The inflate overloads create
 * the tree and call bind. bind checks the three children in field order and throws naming the
 * first one missing, so a binding is built only when all three exist.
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

public final class LayoutLenderPanelPlaceholderBinding implements ViewBinding {
    public final PlaceholderText lenderDescriptionPlaceHolder;
    public final PlaceholderImageRound lenderImagePlaceHolder;
    public final PlaceholderText lenderNamePlaceHolder;
    private final FrameLayout rootView;

    public static LayoutLenderPanelPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate runs with attachToRoot false so parent only supplies layout parameters. Attaching is
     * a separate addView, which throws a NullPointerException if attachToParent is true and parent
     * is null.
     */
    public static LayoutLenderPanelPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.layout_lender_panel_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private LayoutLenderPanelPlaceholderBinding(FrameLayout rootView, PlaceholderText lenderDescriptionPlaceHolder, PlaceholderImageRound lenderImagePlaceHolder, PlaceholderText lenderNamePlaceHolder) {
        this.rootView = rootView;
        this.lenderDescriptionPlaceHolder = lenderDescriptionPlaceHolder;
        this.lenderImagePlaceHolder = lenderImagePlaceHolder;
        this.lenderNamePlaceHolder = lenderNamePlaceHolder;
    }

    /**
     * If only lenderImagePlaceHolder is missing, the else branch sets id to id2 and the message
     * names it. If only lenderNamePlaceHolder is missing, id becomes id3.
     */
    public static LayoutLenderPanelPlaceholderBinding bind(View rootView) {
        int id = AppResources.id.lenderDescriptionPlaceHolder;
        PlaceholderText lenderDescriptionPlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
        if (lenderDescriptionPlaceHolder != null) {
            int id2 = AppResources.id.lenderImagePlaceHolder;
            PlaceholderImageRound lenderImagePlaceHolder = (PlaceholderImageRound) ViewBindings.findChildViewById(rootView, id2);
            if (lenderImagePlaceHolder != null) {
                int id3 = AppResources.id.lenderNamePlaceHolder;
                PlaceholderText lenderNamePlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id3);
                if (lenderNamePlaceHolder != null) {
                    // The cast happens after the three lookups, so a root that is not a
                    // FrameLayout throws ClassCastException instead.
                    return new LayoutLenderPanelPlaceholderBinding((FrameLayout) rootView, lenderDescriptionPlaceHolder, lenderImagePlaceHolder, lenderNamePlaceHolder);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
