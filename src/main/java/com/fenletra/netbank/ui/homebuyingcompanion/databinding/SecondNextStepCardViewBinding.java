/*
 * Binds a card layout that is inflated straight into a caller-supplied parent. `inflate` adds the
 * layout's views to that parent, then `bind` looks up five required children under it and keeps
 * them in final fields. The parent, not a layout-owned root, becomes `getRoot()`, so the card's
 * views sit directly inside the caller's parent. `bind` either returns a full binding or throws,
 * naming the first id it could not find.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.DigiConsentTilePlaceHolder;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.DigiConsentTileView;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.FragmentErrorPlaceholder;

public final class SecondNextStepCardViewBinding implements ViewBinding {
  /**
   * Holds whatever view `bind` was given. When built through `inflate`, this is the parent passed
   * in, typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FragmentErrorPlaceholder digiConsentReorderedErrorPlaceHolder;

  /**
   * This ConstraintLayout is found by id among the root's descendants, not taken from the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout digiConsentReorderedLayout;

  @NonNull
  public final DigiConsentTileView digiConsentReorderedPrivacyPanel;

  @NonNull
  public final DigiConsentTilePlaceHolder digiConsentReorderedTilePlaceHolder;

  @NonNull
  public final Text20EmphasisLeft homeBuyingSecondNextStepTitle;

  private SecondNextStepCardViewBinding(@NonNull View rootView,
      @NonNull FragmentErrorPlaceholder digiConsentReorderedErrorPlaceHolder,
      @NonNull ConstraintLayout digiConsentReorderedLayout,
      @NonNull DigiConsentTileView digiConsentReorderedPrivacyPanel,
      @NonNull DigiConsentTilePlaceHolder digiConsentReorderedTilePlaceHolder,
      @NonNull Text20EmphasisLeft homeBuyingSecondNextStepTitle) {
    this.rootView = rootView;
    this.digiConsentReorderedErrorPlaceHolder = digiConsentReorderedErrorPlaceHolder;
    this.digiConsentReorderedLayout = digiConsentReorderedLayout;
    this.digiConsentReorderedPrivacyPanel = digiConsentReorderedPrivacyPanel;
    this.digiConsentReorderedTilePlaceHolder = digiConsentReorderedTilePlaceHolder;
    this.homeBuyingSecondNextStepTitle = homeBuyingSecondNextStepTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondNextStepCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Lookups stop at the first null. If the title and the privacy panel are both absent, only the
    // privacy panel's id, which is looked up earlier, is reported.
    missingId: {
      id = AppResources.id.digiConsentReorderedErrorPlaceHolder;
      // A view with this id but another class fails the cast with ClassCastException instead of
      // reaching the missing-view error.
      FragmentErrorPlaceholder digiConsentReorderedErrorPlaceHolder =
          (FragmentErrorPlaceholder) ViewBindings.findChildViewById(rootView, id);
      if (digiConsentReorderedErrorPlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.digiConsentReorderedLayout;
      ConstraintLayout digiConsentReorderedLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (digiConsentReorderedLayout == null) {
        break missingId;
      }

      id = AppResources.id.digiConsentReorderedPrivacyPanel;
      DigiConsentTileView digiConsentReorderedPrivacyPanel =
          (DigiConsentTileView) ViewBindings.findChildViewById(rootView, id);
      if (digiConsentReorderedPrivacyPanel == null) {
        break missingId;
      }

      id = AppResources.id.digiConsentReorderedTilePlaceHolder;
      DigiConsentTilePlaceHolder digiConsentReorderedTilePlaceHolder =
          (DigiConsentTilePlaceHolder) ViewBindings.findChildViewById(rootView, id);
      if (digiConsentReorderedTilePlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.homeBuyingSecondNextStepTitle;
      Text20EmphasisLeft homeBuyingSecondNextStepTitle =
          (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (homeBuyingSecondNextStepTitle == null) {
        break missingId;
      }

      // `rootView` is stored uncast, so `bind` accepts any View as its root. The other bindings in
      // this package cast theirs to a layout class.
      return new SecondNextStepCardViewBinding(rootView, digiConsentReorderedErrorPlaceHolder,
          digiConsentReorderedLayout, digiConsentReorderedPrivacyPanel,
          digiConsentReorderedTilePlaceHolder, homeBuyingSecondNextStepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SecondNextStepCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once, with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` attaches to the non-null parent, so the card's views become part
    // of the parent before `bind` searches it.
    inflater.inflate(AppResources.layout.second_next_step_card_view, parent);
    // `bind` must run after `inflate`, because its lookups would fail on a parent that does not
    // yet hold the card's views. The resulting binding's root is the parent.
    return bind(parent);
  }
}
