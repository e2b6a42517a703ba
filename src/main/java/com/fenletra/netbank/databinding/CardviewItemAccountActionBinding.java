/*
 * Binds the cardview_item_account_action layout: a FrameLayout root containing eight required
 * children. They are a description, an icon, an inner LinearLayout, a label, a FrameLayout panel,
 * a switch, a spacer view and a RelativeLayout info container. inflate builds the tree, and bind
 * resolves the children in the same order as the fields are declared. It constructs the binding
 * only when each child is found and otherwise throws a NullPointerException naming the first
 * absent ID.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryRight;
import com.fenletra.netbank.NetbankResourceIds;

public final class CardviewItemAccountActionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Text16SecondaryRight actionDesc;

  public final ImageView actionIcon;

  public final LinearLayout actionItemRoot;

  public final Text16Left actionLabel;

  public final FrameLayout actionPanel;

  public final Switch actionSwitch;

  /**
   * Typed as plain View, so whatever element carries item_space satisfies the binding.
   */
  public final View itemSpace;

  public final RelativeLayout layoutActionInfo;

  public static CardviewItemAccountActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation. The root joins it solely through the
   * explicit addView, so attachToParent true with a null parent throws there.
   */
  public static CardviewItemAccountActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.cardview_item_account_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private CardviewItemAccountActionBinding(FrameLayout rootView,
      Text16SecondaryRight actionDesc, ImageView actionIcon,
      LinearLayout actionItemRoot, Text16Left actionLabel,
      FrameLayout actionPanel, Switch actionSwitch, View itemSpace,
      RelativeLayout layoutActionInfo) {
    this.rootView = rootView;
    this.actionDesc = actionDesc;
    this.actionIcon = actionIcon;
    this.actionItemRoot = actionItemRoot;
    this.actionLabel = actionLabel;
    this.actionPanel = actionPanel;
    this.actionSwitch = actionSwitch;
    this.itemSpace = itemSpace;
    this.layoutActionInfo = layoutActionInfo;
  }

  public static CardviewItemAccountActionBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so the break always leaves the ID of the view that was
    // not found.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.action_desc;
      Text16SecondaryRight actionDesc = (Text16SecondaryRight) ViewBindings.findChildViewById(rootView, id);
      if (actionDesc == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.action_icon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.action_item_root;
      LinearLayout actionItemRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionItemRoot == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.action_label;
      Text16Left actionLabel = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.action_panel;
      FrameLayout actionPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.action_switch;
      Switch actionSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (actionSwitch == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.item_space;
      // No cast is applied here, so unlike the other seven lookups a differently typed element
      // cannot raise ClassCastException.
      View itemSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemSpace == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.layout_action_info;
      RelativeLayout layoutActionInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActionInfo == null) {
        break missingId;
      }

      // All eight views are known to be non-null at this point; the only remaining failure is the
      // FrameLayout cast of the root.
      return new CardviewItemAccountActionBinding((FrameLayout) rootView, actionDesc, actionIcon,
          actionItemRoot, actionLabel, actionPanel, actionSwitch, itemSpace, layoutActionInfo);
    }
    // id names the view whose lookup failed, resolved here to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
