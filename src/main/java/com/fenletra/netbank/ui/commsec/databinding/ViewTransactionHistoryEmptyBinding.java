/*
 * Binds the empty-state layout, whose constraint-layout root holds a single illustration image.
 * Both inflate overloads inflate without attaching, add the view to the parent if asked, then hand
 * it to bind. bind looks up the image by ID and throws if it is absent or if the root is not a
 * ConstraintLayout.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.commsec.R;

public final class ViewTransactionHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commsecEmptyIllustration;

  private ViewTransactionHistoryEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commsecEmptyIllustration) {
    this.rootView = rootView;
    this.commsecEmptyIllustration = commsecEmptyIllustration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root even when a parent is given;
    // the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.view_transaction_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionHistoryEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // This is the only required child, so after a break id always holds this ID.
      id = R.id.commsec_empty_illustration;
      ImageView commsecEmptyIllustration = ViewBindings.findChildViewById(rootView, id);
      if (commsecEmptyIllustration == null) {
        break missingId;
      }

      return new ViewTransactionHistoryEmptyBinding((ConstraintLayout) rootView,
          commsecEmptyIllustration);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException itself if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
