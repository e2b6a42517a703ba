/*
 * Binds the header row of the shortcuts list, whose layout is a single Text16EmphasisLeft that
 * acts as both root and title, so both fields hold the same view. inflate inflates the view
 * detached, adds it to the parent only on request, then calls bind.
 */
package com.fenletra.shortcuts.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.shortcuts.ui.R;

public final class ViewShortcutHeaderBinding implements ViewBinding {
    private final Text16EmphasisLeft rootView;


    public final Text16EmphasisLeft title;


    public static ViewShortcutHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ViewShortcutHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_shortcut_header, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }


    @Override
    public Text16EmphasisLeft getRoot() {
        return rootView;
    }


    private ViewShortcutHeaderBinding(Text16EmphasisLeft rootView, Text16EmphasisLeft title) {
        this.rootView = rootView;
        this.title = title;
    }


    public static ViewShortcutHeaderBinding bind(View rootView) {
        Text16EmphasisLeft title;
        // Casting null succeeds in Java, so a null root gets past this line and is reported by the
        // check below; a non-null root of another type fails here with ClassCastException.
        title = (Text16EmphasisLeft) rootView;

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewShortcutHeaderBinding((Text16EmphasisLeft) rootView, title);
    }
}
