/*
 * Gives typed access to the awards_hub_fragment layout: a ConstraintLayout root holding the
 * awardsHubList RecyclerView and a Divider. inflate hands the unattached root to bind. bind checks
 * the two children in a fixed order and throws on the first one it cannot find.
 */
package com.fenletra.creditcardawards.awardshub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.creditcardawards.awardshub.ui.R;
import com.fenletra.honeycomb.divider.Divider;

public final class AwardsHubFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView awardsHubList;

  @NonNull
  public final Divider divider;

  @NonNull
  public static AwardsHubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsHubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.awards_hub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AwardsHubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView awardsHubList, @NonNull Divider divider) {
    this.rootView = rootView;
    this.awardsHubList = awardsHubList;
    this.divider = divider;
  }

  @NonNull
  public static AwardsHubFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, awardsHubList then divider. If both are missing, only awardsHubList is
    // reported, because the block exits at the first failure.
    missingId: {
      id = R.id.awardsHubList;
      RecyclerView awardsHubList = ViewBindings.findChildViewById(rootView, id);
      if (awardsHubList == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. A layout with another root type fails here with
      // a ClassCastException, not with the missing-id message.
      return new AwardsHubFragmentBinding((ConstraintLayout) rootView, awardsHubList, divider);
    }
    // Turns the id left by the failed lookup into its resource name, e.g. awardsHubList when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
