/*
 * Binds a biller list row, giving typed final fields for its texts, images, separator and a nested
 * ConstraintLayout. Both inflate overloads feed bind, which resolves seven children by id in order
 * and throws a NullPointerException naming the first one missing. On success the root is cast to
 * ConstraintLayout and stored, and getRoot returns it.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;

public final class ListItemBillerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16SecondaryLeft billInfo;

  public final Text20Left billName;

  public final Text16SecondaryLeft checkFrequency;

  /**
   * A nested ConstraintLayout found by id under the root; it is a separate view from rootView.
   */
  public final ConstraintLayout group;

  public final ImageView imageInfo;

  public final ImageView manualBillIndicator;

  public final Divider viewSeparator;

  /**
   * Stores the references as given; all null checking has already happened in bind.
   */
  private ListItemBillerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft billInfo, @NonNull Text20Left billName,
      @NonNull Text16SecondaryLeft checkFrequency, @NonNull ConstraintLayout group,
      @NonNull ImageView imageInfo, @NonNull ImageView manualBillIndicator,
      @NonNull Divider viewSeparator) {
    this.rootView = rootView;
    this.billInfo = billInfo;
    this.billName = billName;
    this.checkFrequency = checkFrequency;
    this.group = group;
    this.imageInfo = imageInfo;
    this.manualBillIndicator = manualBillIndicator;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the row's root, not the parent.
    View root = inflater.inflate(ResourceIds.layout.list_item_biller, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw after this block, and id is left holding the failed id.
    missingId: {
      id = ResourceIds.Ids.billInfo;
      Text16SecondaryLeft billInfo = ViewBindings.findChildViewById(rootView, id);
      if (billInfo == null) {
        break missingId;
      }

      id = ResourceIds.Ids.billName;
      Text20Left billName = ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      id = ResourceIds.Ids.checkFrequency;
      Text16SecondaryLeft checkFrequency = ViewBindings.findChildViewById(rootView, id);
      if (checkFrequency == null) {
        break missingId;
      }

      // group is looked up like any other child, so a row whose layout lacks it fails here even
      // when the other views exist.
      id = ResourceIds.Ids.group;
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ResourceIds.Ids.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = ResourceIds.Ids.manualBillIndicator;
      ImageView manualBillIndicator = ViewBindings.findChildViewById(rootView, id);
      if (manualBillIndicator == null) {
        break missingId;
      }

      id = ResourceIds.Ids.viewSeparator;
      Divider viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemBillerBinding((ConstraintLayout) rootView, billInfo, billName,
          checkFrequency, group, imageInfo, manualBillIndicator, viewSeparator);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
