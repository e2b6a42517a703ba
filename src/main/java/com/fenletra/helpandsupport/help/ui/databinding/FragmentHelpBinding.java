/*
 * Binds the help fragment layout, whose root is itself the RecyclerView exposed as helpList.
 * inflate builds the view and hands it to bind, which only checks for null and casts.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;

/**
 * Holds the same RecyclerView twice, as rootView for getRoot and as helpList for callers, so no
 * child lookup by id takes place.
 */
public final class FragmentHelpBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView helpList;

    private FragmentHelpBinding(RecyclerView rootView, RecyclerView helpList) {
        this.rootView = rootView;
        this.helpList = helpList;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view. The separate addView call does
        // that instead and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(HelpUiResources.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHelpBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView helpList = (RecyclerView) rootView;

        return new FragmentHelpBinding((RecyclerView) rootView, helpList);
    }
}
