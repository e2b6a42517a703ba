/*
 * Gives typed, final access to the views of the setting tile layout. inflate builds the view tree
 * from R.layout.view_item_setting_tile, adds it to the parent only when asked, and passes the root
 * to bind. bind looks up each required child by ID, casts the root to ConstraintLayout, and then
 * calls the private constructor. A binding therefore exists only when all seven child lookups
 * succeed, and getRoot and settingTileLayout return the same object.
 */
package com.fenletra.accounts.management.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemSettingTileBinding implements ViewBinding {
  /**
   * This is the same object as settingTileLayout, because bind passes the one cast rootView for
   * both.
   */
  private final ConstraintLayout rootView;

  public final Divider divider;

  public final Text14Left errorText;

  public final Text14Left itemTitleText;

  public final ImageView settingIcon;

  public final ConstraintLayout settingTileLayout;

  public final Text14SecondaryLeft subTitleText;

  public final LinearLayout textLayout;

  public final Text14EmphasisLeft valueText;

  private ViewItemSettingTileBinding(ConstraintLayout rootView, Divider divider,
      Text14Left errorText, Text14Left itemTitleText,
      ImageView settingIcon, ConstraintLayout settingTileLayout,
      Text14SecondaryLeft subTitleText, LinearLayout textLayout,
      Text14EmphasisLeft valueText) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorText = errorText;
    this.itemTitleText = itemTitleText;
    this.settingIcon = settingIcon;
    this.settingTileLayout = settingTileLayout;
    this.subTitleText = subTitleText;
    this.textLayout = textLayout;
    this.valueText = valueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewItemSettingTileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemSettingTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so root stays the
    // layout's own root. Inflating with attach true would return the parent, and bind would then
    // search and cast the wrong view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_setting_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds every required ID. A missing child gives a
   * NullPointerException, and a root of another type gives a ClassCastException.
   */
  public static ViewItemSettingTileBinding bind(View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. For
    // example, if divider and errorText resolve but itemTitleText does not, the error reports
    // R.id.itemTitleText.
    missingId: {
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorText;
      Text14Left errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.itemTitleText;
      Text14Left itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      ConstraintLayout settingTileLayout = (ConstraintLayout) rootView;

      id = R.id.subTitleText;
      Text14SecondaryLeft subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.valueText;
      Text14EmphasisLeft valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewItemSettingTileBinding((ConstraintLayout) rootView, divider, errorText,
          itemTitleText, settingIcon, settingTileLayout, subTitleText, textLayout, valueText);
    }
    // getResourceName turns the failing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
