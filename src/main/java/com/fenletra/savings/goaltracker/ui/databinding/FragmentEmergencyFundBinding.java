/*
 * Inflates or wraps the fragment_emergency_fund layout, holding a RecyclerView and a nested
 * GoalErrorViewBinding for an included sub-layout. bind finds the sub-layout's view by id and
 * wraps it with GoalErrorViewBinding.bind before looking for the RecyclerView. A missing view
 * makes bind throw NullPointerException naming its id. The private rootLayout and the public
 * rootView field are both set from the same cast of the root, so getRoot and rootView return one
 * object.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class FragmentEmergencyFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final GoalErrorViewBinding goalErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public alias of the layout root, built from the same rootView argument as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public static FragmentEmergencyFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(GoalTrackerResources.layout.fragment_emergency_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyFundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.goalErrorView;
      // Found as a plain View because its children are resolved by the nested binding rather than
      // here.
      View goalErrorView = ViewBindings.findChildViewById(rootView, id);
      if (goalErrorView == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup, so any failure it raises comes first.
      GoalErrorViewBinding binding_goalErrorView = GoalErrorViewBinding.bind(goalErrorView);

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The trailing underscore keeps this local apart from the rootView parameter; it is the root
      // itself, since findChildViewById never matches the root.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new FragmentEmergencyFundBinding((ConstraintLayout) rootView, binding_goalErrorView,
          recyclerView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootLayout, which is the same object as the public rootView field.
    return rootLayout;
  }

  private FragmentEmergencyFundBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull GoalErrorViewBinding goalErrorView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.goalErrorView = goalErrorView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }
}
