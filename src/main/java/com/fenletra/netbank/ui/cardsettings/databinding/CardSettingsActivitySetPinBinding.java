/*
 * Binds the set-PIN activity layout, a FrameLayout root with one required FrameLayout child,
 * mainContainer. inflate reads the layout unattached, optionally adds it to the parent, then calls
 * bind.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class CardSettingsActivitySetPinBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout mainContainer;

  private CardSettingsActivitySetPinBinding(FrameLayout rootView,
      FrameLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CardSettingsActivitySetPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardSettingsActivitySetPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CardSettingsResources.layout.card_settings_activity_set_pin, parent, false);
    // attachToParent true requires a non-null parent; the no-parent inflate overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardSettingsActivitySetPinBinding bind(View rootView) {
    // With a single required view there is no labelled block: the one lookup is checked directly,
    // and its id is used for the error message.
    int id = CardSettingsResources.ViewIds.mainContainer;
    FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);

    if (mainContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when mainContainer was found; the root is cast to FrameLayout without a check.
    return new CardSettingsActivitySetPinBinding((FrameLayout) rootView, mainContainer);
  }
}
