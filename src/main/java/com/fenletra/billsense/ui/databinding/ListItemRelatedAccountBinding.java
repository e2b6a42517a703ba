/*
 * Wraps the related-account list row, exposing its account tile and divider as typed fields. Each
 * inflate path hands the new row root to bind, which must find both children before the private
 * constructor runs.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.tile.TileAccountRadioButton;

public final class ListItemRelatedAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileAccountRadioButton accountInfo;

  @NonNull
  public final Divider divider;

  private ListItemRelatedAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileAccountRadioButton accountInfo, @NonNull Divider divider) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRelatedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRelatedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only sets layout params; the optional addView below attaches
    // the row, and bind still receives the row root, not the parent.
    View root = inflater.inflate(ResourceIds.layout.list_item_related_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRelatedAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are absent the error names accountInfo,
      // the first one checked.
      id = ResourceIds.Ids.accountInfo;
      TileAccountRadioButton accountInfo = (TileAccountRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = ResourceIds.Ids.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after both children are found; a
      // different root type throws ClassCastException here.
      return new ListItemRelatedAccountBinding((ConstraintLayout) rootView, accountInfo, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
