/*
 * Binds the card lock row layout, a ConstraintLayout holding a switch and a text label, to a typed
 * holder. inflate creates the row, optionally attaches it, and passes the root to bind. bind looks
 * up the switch before the label and throws on the first one that is absent. The fields keep
 * references to the found views for as long as the holder lives.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

public final class CardSettingsCardLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch cardLockSwitch;

  @NonNull
  public final Text16Left cardLockTextView;

  @NonNull
  public static CardSettingsCardLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettingsCardLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so it returns the row itself. Attaching is done by
    // hand afterwards, which needs parent to be non-null.
    View root = inflater.inflate(LegacyCardSettingsResources.layout.card_settings_card_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The constructor is private, so the only way to obtain an instance is through bind, after every
   * view was found.
   */
  private CardSettingsCardLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch cardLockSwitch, @NonNull Text16Left cardLockTextView) {
    this.rootView = rootView;
    this.cardLockSwitch = cardLockSwitch;
    this.cardLockTextView = cardLockTextView;
  }

  @NonNull
  public static CardSettingsCardLockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = LegacyCardSettingsResources.ViewIds.card_lock_switch;
      Switch cardLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardLockSwitch == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.card_lock_text_view;
      Text16Left cardLockTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardLockTextView == null) {
        break missingId;
      }

      return new CardSettingsCardLockBinding((ConstraintLayout) rootView, cardLockSwitch,
          cardLockTextView);
    }
    // id holds whichever lookup failed, the switch id or the label id, because each assignment
    // comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
