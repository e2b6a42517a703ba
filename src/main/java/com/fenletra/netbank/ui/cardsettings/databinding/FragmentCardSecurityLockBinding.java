/*
 * Holds typed references to the views of the card security lock layout: a switch, title and
 * subtitle texts, an image, two dividers, a disclaimer text and a time panel with its drill-down
 * tile. Callers either call inflate, which builds the view tree from the layout and hands it to
 * bind, or call bind directly on a tree that was inflated elsewhere. bind resolves every required
 * child by its id before the private constructor runs, so a finished binding never holds a null
 * view. All fields are final and set once, and the binding keeps no other state.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.tile.TileDrillDownDescription;
import com.fenletra.honeycomb.tile.TileSwitch;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class FragmentCardSecurityLockBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text12SecondaryLeft disclaimerText;

  @NonNull
  public final Divider dividerBottom;

  @NonNull
  public final Divider dividerMiddle;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TileSwitch mainSwitch;

  @NonNull
  public final Text20EmphasisLeft mainTitle;

  @NonNull
  public final Text16Left subTitle;

  @NonNull
  public final ConstraintLayout timeInformation;

  @NonNull
  public final TileDrillDownDescription timeSettingValue;

  private FragmentCardSecurityLockBinding(@NonNull ScrollView rootView,
      @NonNull Text12SecondaryLeft disclaimerText, @NonNull Divider dividerBottom,
      @NonNull Divider dividerMiddle, @NonNull ImageView mainImage, @NonNull TileSwitch mainSwitch,
      @NonNull Text20EmphasisLeft mainTitle, @NonNull Text16Left subTitle,
      @NonNull ConstraintLayout timeInformation, @NonNull TileDrillDownDescription timeSettingValue) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
    this.dividerBottom = dividerBottom;
    this.dividerMiddle = dividerMiddle;
    this.mainImage = mainImage;
    this.mainSwitch = mainSwitch;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
    this.timeInformation = timeInformation;
    this.timeSettingValue = timeSettingValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSecurityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSecurityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build layout params for the root; attach is
    // passed as false, so the addView below is the single place of attachment. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(CardSettingsResources.layout.fragment_card_security_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSecurityLockBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a lookup that fails leaves its id in id and breaks out, skipping the
    // constructor, so the code after the block runs only for a missing view. Lookups run in field
    // order, so if dividerBottom and mainImage are both missing, dividerBottom fails first and is
    // the one reported.
    missingId: {
      id = CardSettingsResources.ViewIds.disclaimerText;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is assigned to the declared type, so a view that has this id but a
      // different class fails with ClassCastException instead of taking the missing path.
      Text12SecondaryLeft disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.dividerBottom;
      Divider dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.dividerMiddle;
      Divider dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.mainSwitch;
      TileSwitch mainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainSwitch == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.mainTitle;
      Text20EmphasisLeft mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.subTitle;
      Text16Left subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.timeInformation;
      ConstraintLayout timeInformation = ViewBindings.findChildViewById(rootView, id);
      if (timeInformation == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.timeSettingValue;
      TileDrillDownDescription timeSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (timeSettingValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout root is a
      // ScrollView; any other root type throws ClassCastException here.
      return new FragmentCardSecurityLockBinding((ScrollView) rootView, disclaimerText,
          dividerBottom, dividerMiddle, mainImage, mainSwitch, mainTitle, subTitle,
          timeInformation, timeSettingValue);
    }
    // Turns the failing numeric id into its resource name for the message; getResourceName itself
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
