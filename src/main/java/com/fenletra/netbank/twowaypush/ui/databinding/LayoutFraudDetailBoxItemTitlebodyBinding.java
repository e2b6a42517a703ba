/*
 * Binds a ConstraintLayout row holding a title text and a content text to typed fields. inflate
 * builds the view tree from the row layout and hands its root to bind. bind looks up both children
 * by id and, at the first one missing, throws naming that id; otherwise it returns a binding whose
 * fields stay fixed for its life. The title is read under the same fraud_detail_title id as in the
 * title-only row, but here the view is cast to Text14SecondaryCenter rather than
 * Text16EmphasisCenter.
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

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources;

public final class LayoutFraudDetailBoxItemTitlebodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Center fraudDetailContent;

  @NonNull
  public final Text14SecondaryCenter fraudDetailTitle;

  private LayoutFraudDetailBoxItemTitlebodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Center fraudDetailContent,
      @NonNull Text14SecondaryCenter fraudDetailTitle) {
    this.rootView = rootView;
    this.fraudDetailContent = fraudDetailContent;
    this.fraudDetailTitle = fraudDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFraudDetailBoxItemTitlebodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFraudDetailBoxItemTitlebodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root; when attachToParent is true,
    // the addView call needs a non-null parent.
    View root = inflater.inflate(TwoWayPushUiResources.layout.layout_fraud_detail_box_item_titlebody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFraudDetailBoxItemTitlebodyBinding bind(@NonNull View rootView) {
    int id;
    // Content is looked up before title, so if both are missing the exception names
    // fraud_detail_content.
    missingId: {
      id = TwoWayPushUiResources.IdResources.fraud_detail_content;
      Text16Center fraudDetailContent = (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (fraudDetailContent == null) {
        break missingId;
      }

      id = TwoWayPushUiResources.IdResources.fraud_detail_title;
      Text14SecondaryCenter fraudDetailTitle = (Text14SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (fraudDetailTitle == null) {
        break missingId;
      }

      return new LayoutFraudDetailBoxItemTitlebodyBinding((ConstraintLayout) rootView,
          fraudDetailContent, fraudDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
