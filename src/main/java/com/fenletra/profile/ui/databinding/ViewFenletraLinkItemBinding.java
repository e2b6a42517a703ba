/*
 * Binds one row of view_fenletra_link_item, giving typed access to its icon, message text and
 * divider. The one-argument inflate uses no parent, so the row gets no parent layout params. The
 * three-argument overload with a parent and attachToParent false gives the row those params
 * without attaching it. bind verifies all three children and throws, naming the first one absent.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.profile.ui.R;

/**
 * Holds one link row from view_fenletra_link_item: icon, message and divider under a
 * ConstraintLayout.
 */
public final class ViewFenletraLinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final Text14SecondaryLeft actionMessage;

  @NonNull
  public final Divider divider;

  @NonNull
  public static ViewFenletraLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFenletraLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false here; attaching, when requested, is
    // done by addView on the next lines.
    View root = inflater.inflate(R.layout.view_fenletra_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewFenletraLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull Text14SecondaryLeft actionMessage,
      @NonNull Divider divider) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionMessage = actionMessage;
    this.divider = divider;
  }

  @NonNull
  public static ViewFenletraLinkItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order actionIcon, actionMessage, divider. If only the divider is missing,
    // the exception message ends in id/divider, since getResourceName returns the full
    // package:type/entry name.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionMessage;
      Text14SecondaryLeft actionMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionMessage == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewFenletraLinkItemBinding((ConstraintLayout) rootView, actionIcon, actionMessage,
          divider);
    }
    // The name is resolved only on failure, so the normal path does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
