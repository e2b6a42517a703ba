/*
 * Reaches the single CardVisual inside the list_item_card_settings_image layout through a typed
 * field. The inflate overloads create the tree and pass it to bind, which finds the CardVisual
 * below the root and returns an instance, or throws when it is missing.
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

import com.fenletra.accounts.details.ui.api.customview.CardVisual;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources.ViewIds;

public final class ListItemCardSettingsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardVisual cardSettingsCardVisual;

  private ListItemCardSettingsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardVisual cardSettingsCardVisual) {
    this.rootView = rootView;
    this.cardSettingsCardVisual = cardSettingsCardVisual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardSettingsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardSettingsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the ConstraintLayout root rather than the
    // parent; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(CardSettingsResources.layout.list_item_card_settings_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardSettingsImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, the only id that can reach the throw is ViewIds.cardSettingsCardVisual.
    missingId: {
      id = ViewIds.cardSettingsCardVisual;
      CardVisual cardSettingsCardVisual = ViewBindings.findChildViewById(rootView, id);
      if (cardSettingsCardVisual == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookup has already succeeded.
      return new ListItemCardSettingsImageBinding((ConstraintLayout) rootView,
          cardSettingsCardVisual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
