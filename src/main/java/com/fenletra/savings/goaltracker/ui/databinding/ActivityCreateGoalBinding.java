/*
 * Binds a layout with a RelativeLayout root to typed fields for a divider, a frame placeholder and
 * a toolbar. Both inflate overloads delegate to bind. bind looks up the divider, then the
 * placeholder, then the toolbar, and builds the object only when all three are found. The root is
 * held twice: getRoot returns rootView_, while the public rootView field holds the same
 * RelativeLayout, cast from the view passed to bind. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class ActivityCreateGoalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityCreateGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only provides layout parameters; attaching is
    // left to the check below.
    View root = inflater.inflate(GoalTrackerResources.layout.activity_create_goal, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, so callers pair true with a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as the public rootView field, since both come from the one view
    // handed to bind.
    return rootView_;
  }

  private ActivityCreateGoalBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull FrameLayout masterFragmentPlaceholder, @NonNull RelativeLayout rootView0,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView;
    this.divider = divider;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.rootView = rootView0;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreateGoalBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = GoalTrackerResources.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = GoalTrackerResources.ViewIds.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      // No id lookup is made for the root; the passed view itself is cast. This runs before the
      // toolbar lookup, so a root of another type throws ClassCastException even when the toolbar
      // exists.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

      id = GoalTrackerResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the constructor's root and once as rootView0, so
      // rootView_ and rootView end up as one object.
      return new ActivityCreateGoalBinding((RelativeLayout) rootView, divider,
          masterFragmentPlaceholder, rootView0, toolbar);
    }
    // Example: divider found but placeholder missing leaves id at master_fragment_placeholder, the
    // toolbar is never checked, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
