/*
 * Binds the card settings activity layout, whose ConstraintLayout root holds a FrameLayout
 * placeholder for a fragment. inflate reads the layout unattached, optionally adds it to the
 * parent, and calls bind, which requires the placeholder and throws naming its id if it is absent.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class CardSettingsActivityBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The underscore keeps it apart from the public rootView field, yet
   * bind passes the same view object to both.
   */
  private final ConstraintLayout rootView_;

  public final FrameLayout masterFragmentPlaceholder;

  /**
   * Public handle on the root ConstraintLayout, identical to what getRoot returns.
   */
  public final ConstraintLayout rootView;

  private CardSettingsActivityBinding(ConstraintLayout rootView_,
      FrameLayout masterFragmentPlaceholder, ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static CardSettingsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardSettingsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CardSettingsResources.layout.card_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardSettingsActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = CardSettingsResources.ViewIds.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      // The root is exposed as a field as well as through getRoot. This cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new CardSettingsActivityBinding((ConstraintLayout) rootView,
          masterFragmentPlaceholder, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
