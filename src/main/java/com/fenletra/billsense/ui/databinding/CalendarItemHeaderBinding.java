/*
 * Binds the calendar_item_header layout to five typed child views: a guideline, an amount text, a
 * divider, a title text and an icon. inflate builds the tree and defers to bind, which looks each
 * view up in a fixed order. It either returns a holder with every field set or throws, naming the
 * first view it could not find. Instances come only from bind, so every field is non-null once a
 * binding exists.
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
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text20Left;

public final class CalendarItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Text16EmphasisRight headerAmount;

  @NonNull
  public final Divider headerDivider;

  @NonNull
  public final Text20Left headerTitle;

  @NonNull
  public final ImageView titleIcon;

  private CalendarItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Text16EmphasisRight headerAmount,
      @NonNull Divider headerDivider, @NonNull Text20Left headerTitle,
      @NonNull ImageView titleIcon) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.headerAmount = headerAmount;
    this.headerDivider = headerDivider;
    this.headerTitle = headerTitle;
    this.titleIcon = titleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding files, the view is added to parent only after inflation, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(ResourceIds.layout.calendar_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break out of the block it holds the id that
    // failed. If both headerAmount and titleIcon are absent, the message names headerAmount,
    // because it is checked second and titleIcon fifth.
    int id;
    missingId: {
      id = ResourceIds.Ids.guidelineLeft;
      // findChildViewById searches below the root, and the cast throws ClassCastException if the
      // view with this id is of another type.
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = ResourceIds.Ids.headerAmount;
      Text16EmphasisRight headerAmount =
          (Text16EmphasisRight) ViewBindings.findChildViewById(rootView, id);
      if (headerAmount == null) {
        break missingId;
      }

      id = ResourceIds.Ids.headerDivider;
      Divider headerDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.headerTitle;
      Text20Left headerTitle = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.titleIcon;
      ImageView titleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      return new CalendarItemHeaderBinding((ConstraintLayout) rootView, guidelineLeft,
          headerAmount, headerDivider, headerTitle, titleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
