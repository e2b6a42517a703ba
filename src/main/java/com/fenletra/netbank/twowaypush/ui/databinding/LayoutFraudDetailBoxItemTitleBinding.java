/*
 * Binds a small layout whose ConstraintLayout root holds one centred emphasis text view, exposing
 * that view as a typed field. inflate builds the tree and passes its root to bind, which finds the
 * child by id and throws with the id's resource name if it is absent, so an instance always
 * carries both references.
 */
package com.fenletra.netbank.twowaypush.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources;

public final class LayoutFraudDetailBoxItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16EmphasisCenter fraudDetailTitle;

  private LayoutFraudDetailBoxItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16EmphasisCenter fraudDetailTitle) {
    this.rootView = rootView;
    this.fraudDetailTitle = fraudDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFraudDetailBoxItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFraudDetailBoxItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root, which bind casts to
    // ConstraintLayout; a given parent only supplies layout parameters until the explicit addView
    // below, which needs it to be non-null.
    View root = inflater.inflate(TwoWayPushUiResources.layout.layout_fraud_detail_box_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFraudDetailBoxItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, leaving this block early can only mean fraud_detail_title is missing,
    // and the thrown message names that id.
    missingId: {
      id = TwoWayPushUiResources.IdResources.fraud_detail_title;
      Text16EmphasisCenter fraudDetailTitle = (Text16EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (fraudDetailTitle == null) {
        break missingId;
      }

      return new LayoutFraudDetailBoxItemTitleBinding((ConstraintLayout) rootView,
          fraudDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
