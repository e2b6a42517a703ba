/*
 * Binds the list_item_header layout, a LinearLayout holding a description and a title text view,
 * to typed fields. inflate produces the layout's root and passes it to bind, which looks each
 * child up by ID in a fixed order and builds the binding only when both are found. If a lookup
 * fails, control leaves the labelled block with id still naming that view, and the method throws a
 * NullPointerException carrying its resource name.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.R;

/**
 * A wrapper class for the binding generation of a UI element.
 */
public final class ListItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.fenletra.honeycomb.textstyle.Text16SecondaryLeft descriptionView;

  @NonNull
  public final com.fenletra.honeycomb.textstyle.Text24EmphasisLeft titleView;

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull com.fenletra.honeycomb.textstyle.Text16SecondaryLeft descriptionView,
      @NonNull com.fenletra.honeycomb.textstyle.Text24EmphasisLeft titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @NonNull
  public static ListItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block, so only a complete set of views reaches the
    // return inside it.
    missingId: {
      id = R.id.descriptionView;
      com.fenletra.honeycomb.textstyle.Text16SecondaryLeft descriptionView = (com.fenletra.honeycomb.textstyle.Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      // Because id was set just before this lookup, a missing description leaves id as
      // R.id.descriptionView, and the message names that resource.
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.titleView;
      com.fenletra.honeycomb.textstyle.Text24EmphasisLeft titleView = (com.fenletra.honeycomb.textstyle.Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as a
      // ClassCastException rather than as a missing-ID error.
      return new ListItemHeaderBinding((LinearLayout) rootView, descriptionView, titleView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
