/*
 * Binds the dropped bills layout: a ConstraintLayout root holding a FrameLayout and a Toolbar that
 * bind finds by ID. The root is kept twice, privately for getRoot and as the public rootView
 * field.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.ResourceIds;

public final class ActivityDroppedBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  /**
   * bind passes the same root reference for this field and for the private one, so both name one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDroppedBillsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout masterFragmentPlaceholder, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDroppedBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDroppedBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_dropped_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDroppedBillsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID keeps underscores while the field name is camel case; the two are linked
      // only by this line.
      id = ResourceIds.Ids.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a missing placeholder is reported first, but
      // a root of the wrong class throws ClassCastException before the toolbar is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = ResourceIds.Ids.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDroppedBillsBinding((ConstraintLayout) rootView,
          masterFragmentPlaceholder, rootView1, toolbar);
    }
    // id still holds the ID of the failed lookup, whose resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
