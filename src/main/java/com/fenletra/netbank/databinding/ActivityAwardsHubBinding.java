/*
 * Binds the awards hub layout, a LinearLayout holding a RecyclerView, a divider and a toolbar, to
 * typed final fields. Both inflate overloads end in bind, which looks up each of the three
 * children by id and throws NullPointerException naming the first one that is absent. Otherwise
 * bind returns an instance whose fields are all non-null.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.R;

public final class ActivityAwardsHubBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView awardsHubList;

    /**
     * This field is typed as plain View, so a view of any class carrying this id satisfies the
     * lookup.
     */
    public final View divider;

    public final Toolbar toolbar;

    private ActivityAwardsHubBinding(LinearLayout rootView,
            RecyclerView awardsHubList, View divider, Toolbar toolbar) {
        this.rootView = rootView;
        this.awardsHubList = awardsHubList;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAwardsHubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAwardsHubBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout's own root for bind. The root is
        // attached afterwards only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_awards_hub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAwardsHubBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The resource id is snake_case, unlike the field name, and any error message shows
            // the resource name in that form.
            id = R.id.awards_hub_list;
            RecyclerView awardsHubList = ViewBindings.findChildViewById(rootView, id);
            if (awardsHubList == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three lookups have succeeded.
            return new ActivityAwardsHubBinding((LinearLayout) rootView, awardsHubList, divider,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
