/*
 * Wraps the layout_search_loading layout: a PlaceholderContainer root, exposed also as
 * locationSearchLoadingContainer, holding one required PlaceholderText child. bind casts the root,
 * looks up the placeholder text, and either builds the binding or throws with that child's
 * resource name. The container field and getRoot are always the same object.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

public final class LayoutSearchLoadingBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final PlaceholderContainer locationSearchLoadingContainer;

  @NonNull
  public final PlaceholderText placeholderText;

  private LayoutSearchLoadingBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderContainer locationSearchLoadingContainer,
      @NonNull PlaceholderText placeholderText) {
    this.rootView = rootView;
    this.locationSearchLoadingContainer = locationSearchLoadingContainer;
    this.placeholderText = placeholderText;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds the view where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. When attachToParent is true, it
    // must be non-null for the add that follows.
    View root = inflater.inflate(R.layout.layout_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a PlaceholderContainer throws ClassCastException here, before the child
      // is searched.
      PlaceholderContainer locationSearchLoadingContainer = (PlaceholderContainer) rootView;

      id = R.id.placeholderText;
      // With one required child, the only id the exception can name is R.id.placeholderText.
      PlaceholderText placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      return new LayoutSearchLoadingBinding((PlaceholderContainer) rootView,
          locationSearchLoadingContainer, placeholderText);
    }
    // Reached only when placeholderText was not found; getResourceName gives its readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
