/*
 * Binds the view_item_setting_title_short_placeholder layout, a ConstraintLayout root with a
 * divider, a nested mainView layout and a placeholder title text. bind finds the three children by
 * ID in order and stops at the first missing one with a NullPointerException naming it. The root
 * doubles as the public settingTilePlaceHolderLayout field, so getRoot and that field return one
 * object.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.cardsettings.R;

public final class ViewItemSettingTitleShortPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * This is the root view again, set in bind from rootView and not looked up.
   */
  @NonNull
  public final ConstraintLayout settingTilePlaceHolderLayout;

  @NonNull
  public final PlaceholderText titleText;

  @NonNull
  public static ViewItemSettingTitleShortPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSettingTitleShortPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done by hand, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_item_setting_title_short_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSettingTitleShortPlaceholderBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup. For example, if divider is absent, id is R.id.divider and neither
    // mainView nor titleText is searched.
    int id;
    missingId: {
      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // This root cast sits between lookups and does not change id; if titleText is missing next,
      // id has already moved to R.id.titleText, so the message still names the right view.
      ConstraintLayout settingTilePlaceHolderLayout = (ConstraintLayout) rootView;

      id = R.id.titleText;
      PlaceholderText titleText = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Three parameters are ConstraintLayouts, so swapping mainView and
      // settingTilePlaceHolderLayout would compile but expose the root as mainView.
      return new ViewItemSettingTitleShortPlaceholderBinding((ConstraintLayout) rootView, divider,
          mainView, settingTilePlaceHolderLayout, titleText);
    }
    // This is reached only through a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewItemSettingTitleShortPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull ConstraintLayout mainView,
      @NonNull ConstraintLayout settingTilePlaceHolderLayout, @NonNull PlaceholderText titleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainView = mainView;
    this.settingTilePlaceHolderLayout = settingTilePlaceHolderLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
