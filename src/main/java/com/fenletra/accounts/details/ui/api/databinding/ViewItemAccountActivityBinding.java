/*
 * Gives typed access to an account activity item: icon, description text, highlight text, a
 * see-all button and several nested containers. The inflate overloads load the layout and pass its
 * root to bind. bind looks up every field, including itemLayout, by id, and only the LinearLayout
 * root comes from rootView itself. The first missing child stops binding with a
 * NullPointerException naming its resource.
 */
package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemAccountActivityBinding implements ViewBinding {
  /**
   * A LinearLayout root; itemLayout below is a separate ConstraintLayout found inside it, not the
   * root.
   */
  private final LinearLayout rootView;

  public final ImageView activityIcon;

  public final LinearLayout descriptionLayout;

  public final Text14SecondaryLeft descriptionText;

  public final Text14Left highLightText;

  /**
   * Unlike the root-container fields of the other bindings here, this one is looked up by id and
   * can be reported as missing.
   */
  public final ConstraintLayout itemLayout;

  public final ButtonActionSmallSubtleLeft seeAllButton;

  /**
   * subItemsLayout and subLayout are separate LinearLayouts found under different ids; mixing them
   * up in a change keeps compiling because they share a type.
   */
  public final LinearLayout subItemsLayout;

  public final LinearLayout subLayout;

  private ViewItemAccountActivityBinding(LinearLayout rootView,
      ImageView activityIcon, LinearLayout descriptionLayout,
      Text14SecondaryLeft descriptionText, Text14Left highLightText,
      ConstraintLayout itemLayout, ButtonActionSmallSubtleLeft seeAllButton,
      LinearLayout subItemsLayout, LinearLayout subLayout) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.highLightText = highLightText;
    this.itemLayout = itemLayout;
    this.seeAllButton = seeAllButton;
    this.subItemsLayout = subItemsLayout;
    this.subLayout = subLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewItemAccountActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemAccountActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must be non-null; with false the parent only supplies
    // layout parameters.
    View root = inflater.inflate(AppResources.layout.view_item_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemAccountActivityBinding bind(View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked in a fixed order, from activityIcon through subLayout. If descriptionText and
      // seeAllButton are both missing, only descriptionText is named.
      id = AppResources.id.activityIcon;
      ImageView activityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = AppResources.id.descriptionLayout;
      LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = AppResources.id.descriptionText;
      Text14SecondaryLeft descriptionText = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.id.highLightText;
      Text14Left highLightText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (highLightText == null) {
        break missingId;
      }

      id = AppResources.id.itemLayout;
      // The lookup searches the root's children, so itemLayout must be a child of the root rather
      // than the root itself, or this returns null and bind throws.
      ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = AppResources.id.seeAllButton;
      ButtonActionSmallSubtleLeft seeAllButton = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = AppResources.id.subItemsLayout;
      LinearLayout subItemsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subItemsLayout == null) {
        break missingId;
      }

      id = AppResources.id.subLayout;
      LinearLayout subLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      // All eight children are non-null here. The root must be a LinearLayout, or this cast fails.
      return new ViewItemAccountActivityBinding((LinearLayout) rootView, activityIcon,
          descriptionLayout, descriptionText, highLightText, itemLayout, seeAllButton,
          subItemsLayout, subLayout);
    }
    // id still holds the id whose lookup returned null, which getResourceName turns into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
