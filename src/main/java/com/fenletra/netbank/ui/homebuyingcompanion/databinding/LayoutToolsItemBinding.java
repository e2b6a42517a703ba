/*
 * Binds a tools list item made of a divider View and a Text16Left title. inflate inflates the
 * layout straight into the given parent and then binds the parent, so the lookups search the
 * parent's descendants rather than a separate root. bind fails fast with a NullPointerException
 * naming the first id it cannot find.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class LayoutToolsItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final Text16Left itemTitle;

    private LayoutToolsItemBinding(@NonNull View rootView, @NonNull View divider,
            @NonNull Text16Left itemTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolsItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it names the missing view; the
        // divider is checked first, so when both views are absent only the divider is reported.
        int id;
        missingId: {
            id = AppResources.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.id.itemTitle;
            Text16Left itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            return new LayoutToolsItemBinding(rootView, divider, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutToolsItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here, before inflate
        // would try to add views to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the inflater adds the layout's views to parent.
        inflater.inflate(AppResources.layout.layout_tools_item, parent);
        // The binding's root is the parent itself, so getRoot returns the container the caller
        // passed in.
        return bind(parent);
    }
}
