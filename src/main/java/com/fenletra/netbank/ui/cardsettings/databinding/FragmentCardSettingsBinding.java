/*
 * Binds the card settings list screen, whose ConstraintLayout root holds a divider and the
 * RecyclerView of settings. inflate creates the tree and passes it to bind, which looks up both
 * children by id and builds the instance only when both are present.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class FragmentCardSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final RecyclerView recyclerViewSettings;

  private FragmentCardSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Divider divider,
      @NonNull RecyclerView recyclerViewSettings) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerViewSettings = recyclerViewSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, and the inflater gets parent only for layout params.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(CardSettingsResources.layout.fragment_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSettingsBinding bind(@NonNull View rootView) {
    int id;
    // If divider is missing, the block exits at once and recyclerViewSettings is never looked up,
    // so only the first missing id is reported.
    missingId: {
      id = CardSettingsResources.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.recyclerViewSettings;
      RecyclerView recyclerViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSettings == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCardSettingsBinding((ConstraintLayout) rootView, divider,
          recyclerViewSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
