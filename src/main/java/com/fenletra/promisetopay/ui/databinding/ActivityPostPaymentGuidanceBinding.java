/*
 * Binds the activity_post_payment_guidance layout to typed view references. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind finds four required children
 * by ID and stores them, with the ConstraintLayout root, in final fields. If the layout lacks any
 * of those IDs, bind throws a NullPointerException that names the missing resource.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.promisetopay.ui.R;

public final class ActivityPostPaymentGuidanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Left guidanceDescription;

  @NonNull
  public final RecyclerView guidanceTiles;

  @NonNull
  public final Text24Left guidanceTitle;

  @NonNull
  public final View guidanceTopSeparator;

  private ActivityPostPaymentGuidanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Left guidanceDescription, @NonNull RecyclerView guidanceTiles,
      @NonNull Text24Left guidanceTitle, @NonNull View guidanceTopSeparator) {
    this.rootView = rootView;
    this.guidanceDescription = guidanceDescription;
    this.guidanceTiles = guidanceTiles;
    this.guidanceTitle = guidanceTitle;
    this.guidanceTopSeparator = guidanceTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostPaymentGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostPaymentGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params. Attaching here would
    // make inflate return the parent instead of this layout's root, so attachment is done below
    // with addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_post_payment_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostPaymentGuidanceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id always holds the ID being searched, so after a break it names the first missing view. For
    // example, if guidanceTiles is absent, the message ends in its full resource name, such as
    // <package>:id/guidanceTiles.
    missingId: {
      id = R.id.guidanceDescription;
      Text16Left guidanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (guidanceDescription == null) {
        break missingId;
      }

      id = R.id.guidanceTiles;
      RecyclerView guidanceTiles = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTiles == null) {
        break missingId;
      }

      id = R.id.guidanceTitle;
      Text24Left guidanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTitle == null) {
        break missingId;
      }

      id = R.id.guidanceTopSeparator;
      View guidanceTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTopSeparator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all four children exist.
      return new ActivityPostPaymentGuidanceBinding((ConstraintLayout) rootView, guidanceDescription,
          guidanceTiles, guidanceTitle, guidanceTopSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
