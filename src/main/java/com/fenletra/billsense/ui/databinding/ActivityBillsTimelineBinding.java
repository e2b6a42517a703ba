/*
 * Binds the bills timeline layout, whose ConstraintLayout root holds a divider, a RecyclerView, a
 * toolbar and an error view. inflate inflates activity_bills_timeline and passes the root to bind.
 * bind resolves each child by id, wraps the error view in its own ViewFullPageErrorBinding, and
 * constructs the binding only when every lookup succeeds. The root is stored twice, privately for
 * getRoot and publicly as rootView, and both hold the same object.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.divider.Divider;

public final class ActivityBillsTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Divider dividerMain;

  /**
   * The error view is exposed as a nested binding rather than a View, so its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ViewFullPageErrorBinding fullPageError;

  @NonNull
  public final RecyclerView recyclerViewTimeline;

  /**
   * This is the same ConstraintLayout that getRoot returns. The private field is named rootView_
   * because two fields cannot share a name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBillsTimelineBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Divider dividerMain, @NonNull ViewFullPageErrorBinding fullPageError,
      @NonNull RecyclerView recyclerViewTimeline, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.dividerMain = dividerMain;
    this.fullPageError = fullPageError;
    this.recyclerViewTimeline = recyclerViewTimeline;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBillsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_bills_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillsTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = ResourceIds.Ids.dividerMain;
      Divider dividerMain = ViewBindings.findChildViewById(rootView, id);
      if (dividerMain == null) {
        break missingId;
      }

      id = ResourceIds.Ids.fullPageError;
      View fullPageError = ViewBindings.findChildViewById(rootView, id);
      if (fullPageError == null) {
        break missingId;
      }
      // Binds the error view's own children as soon as that view is found, before the remaining
      // lookups here run.
      ViewFullPageErrorBinding bindingFullPageError = ViewFullPageErrorBinding.bind(fullPageError);

      id = ResourceIds.Ids.recyclerViewTimeline;
      RecyclerView recyclerViewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimeline == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below rootView. The cast sits after the RecyclerView lookup, so a missing RecyclerView is
      // reported before a wrong root type, which would throw ClassCastException here.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = ResourceIds.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBillsTimelineBinding((ConstraintLayout) rootView, dividerMain,
          bindingFullPageError, recyclerViewTimeline, rootView1, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
