/*
 * Inflates the shortcuts fragment layout and exposes its root, a select message text, the
 * shortcuts RecyclerView and the Toolbar as typed fields. Both inflate overloads end in bind,
 * which resolves each child by id in a fixed order and throws on the first one missing. A binding
 * therefore only exists when all three children are found. The root itself serves as
 * rootContainer, so those two fields refer to the same view.
 */
package com.fenletra.shortcuts.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.shortcuts.ui.R;

public final class FragmentShortcutsBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    public final ConstraintLayout rootContainer;


    public final Text14Left selectMessage;


    public final RecyclerView shortcutsList;


    public final Toolbar toolbar;


    public static FragmentShortcutsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static FragmentShortcutsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added manually only when attachToParent is true; the
        // one-argument overload passes a null parent, which works there because nothing is
        // attached.
        View view = inflater.inflate(R.layout.fragment_shortcuts, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    private FragmentShortcutsBinding(ConstraintLayout rootView, ConstraintLayout rootContainer, Text14Left selectMessage,
            RecyclerView shortcutsList, Toolbar toolbar) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.selectMessage = selectMessage;
        this.shortcutsList = shortcutsList;
        this.toolbar = toolbar;
    }


    public static FragmentShortcutsBinding bind(View rootView) {
        int id;

        // This cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view message.
        ConstraintLayout rootContainer = (ConstraintLayout) rootView;
        id = R.id.selectMessage;
        // findChildViewById returns null instead of throwing when no descendant has the id, which
        // is why each lookup is followed by an explicit check whose message carries the name from
        // getResourceName.
        Text14Left selectMessage = (Text14Left) ViewBindings.findChildViewById(rootView, id);
        if (selectMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.shortcutsList;
        RecyclerView shortcutsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (shortcutsList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new FragmentShortcutsBinding((ConstraintLayout) rootView, rootContainer, selectMessage, shortcutsList, toolbar);
    }
}
