/*
 * Binds the card layout for a shortcut that is already selected, giving typed access to its remove
 * and reorder buttons, the tile content container and the title text. inflate builds the view from
 * the layout resource and adds it to the parent only when asked, then hands it to bind. bind looks
 * up the four children in order and throws a NullPointerException naming the first missing id. The
 * root is kept as the CardView returned by getRoot.
 */
package com.fenletra.shortcuts.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.shortcuts.ui.R;

public final class ViewSelectedShortcutBinding implements ViewBinding {
    private final CardView rootView;


    public final ImageView removeButton;


    public final ImageView reorderButton;


    public final ConstraintLayout tileContentView;


    public final Text14EmphasisLeft title;


    public static ViewSelectedShortcutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ViewSelectedShortcutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the inflater apply the parent's layout params
        // without attaching; attachment is done by addView below, which needs a non-null parent.
        View view = inflater.inflate(R.layout.view_selected_shortcut, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }


    @Override
    public CardView getRoot() {
        return rootView;
    }


    private ViewSelectedShortcutBinding(CardView rootView, ImageView removeButton, ImageView reorderButton,
            ConstraintLayout tileContentView, Text14EmphasisLeft title) {
        this.rootView = rootView;
        this.removeButton = removeButton;
        this.reorderButton = reorderButton;
        this.tileContentView = tileContentView;
        this.title = title;
    }


    public static ViewSelectedShortcutBinding bind(View rootView) {
        int id;

        // The lookup order is remove, reorder, tile content, title, and only the first failure is
        // reported; for example, a layout lacking both buttons names remove_button.
        id = R.id.remove_button;
        ImageView removeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (removeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.reorder_button;
        ImageView reorderButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (reorderButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tile_content_view;
        ConstraintLayout tileContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (tileContentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.title;
        Text14EmphasisLeft title = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast to CardView only after all children are found, so a wrong root type
        // surfaces last, as a ClassCastException.
        return new ViewSelectedShortcutBinding((CardView) rootView, removeButton, reorderButton, tileContentView, title);
    }
}
