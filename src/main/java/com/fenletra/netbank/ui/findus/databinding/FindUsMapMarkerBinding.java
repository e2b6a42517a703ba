/*
 * Binds the map marker layout: a RelativeLayout root holding an ImageView, three TextViews and a
 * LinearLayout. Both inflate overloads feed the inflated root to bind, which fetches the five
 * children in a fixed order, imageView, outOfService, snippet, summary_layout, title, and builds
 * the binding only when every one is found. The first missing child ends the search and is
 * reported by resource name in a NullPointerException, so later children are not looked up.
 */
package com.fenletra.netbank.ui.findus.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.findus.FindUsResources;

public final class FindUsMapMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView outOfService;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public static FindUsMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the marker view detached and without parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindUsMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the optional addView below does the attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(FindUsResources.layout.find_us_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FindUsMapMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView outOfService, @NonNull TextView snippet,
      @NonNull LinearLayout summaryLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.outOfService = outOfService;
    this.snippet = snippet;
    this.summaryLayout = summaryLayout;
    this.title = title;
  }

  @NonNull
  public static FindUsMapMarkerBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; if snippet is missing, id holds snippet's id at the
    // break, so summary_layout and title are never searched and the message names snippet.
    int id;
    missingId: {
      id = FindUsResources.Id.imageView;
      @Nullable
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = FindUsResources.Id.outOfService;
      @Nullable
      TextView outOfService = ViewBindings.findChildViewById(rootView, id);
      if (outOfService == null) {
        break missingId;
      }

      id = FindUsResources.Id.snippet;
      @Nullable
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      // The resource id is summary_layout while the field is summaryLayout; the id name is what
      // must match the layout file.
      id = FindUsResources.Id.summary_layout;
      @Nullable
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = FindUsResources.Id.title;
      @Nullable
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException.
      return new FindUsMapMarkerBinding((RelativeLayout) rootView, imageView, outOfService, snippet,
          summaryLayout, title);
    }
    // Resolves the failed id to its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
