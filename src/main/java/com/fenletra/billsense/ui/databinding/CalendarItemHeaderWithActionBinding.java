/*
 * Binds the calendar_item_header_with_action layout, which holds nine required views: three
 * guidelines, a nested heading ConstraintLayout, a details icon, a subtle action button and three
 * text views. inflate builds the tree and passes it to bind. bind resolves the views one at a time
 * in alphabetical field order and returns a fully populated holder, or throws on the first gap.
 * Callers reach the button and texts through the public final fields; the root is exposed only
 * through getRoot.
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
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text20Left;

public final class CalendarItemHeaderWithActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeftHeading;

  /**
   * A second ConstraintLayout inside the root; it is a separate object from getRoot() and is found
   * by id like any other child.
   */
  @NonNull
  public final ConstraintLayout headingGroup;

  @NonNull
  public final ButtonActionSubtleLeft showUsualBillsButton;

  @NonNull
  public final Text14SecondaryLeft subtitle;

  @NonNull
  public final Text20Left title;

  @NonNull
  public final Text16EmphasisRight usualAmount;

  private CalendarItemHeaderWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsIcon, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineLeftHeading,
      @NonNull ConstraintLayout headingGroup,
      @NonNull ButtonActionSubtleLeft showUsualBillsButton,
      @NonNull Text14SecondaryLeft subtitle, @NonNull Text20Left title,
      @NonNull Text16EmphasisRight usualAmount) {
    this.rootView = rootView;
    this.detailsIcon = detailsIcon;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeftHeading = guidelineLeftHeading;
    this.headingGroup = headingGroup;
    this.showUsualBillsButton = showUsualBillsButton;
    this.subtitle = subtitle;
    this.title = title;
    this.usualAmount = usualAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemHeaderWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemHeaderWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can derive layout params; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.calendar_item_header_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemHeaderWithActionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; a break leaves it at the failed id for the message built
    // after the block.
    int id;
    missingId: {
      id = ResourceIds.Ids.detailsIcon;
      ImageView detailsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineBottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineLeft;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = ResourceIds.Ids.guidelineLeftHeading;
      Guideline guidelineLeftHeading = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftHeading == null) {
        break missingId;
      }

      // Looked up by id like the leaf views; the cast requires this id to belong to a
      // ConstraintLayout in the layout file.
      id = ResourceIds.Ids.headingGroup;
      ConstraintLayout headingGroup =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headingGroup == null) {
        break missingId;
      }

      id = ResourceIds.Ids.showUsualBillsButton;
      ButtonActionSubtleLeft showUsualBillsButton =
          (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (showUsualBillsButton == null) {
        break missingId;
      }

      id = ResourceIds.Ids.subtitle;
      Text14SecondaryLeft subtitle =
          (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.title;
      Text20Left title = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.Ids.usualAmount;
      Text16EmphasisRight usualAmount =
          (Text16EmphasisRight) ViewBindings.findChildViewById(rootView, id);
      if (usualAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every field of the holder is non-null. The
      // root cast throws if the top view is not a ConstraintLayout.
      return new CalendarItemHeaderWithActionBinding((ConstraintLayout) rootView, detailsIcon,
          guidelineBottom, guidelineLeft, guidelineLeftHeading, headingGroup, showUsualBillsButton,
          subtitle, title, usualAmount);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception names the
    // missing view. For example, if the first six lookups succeed and the seventh fails, the
    // message names the subtitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
