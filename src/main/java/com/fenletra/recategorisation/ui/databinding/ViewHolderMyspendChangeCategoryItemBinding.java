/*
 * Binds the category row layout to typed fields. The root is a ConstraintLayout holding an icon, a
 * name, a message, a new-category badge, a radio button, top and bottom dividers, a Flow helper
 * and a right guideline. inflate creates the row detached from the parent and calls bind, which
 * looks up the nine children in field order and fails on the first that is missing. Flow and
 * Guideline are ConstraintLayout helpers that position other views rather than show content.
 */
package com.fenletra.recategorisation.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.selection.RadioButton;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.recategorisation.ui.UiResources;

public final class ViewHolderMyspendChangeCategoryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Divider bottomDivider;

  public final ImageView categoryIcon;

  public final Text16Left categoryName;

  /**
   * Typed only as View, so any view class with this id is accepted. bottomDivider, by contrast,
   * must be a Divider, or the assignment in bind fails with a ClassCastException.
   */
  public final View dividerTop;

  public final Flow flow;

  public final Guideline guidelineRight;

  public final Text16SecondaryLeft message;

  public final Text16Left newCategoryBadgeText;

  public final RadioButton radioButton;

  private ViewHolderMyspendChangeCategoryItemBinding(ConstraintLayout rootView,
      Divider bottomDivider, ImageView categoryIcon,
      Text16Left categoryName, View dividerTop, Flow flow,
      Guideline guidelineRight, Text16SecondaryLeft message,
      Text16Left newCategoryBadgeText, RadioButton radioButton) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.dividerTop = dividerTop;
    this.flow = flow;
    this.guidelineRight = guidelineRight;
    this.message = message;
    this.newCategoryBadgeText = newCategoryBadgeText;
    this.radioButton = radioButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewHolderMyspendChangeCategoryItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflating against the parent with attach false still lets the row take the parent's layout
   * params.
   */
  public static ViewHolderMyspendChangeCategoryItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(UiResources.layout.view_holder_myspend_change_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks fixes which id is reported. With both message and radioButton missing, the
   * block is left at message, so only message appears in the exception.
   */
  public static ViewHolderMyspendChangeCategoryItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = UiResources.ViewIds.bottomDivider;
      Divider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = UiResources.ViewIds.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = UiResources.ViewIds.categoryName;
      Text16Left categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = UiResources.ViewIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = UiResources.ViewIds.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // A Guideline draws nothing, yet it is still a required child: a layout without it fails to
      // bind.
      id = UiResources.ViewIds.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = UiResources.ViewIds.message;
      Text16SecondaryLeft message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = UiResources.ViewIds.newCategoryBadgeText;
      Text16Left newCategoryBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (newCategoryBadgeText == null) {
        break missingId;
      }

      id = UiResources.ViewIds.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. A root of another
      // type therefore gives a ClassCastException rather than the missing-view error.
      return new ViewHolderMyspendChangeCategoryItemBinding((ConstraintLayout) rootView,
          bottomDivider, categoryIcon, categoryName, dividerTop, flow, guidelineRight, message,
          newCategoryBadgeText, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
