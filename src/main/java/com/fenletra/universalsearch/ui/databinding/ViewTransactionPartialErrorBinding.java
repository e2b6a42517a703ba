/*
 * Binds the partial error layout's description text and icon to typed fields, and also exposes the
 * root LinearLayout as errorContainer. inflate builds
 * AppResources.layout.view_transaction_partial_error and passes its root to bind. bind finds
 * description and errorIcon by id and casts the root. A missing child ends in a
 * NullPointerException naming its resource id.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.universalsearch.ui.AppResources;

public final class ViewTransactionPartialErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text14SecondaryCenter description;

  /**
   * Same object as rootView: bind fills it with the cast root, not with a lookup.
   */
  public final LinearLayout errorContainer;

  public final ImageView errorIcon;

  private ViewTransactionPartialErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryCenter description, @NonNull LinearLayout errorContainer,
      @NonNull ImageView errorIcon) {
    this.rootView = rootView;
    this.description = description;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionPartialErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionPartialErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root with parent-derived layout
    // params. The manual addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.view_transaction_partial_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionPartialErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both children are absent, description is reported, since it is looked up first.
    missingId: {
      id = AppResources.IdResources.description;
      Text14SecondaryCenter description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root itself is the container. A root that is not a LinearLayout throws
      // ClassCastException here, and id keeps description's value.
      LinearLayout errorContainer = (LinearLayout) rootView;

      id = AppResources.IdResources.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      return new ViewTransactionPartialErrorBinding((LinearLayout) rootView, description,
          errorContainer, errorIcon);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
