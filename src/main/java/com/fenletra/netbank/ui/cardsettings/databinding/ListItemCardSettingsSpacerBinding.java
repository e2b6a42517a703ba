/*
 * Wraps the list_item_card_settings_spacer layout, which exposes no child views: bind only checks
 * and casts the root, and getRoot returns it.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class ListItemCardSettingsSpacerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemCardSettingsSpacerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardSettingsSpacerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardSettingsSpacerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by addView only when requested, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(CardSettingsResources.layout.list_item_card_settings_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardSettingsSpacerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only failure that names something,
    // throwing NullPointerException with the message rootView; a non-null root that is not a
    // ConstraintLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ListItemCardSettingsSpacerBinding((ConstraintLayout) rootView);
  }
}
