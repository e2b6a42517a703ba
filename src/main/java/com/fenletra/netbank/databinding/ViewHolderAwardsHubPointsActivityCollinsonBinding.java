/*
 * Wraps the view_holder_awards_hub_points_activity_collinson layout, whose root is a single
 * TextView, so there is nothing to look up by id and bind just casts the root. rootView and
 * pointsActivityText are the same object.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderAwardsHubPointsActivityCollinsonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView pointsActivityText;

  @NonNull
  public static ViewHolderAwardsHubPointsActivityCollinsonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAwardsHubPointsActivityCollinsonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_awards_hub_points_activity_collinson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ViewHolderAwardsHubPointsActivityCollinsonBinding(@NonNull TextView rootView,
      @NonNull TextView pointsActivityText) {
    this.rootView = rootView;
    this.pointsActivityText = pointsActivityText;
  }

  @NonNull
  public static ViewHolderAwardsHubPointsActivityCollinsonBinding bind(@NonNull View rootView) {
    // Null is checked by hand because the @NonNull annotation alone does not stop a null argument
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; no child search is done, so the
    // view's own id is never checked.
    TextView pointsActivityText = (TextView) rootView;
    return new ViewHolderAwardsHubPointsActivityCollinsonBinding((TextView) rootView,
        pointsActivityText);
  }
}
