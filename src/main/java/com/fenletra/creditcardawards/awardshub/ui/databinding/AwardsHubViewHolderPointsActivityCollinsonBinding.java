/*
 * Binds awards_hub_view_holder_points_activity_collinson, a layout whose root is a single TextView
 * exposed both as getRoot and as pointsActivityText.
 */
package com.fenletra.creditcardawards.awardshub.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.creditcardawards.awardshub.ui.R;

public final class AwardsHubViewHolderPointsActivityCollinsonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, named for the text it shows.
   */
  @NonNull
  public final TextView pointsActivityText;

  @NonNull
  public static AwardsHubViewHolderPointsActivityCollinsonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsHubViewHolderPointsActivityCollinsonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false during inflation. The view is added to parent afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.awards_hub_view_holder_points_activity_collinson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private AwardsHubViewHolderPointsActivityCollinsonBinding(@NonNull TextView rootView,
      @NonNull TextView pointsActivityText) {
    this.rootView = rootView;
    this.pointsActivityText = pointsActivityText;
  }

  @NonNull
  public static AwardsHubViewHolderPointsActivityCollinsonBinding bind(@NonNull View rootView) {
    // The root is the only view needed, so the only failure besides a bad cast is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting instead of looking up an id means a non-TextView root throws a ClassCastException
    // with no resource name.
    TextView pointsActivityText = (TextView) rootView;

    return new AwardsHubViewHolderPointsActivityCollinsonBinding((TextView) rootView, pointsActivityText);
  }
}
