/*
 * Maps the list_item_card_settings_description_bold layout, made of a divider, two layout
 * containers, an icon and four text views, onto typed fields. Both inflate overloads pass the new
 * tree to bind, which looks up eight descendants in a fixed order and stores the root itself as
 * settingTileLayout. An instance exists only when every lookup succeeds; otherwise bind throws,
 * naming the first id it could not find.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources.ViewIds;

public final class ListItemCardSettingsDescriptionBoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  /**
   * errorText and itemTitleText share the Text16Left type and differ only in the id that bind
   * resolves them by.
   */
  @NonNull
  public final Text16Left errorText;

  @NonNull
  public final Text16Left itemTitleText;

  @NonNull
  public final ImageView settingIcon;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout settingTileLayout;

  @NonNull
  public final Text14SecondaryLeft subTitleText;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * A ConstraintLayout found below the root, so it is a different view from settingTileLayout even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout tile;

  @NonNull
  public final Text14EmphasisLeft valueText;

  private ListItemCardSettingsDescriptionBoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull Text16Left errorText,
      @NonNull Text16Left itemTitleText, @NonNull ImageView settingIcon,
      @NonNull ConstraintLayout settingTileLayout, @NonNull Text14SecondaryLeft subTitleText,
      @NonNull LinearLayout textLayout, @NonNull ConstraintLayout tile,
      @NonNull Text14EmphasisLeft valueText) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorText = errorText;
    this.itemTitleText = itemTitleText;
    this.settingIcon = settingIcon;
    this.settingTileLayout = settingTileLayout;
    this.subTitleText = subTitleText;
    this.textLayout = textLayout;
    this.tile = tile;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardSettingsDescriptionBoldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardSettingsDescriptionBoldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root comes back for bind; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(CardSettingsResources.layout.list_item_card_settings_description_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardSettingsDescriptionBoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so a missing divider is reported ahead of any other missing
    // view.
    missingId: {
      id = ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.errorText;
      Text16Left errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ViewIds.itemTitleText;
      Text16Left itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = ViewIds.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView and cannot return the root, so the root is
      // cast and used directly. This cast runs before the last four lookups, so a root that is not
      // a ConstraintLayout throws ClassCastException before any of those views is checked.
      ConstraintLayout settingTileLayout = (ConstraintLayout) rootView;

      id = ViewIds.subTitleText;
      Text14SecondaryLeft subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = ViewIds.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = ViewIds.tile;
      ConstraintLayout tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      id = ViewIds.valueText;
      Text14EmphasisLeft valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ListItemCardSettingsDescriptionBoldBinding((ConstraintLayout) rootView, divider,
          errorText, itemTitleText, settingIcon, settingTileLayout, subTitleText, textLayout, tile,
          valueText);
    }
    // id still holds the last value set before the break; for example, a missing textLayout leaves
    // ViewIds.textLayout, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
