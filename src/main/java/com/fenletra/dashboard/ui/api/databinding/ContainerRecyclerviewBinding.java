/*
 * Wraps a layout whose root view is itself a RecyclerView, exposing that one view both as the root
 * and as the list field. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere.
 */
package com.fenletra.dashboard.ui.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenletra.dashboard.ui.api.ApiResourceIds;

public final class ContainerRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public static ContainerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerRecyclerviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, so parent only supplies layout parameters
        // here and attaching is done by the line below.
        final View root = inflater.inflate(ApiResourceIds.layout.container_recyclerview, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    private ContainerRecyclerviewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @NonNull
    public static ContainerRecyclerviewBinding bind(@NonNull View rootView) {
        // A null argument is reported as a NullPointerException with the message rootView, before
        // the cast below is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the list, so rootView and list hold the same reference; a root that
        // is not a RecyclerView throws ClassCastException here.
        final RecyclerView list = (RecyclerView) rootView;
        return new ContainerRecyclerviewBinding((RecyclerView) rootView, list);
    }
}
