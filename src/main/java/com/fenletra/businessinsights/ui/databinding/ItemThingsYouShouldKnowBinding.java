/*
 * Wraps the item_things_you_should_know layout: a LinearLayout root, exposed both as getRoot and
 * as helpTileContainer, holding two required children. The inflate overloads all lead to bind.
 * bind casts the root first, then looks up the text view and the divider in that order, and either
 * builds the binding or throws for the first child that is absent.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class ItemThingsYouShouldKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout helpTileContainer;

  @NonNull
  public final Text16Left thingsYouShouldKnow;

  @NonNull
  public final Divider thingsYouShouldKnowDivider;

  private ItemThingsYouShouldKnowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout helpTileContainer, @NonNull Text16Left thingsYouShouldKnow,
      @NonNull Divider thingsYouShouldKnowDivider) {
    this.rootView = rootView;
    this.helpTileContainer = helpTileContainer;
    this.thingsYouShouldKnow = thingsYouShouldKnow;
    this.thingsYouShouldKnowDivider = thingsYouShouldKnowDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThingsYouShouldKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached view without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThingsYouShouldKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps one code path for both cases. The
    // parent is still used for layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_things_you_should_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThingsYouShouldKnowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as helpTileContainer, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout helpTileContainer = (LinearLayout) rootView;

      id = R.id.thingsYouShouldKnow;
      Text16Left thingsYouShouldKnow = ViewBindings.findChildViewById(rootView, id);
      if (thingsYouShouldKnow == null) {
        break missingId;
      }

      id = R.id.thingsYouShouldKnowDivider;
      // If thingsYouShouldKnow is found but the divider is not, id now holds
      // R.id.thingsYouShouldKnowDivider, and that name appears in the exception.
      Divider thingsYouShouldKnowDivider = ViewBindings.findChildViewById(rootView, id);
      if (thingsYouShouldKnowDivider == null) {
        break missingId;
      }

      return new ItemThingsYouShouldKnowBinding((LinearLayout) rootView, helpTileContainer,
          thingsYouShouldKnow, thingsYouShouldKnowDivider);
    }
    // Reached only through a break; id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
