/*
 * Binds the view_item_card_visual_placeholder layout, whose ConstraintLayout root holds one
 * required placeholder icon container. bind looks that container up by ID and returns a binding,
 * or throws a NullPointerException naming the ID if it is absent. The root is exposed twice, as
 * the value of getRoot and as the public settingTilePlaceHolderLayout field, and both refer to the
 * same object.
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

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.netbank.ui.cardsettings.R;

public final class ViewItemCardVisualPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderContainer settingPlaceHolderIconContainer;

  /**
   * This is the same view as rootView, filled from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout settingTilePlaceHolderLayout;

  @NonNull
  public static ViewItemCardVisualPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCardVisualPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_item_card_visual_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCardVisualPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingPlaceHolderIconContainer;
      PlaceholderContainer settingPlaceHolderIconContainer = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (settingPlaceHolderIconContainer == null) {
        break missingId;
      }

      // This field is taken from the root itself rather than by a child lookup, so it can never be
      // missing; only a root of the wrong type fails, with ClassCastException.
      ConstraintLayout settingTilePlaceHolderLayout = (ConstraintLayout) rootView;

      return new ViewItemCardVisualPlaceholderBinding((ConstraintLayout) rootView,
          settingPlaceHolderIconContainer, settingTilePlaceHolderLayout);
    }
    // With a single lookup, id can only be R.id.settingPlaceHolderIconContainer when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewItemCardVisualPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderContainer settingPlaceHolderIconContainer,
      @NonNull ConstraintLayout settingTilePlaceHolderLayout) {
    this.rootView = rootView;
    this.settingPlaceHolderIconContainer = settingPlaceHolderIconContainer;
    this.settingTilePlaceHolderLayout = settingTilePlaceHolderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
