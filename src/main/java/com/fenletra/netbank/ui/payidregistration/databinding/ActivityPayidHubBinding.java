/*
 * Holds direct references to the views of the PayID hub layout, so callers do not repeat id
 * lookups. Either inflate overload inflates the layout and passes the new view tree to bind. bind
 * looks up the toolbar and the PayID list by id and throws as soon as one is absent. Otherwise it
 * builds the binding through the private constructor, and the binding's fields do not change after
 * that.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.payidregistration.R;

/**
 * ActivityPayidHubBinding implementation class
 */
public final class ActivityPayidHubBinding implements ViewBinding {

    /**
     * This is the same RelativeLayout object as hubView, because bind casts the one root view for
     * both fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root view for this layout.
     */
    @NonNull
    public final RelativeLayout hubView;

    /**
     * Toolbar of the screen
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * List of PayIds
     */
    @NonNull
    public final RecyclerView yourPayids;

    @NonNull
    public static ActivityPayidHubBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayidHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflation returns the layout's own root rather
        // than the parent, and any attaching happens separately below. A parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_payid_hub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ActivityPayidHubBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout hubView,
            @NonNull Toolbar toolbar, @NonNull RecyclerView yourPayids) {
        this.rootView = rootView;
        this.hubView = hubView;
        this.toolbar = toolbar;
        this.yourPayids = yourPayids;
    }

    @NonNull
    public static ActivityPayidHubBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given root is not a RelativeLayout.
        RelativeLayout hubView = (RelativeLayout) rootView;

        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.your_payids;
            RecyclerView yourPayids = ViewBindings.findChildViewById(rootView, id);
            if (yourPayids == null) {
                break missingId;
            }

            return new ActivityPayidHubBinding((RelativeLayout) rootView, hubView, toolbar, yourPayids);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)
        ));
    }
}
