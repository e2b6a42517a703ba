/*
 * Binds the fragment_youth_card_control layout to typed fields, so callers reach its views without
 * repeated lookups. The two inflate methods create the view tree and both finish in bind, which
 * can also be called directly on a tree inflated elsewhere. bind looks up eight child views in a
 * fixed order and either returns an instance holding every one of them or throws as soon as one is
 * absent, so no public field of a returned instance is null.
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

import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.tile.TileSwitch;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources.ViewIds;

public final class FragmentYouthCardControlBinding implements ViewBinding {
  /**
   * Root of the inflated layout, already cast to ScrollView by bind; getRoot hands it out so the
   * caller can place it in its own hierarchy.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text14EmphasisLeft amountUsedText;

  @NonNull
  public final ConstraintLayout editPanel;

  @NonNull
  public final Text16Left errorText;

  @NonNull
  public final ImageView familyImage;

  @NonNull
  public final Text14SecondaryLeft informationText;

  @NonNull
  public final TextField limitEditText;

  @NonNull
  public final TileSwitch lockSwitch;

  @NonNull
  public final Text24EmphasisLeft subtitleText;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores them unchecked.
   */
  private FragmentYouthCardControlBinding(@NonNull ScrollView rootView,
      @NonNull Text14EmphasisLeft amountUsedText, @NonNull ConstraintLayout editPanel,
      @NonNull Text16Left errorText, @NonNull ImageView familyImage,
      @NonNull Text14SecondaryLeft informationText, @NonNull TextField limitEditText,
      @NonNull TileSwitch lockSwitch, @NonNull Text24EmphasisLeft subtitleText) {
    this.rootView = rootView;
    this.amountUsedText = amountUsedText;
    this.editPanel = editPanel;
    this.errorText = errorText;
    this.familyImage = familyImage;
    this.informationText = informationText;
    this.limitEditText = limitEditText;
    this.lockSwitch = lockSwitch;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouthCardControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent-derived layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouthCardControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because otherwise inflate would return the parent instead
    // of the layout root that bind needs; a non-null parent still supplies layout params. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(CardSettingsResources.layout.fragment_youth_card_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouthCardControlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if lockSwitch is absent, the six lookups before it have succeeded, the one after it
    // is skipped, and id equals ViewIds.lockSwitch at the throw.
    missingId: {
      id = ViewIds.amountUsedText;
      Text14EmphasisLeft amountUsedText = ViewBindings.findChildViewById(rootView, id);
      if (amountUsedText == null) {
        break missingId;
      }

      id = ViewIds.editPanel;
      ConstraintLayout editPanel = ViewBindings.findChildViewById(rootView, id);
      if (editPanel == null) {
        break missingId;
      }

      id = ViewIds.errorText;
      Text16Left errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ViewIds.familyImage;
      ImageView familyImage = ViewBindings.findChildViewById(rootView, id);
      if (familyImage == null) {
        break missingId;
      }

      id = ViewIds.informationText;
      Text14SecondaryLeft informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = ViewIds.limitEditText;
      TextField limitEditText = ViewBindings.findChildViewById(rootView, id);
      if (limitEditText == null) {
        break missingId;
      }

      id = ViewIds.lockSwitch;
      TileSwitch lockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockSwitch == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      Text24EmphasisLeft subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentYouthCardControlBinding((ScrollView) rootView, amountUsedText, editPanel,
          errorText, familyImage, informationText, limitEditText, lockSwitch, subtitleText);
    }
    // The message carries the package:type/entry name of the id; when several views are missing,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
