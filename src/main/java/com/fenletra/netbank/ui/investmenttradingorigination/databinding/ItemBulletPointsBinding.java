/*
 * Binds a row layout with a ConstraintLayout root and two Text14SecondaryLeft children,
 * bulletPoint and pointText. bind finds both by ID, bulletPoint first, and throws naming the first
 * one that is missing.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class ItemBulletPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft bulletPoint;

  @NonNull
  public final Text14SecondaryLeft pointText;

  private ItemBulletPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft bulletPoint, @NonNull Text14SecondaryLeft pointText) {
    this.rootView = rootView;
    this.bulletPoint = bulletPoint;
    this.pointText = pointText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root isn't attached anywhere; the caller must add getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bullet_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulletPoint;
      Text14SecondaryLeft bulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint == null) {
        break missingId;
      }

      id = R.id.pointText;
      Text14SecondaryLeft pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      // The root isn't exposed as a public field; only getRoot returns it, after the cast here to
      // ConstraintLayout.
      return new ItemBulletPointsBinding((ConstraintLayout) rootView, bulletPoint, pointText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
