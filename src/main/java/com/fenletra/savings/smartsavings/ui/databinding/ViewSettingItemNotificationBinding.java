package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.tile.TileSwitchDescription;
import com.fenletra.savings.smartsavings.ui.R;

/**
 * ViewBinding for the view_setting_item_notification View.
 */
public final class ViewSettingItemNotificationBinding implements ViewBinding {

    /**
     * The root ConstraintLayout view of this View.
     */
    private final ConstraintLayout rootView;

    /**
     * The TileSwitchDescription view for displaying the notification setting item.
     */
    public final TileSwitchDescription notificationTile;

    /**
     * Creates an instance of ViewSettingItemNotificationBinding.
     * @param inflater {@link LayoutInflater LayoutInflater} instance used to inflate a View
     * @return {@link ViewSettingItemNotificationBinding ViewSettingItemNotificationBinding} instance
     */
    public static ViewSettingItemNotificationBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance of ViewSettingItemNotificationBinding.
     * @param inflater {@link LayoutInflater LayoutInflater} instance used to inflate a View
     * @param parent a ViewGroup parent for the View. Optional.
     * @param attachToParent true/false for attaching the inflated view to parent viewGroup
     * @return {@link ViewSettingItemNotificationBinding ViewSettingItemNotificationBinding} instance
     */
    public static ViewSettingItemNotificationBinding inflate(final LayoutInflater inflater,
                                                             final ViewGroup parent,
                                                             final boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params; passing attachToParent true
        // with a null parent throws at addView.
        final View view = inflater.inflate(R.layout.view_setting_item_notification, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewSettingItemNotificationBinding(final ConstraintLayout rootView,
                                               final TileSwitchDescription notificationTile) {
        this.rootView = rootView;
        this.notificationTile = notificationTile;
    }

    /**
     * Binds an instance to the View.
     * @param rootView - the root view layout
     * @return {@link ViewSettingItemNotificationBinding ViewSettingItemNotificationBinding} instance
     */
    public static ViewSettingItemNotificationBinding bind(final View rootView) {
        // With one required view the ID is fixed before the lookup so the failure message can name
        // it.
        final int id = R.id.notificationTile;
        final TileSwitchDescription notificationTile = ViewBindings.findChildViewById(rootView, id);
        if (notificationTile == null) {
            final String name = rootView.getResources().getResourceName(id);
            // A layout that drops notificationTile fails here at bind time, naming the missing ID.
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new ViewSettingItemNotificationBinding((ConstraintLayout) rootView, notificationTile);
    }
}
