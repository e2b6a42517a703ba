/*
 * Binds the card layout for a shortcut not yet selected, exposing its add button, tile content
 * container and title text. It matches the selected-shortcut card except that the remove and
 * reorder buttons are absent, and it uses the same tile_content_view and title ids. inflate
 * inflates the view detached, attaches it to the parent only on request and delegates to bind.
 * bind resolves the three children in order and throws a NullPointerException naming the first
 * missing id.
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

public final class ViewUnselectedShortcutBinding implements ViewBinding {
    private final CardView rootView;


    public final ImageView addButton;


    public final ConstraintLayout tileContentView;


    public final Text14EmphasisLeft title;


    public static ViewUnselectedShortcutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ViewUnselectedShortcutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToParent false gives the view layout params from the
        // parent; because addView is called by hand afterwards, a true flag with a null parent
        // throws.
        View view = inflater.inflate(R.layout.view_unselected_shortcut, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }


    @Override
    public CardView getRoot() {
        return rootView;
    }


    private ViewUnselectedShortcutBinding(CardView rootView, ImageView addButton, ConstraintLayout tileContentView,
            Text14EmphasisLeft title) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.tileContentView = tileContentView;
        this.title = title;
    }


    public static ViewUnselectedShortcutBinding bind(View rootView) {
        int id;

        id = R.id.add_button;
        ImageView addButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (addButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The lookup searches only this card's descendants, so reusing these ids in the selected
        // card layout does not make the two cards' views collide.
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

        // The CardView cast comes last, so a root of another type is only reported after all three
        // children were found.
        return new ViewUnselectedShortcutBinding((CardView) rootView, addButton, tileContentView, title);
    }
}
