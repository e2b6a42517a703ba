/*
 * Binds the shortcuts tile, a LinearLayout holding three TileDrillDown entries labelled A, B and
 * C. inflate creates the view from its layout, adds it to the parent only when attachToParent is
 * true, and passes it to bind. bind requires all three entries and throws a NullPointerException
 * naming the first missing id. It uses the root itself as shortcutContainer, so getRoot() and
 * shortcutContainer return the same LinearLayout.
 */
package com.fenletra.shortcuts.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.shortcuts.ui.R;

public final class ViewShortcutsTileBinding implements ViewBinding {
    private final LinearLayout rootView;


    public final TileDrillDown shortcutA;


    public final TileDrillDown shortcutB;


    public final TileDrillDown shortcutC;


    public final LinearLayout shortcutContainer;


    public static ViewShortcutsTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ViewShortcutsTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; with attachToParent true and
        // a null parent, addView below throws.
        View view = inflater.inflate(R.layout.view_shortcuts_tile, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    private ViewShortcutsTileBinding(LinearLayout rootView, TileDrillDown shortcutA, TileDrillDown shortcutB,
            TileDrillDown shortcutC, LinearLayout shortcutContainer) {
        this.rootView = rootView;
        this.shortcutA = shortcutA;
        this.shortcutB = shortcutB;
        this.shortcutC = shortcutC;
        this.shortcutContainer = shortcutContainer;
    }


    public static ViewShortcutsTileBinding bind(View rootView) {
        int id;

        // Entries are checked A, then B, then C, and the method stops at the first failure; a
        // layout lacking B and C reports shortcut_B.
        id = R.id.shortcut_A;
        TileDrillDown shortcutA = (TileDrillDown) ViewBindings.findChildViewById(rootView, id);
        if (shortcutA == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.shortcut_B;
        TileDrillDown shortcutB = (TileDrillDown) ViewBindings.findChildViewById(rootView, id);
        if (shortcutB == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.shortcut_C;
        TileDrillDown shortcutC = (TileDrillDown) ViewBindings.findChildViewById(rootView, id);
        if (shortcutC == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The container is the root cast rather than a lookup, so it cannot be missing; a root
        // that is not a LinearLayout fails here only after the three children were found.
        LinearLayout shortcutContainer = (LinearLayout) rootView;

        return new ViewShortcutsTileBinding((LinearLayout) rootView, shortcutA, shortcutB, shortcutC, shortcutContainer);
    }
}
