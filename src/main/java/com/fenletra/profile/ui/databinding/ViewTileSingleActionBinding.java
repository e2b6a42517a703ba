/*
 * Binds the single-action tile layout, exposing a message text and a title text under a
 * ConstraintLayout root. The inflate overloads build the layout and pass it to bind. bind resolves
 * messageText first and then title, and returns a binding only when both are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.profile.ui.R;

public final class ViewTileSingleActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft messageText;

  @NonNull
  public final Text14EmphasisLeft title;

  private ViewTileSingleActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft messageText, @NonNull Text14EmphasisLeft title) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_tile_single_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileSingleActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // messageText is checked before title, so if both are missing the error names messageText.
      id = R.id.messageText;
      Text14SecondaryLeft messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title;
      Text14EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root without a check; a root of another type throws ClassCastException here.
      return new ViewTileSingleActionBinding((ConstraintLayout) rootView, messageText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
