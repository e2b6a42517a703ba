package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.savings.smartsavings.ui.R;

/**
 * ViewBinding for the view_setting_item_general View.
 */
public final class ViewSettingItemGeneralBinding implements ViewBinding {

    /**
     * The root ConstraintLayout view of this View.
     */
    private final ConstraintLayout rootView;

    /**
     * The TileDrillDown view for displaying the general setting item.
     */
    public final TileDrillDown generalTile;

    /**
     * Creates an instance of ViewSettingItemGeneralBinding.
     * @param inflater {@link LayoutInflater LayoutInflater} instance used to inflate a View
     * @return {@link ViewSettingItemGeneralBinding ViewSettingItemGeneralBinding} instance
     */
    public static ViewSettingItemGeneralBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance of ViewSettingItemGeneralBinding.
     * @param inflater {@link LayoutInflater LayoutInflater} instance used to inflate a View
     * @param parent a ViewGroup parent for the View. Optional.
     * @param attachToParent true/false for attaching the inflated view to parent viewGroup
     * @return {@link ViewSettingItemGeneralBinding ViewSettingItemGeneralBinding} instance
     */
    public static ViewSettingItemGeneralBinding inflate(final LayoutInflater inflater,
                                                        final ViewGroup parent,
                                                        final boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params; with
        // attachToParent true a null parent throws at addView.
        final View view = inflater.inflate(R.layout.view_setting_item_general, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewSettingItemGeneralBinding(final ConstraintLayout rootView,
                                          final TileDrillDown generalTile) {
        this.rootView = rootView;
        this.generalTile = generalTile;
    }

    /**
     * Binds an instance to the View.
     * @param rootView - the root view layout
     * @return {@link ViewSettingItemGeneralBinding ViewSettingItemGeneralBinding} instance
     */
    public static ViewSettingItemGeneralBinding bind(final View rootView) {
        // A single required view, so no labelled block is needed; the ID is fixed before the
        // lookup for the error message.
        final int id = R.id.generalTile;
        final TileDrillDown generalTile = ViewBindings.findChildViewById(rootView, id);
        if (generalTile == null) {
            final String name = rootView.getResources().getResourceName(id);
            // A layout without generalTile fails here, naming the ID, rather than producing a
            // binding with a null tile.
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new ViewSettingItemGeneralBinding((ConstraintLayout) rootView, generalTile);
    }
}
