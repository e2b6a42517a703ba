/*
 * Gives typed access to the account number and BSB share row: two label and title text pairs, a
 * share icon, a flex text container and two dividers. The inflate overloads load the layout and
 * pass its root to bind. bind looks up eight children, uses the root itself as shareLayout, and
 * passes all of them to the private constructor. The first child that cannot be found stops
 * binding with a NullPointerException naming its resource.
 */
package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewAccountNumberAndBsbShareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Secondary-style label paired with the accountNoTitle text below; the BSB fields follow the
   * same label and title pattern.
   */
  public final Text14SecondaryLeft accountNoLabel;

  public final Text14Left accountNoTitle;

  public final Divider bottomDivider;

  public final Text14SecondaryLeft bsbLabel;

  public final Text14Left bsbTitle;

  public final ImageView shareIcon;

  /**
   * Not found by id; bind stores the root here, so it is the same ConstraintLayout that getRoot
   * returns.
   */
  public final ConstraintLayout shareLayout;

  /**
   * Looked up as a FlexboxLayout, so the layout must declare that class under this id or the cast
   * in bind fails.
   */
  public final FlexboxLayout textLayout;

  public final Divider topDivider;

  /**
   * Private, so every instance comes through bind with all nine children already checked for null.
   */
  private ViewAccountNumberAndBsbShareBinding(ConstraintLayout rootView,
      Text14SecondaryLeft accountNoLabel, Text14Left accountNoTitle,
      Divider bottomDivider, Text14SecondaryLeft bsbLabel,
      Text14Left bsbTitle, ImageView shareIcon,
      ConstraintLayout shareLayout, FlexboxLayout textLayout,
      Divider topDivider) {
    this.rootView = rootView;
    this.accountNoLabel = accountNoLabel;
    this.accountNoTitle = accountNoTitle;
    this.bottomDivider = bottomDivider;
    this.bsbLabel = bsbLabel;
    this.bsbTitle = bsbTitle;
    this.shareIcon = shareIcon;
    this.shareLayout = shareLayout;
    this.textLayout = textLayout;
    this.topDivider = topDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewAccountNumberAndBsbShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAccountNumberAndBsbShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters only; addView below attaches it when
    // asked, and a null parent then throws.
    View root = inflater.inflate(AppResources.layout.view_account_number_and_bsb_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAccountNumberAndBsbShareBinding bind(View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order: account number, bottom divider, BSB, share icon, text
      // layout, top divider. When several children are missing, the earliest one in this order is
      // reported.
      id = AppResources.id.accountNoLabel;
      Text14SecondaryLeft accountNoLabel = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (accountNoLabel == null) {
        break missingId;
      }

      id = AppResources.id.accountNoTitle;
      Text14Left accountNoTitle = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (accountNoTitle == null) {
        break missingId;
      }

      id = AppResources.id.bottomDivider;
      Divider bottomDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = AppResources.id.bsbLabel;
      Text14SecondaryLeft bsbLabel = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (bsbLabel == null) {
        break missingId;
      }

      id = AppResources.id.bsbTitle;
      Text14Left bsbTitle = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (bsbTitle == null) {
        break missingId;
      }

      id = AppResources.id.shareIcon;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The root needs no lookup, so it sits between the share icon and text layout lookups
      // without being able to break out.
      ConstraintLayout shareLayout1 = (ConstraintLayout) rootView;

      id = AppResources.id.textLayout;
      FlexboxLayout textLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // topDivider is checked last. If only the two dividers are missing, bottomDivider is named,
      // because it is checked before this line.
      id = AppResources.id.topDivider;
      Divider topDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new ViewAccountNumberAndBsbShareBinding((ConstraintLayout) rootView, accountNoLabel,
          accountNoTitle, bottomDivider, bsbLabel, bsbTitle, shareIcon, shareLayout1, textLayout,
          topDivider);
    }
    // id holds the value from the check that broke out, so the message names exactly one missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
