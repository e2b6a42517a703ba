/*
 * Inflates or binds the switch-debit-card tile and exposes its child views as public final fields.
 * Both inflate overloads end in bind(), which looks up each required child by id and uses the root
 * view as settingTileLayout. If a child is missing, bind() throws with the resource name of the
 * first id not found.
 */
package com.fenletra.netbank.cardsettings.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.cardsettings.ui.api.CardSettingsApiResources;

public final class ViewItemSwitchDebitCardTileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14Left itemTitleText;

  public final ImageView settingIcon;

  public final ConstraintLayout settingTileLayout;

  public final LinearLayout textLayout;

  /**
   * Passes a null parent and no attach, so the root is not added to any view group.
   */
  public static ViewItemSwitchDebitCardTileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemSwitchDebitCardTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(CardSettingsApiResources.layout.view_item_switch_debit_card_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewItemSwitchDebitCardTileBinding(ConstraintLayout rootView,
      Text14Left itemTitleText, ImageView settingIcon,
      ConstraintLayout settingTileLayout, LinearLayout textLayout) {
    this.rootView = rootView;
    this.itemTitleText = itemTitleText;
    this.settingIcon = settingIcon;
    this.settingTileLayout = settingTileLayout;
    this.textLayout = textLayout;
  }

  /**
   * Looks up children in the order itemTitleText, settingIcon, textLayout. A root that is not a
   * ConstraintLayout fails with ClassCastException.
   */
  public static ViewItemSwitchDebitCardTileBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = CardSettingsApiResources.ViewIds.itemTitleText;
      Text14Left itemTitleText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = CardSettingsApiResources.ViewIds.settingIcon;
      ImageView settingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // No lookup here: the tile layout is the root, so this field and rootView refer to the same
      // view.
      ConstraintLayout settingTileLayout = (ConstraintLayout) rootView;

      id = CardSettingsApiResources.ViewIds.textLayout;
      LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new ViewItemSwitchDebitCardTileBinding((ConstraintLayout) rootView, itemTitleText,
          settingIcon, settingTileLayout, textLayout);
    }
    // Reached only through a break; id still holds the id that failed, so a missing settingIcon
    // reports settingIcon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
