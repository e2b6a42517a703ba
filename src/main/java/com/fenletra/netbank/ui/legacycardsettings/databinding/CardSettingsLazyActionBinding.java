/*
 * Binds an action row laid out in a RelativeLayout: a label, a secondary description text and a
 * progress bar. Inflation and binding follow one path, with inflate delegating to bind, so every
 * instance has all three views resolved. bind checks the description, then the label, then the
 * progress bar, and raises an exception naming the first one it cannot find.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

public final class CardSettingsLazyActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Text16SecondaryLeft actionDesc;

  @NonNull
  public final Text16Left actionLabel;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public static CardSettingsLazyActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettingsLazyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the row to parent, which is used only for
    // layout parameters. The explicit addView below handles attaching.
    View root = inflater.inflate(LegacyCardSettingsResources.layout.card_settings_lazy_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private CardSettingsLazyActionBinding(@NonNull RelativeLayout rootView,
      @NonNull Text16SecondaryLeft actionDesc, @NonNull Text16Left actionLabel,
      @NonNull ProgressBar itemProgress) {
    this.rootView = rootView;
    this.actionDesc = actionDesc;
    this.actionLabel = actionLabel;
    this.itemProgress = itemProgress;
  }

  @NonNull
  public static CardSettingsLazyActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Example: a layout that has action_label and item_progress but no action_desc fails at this
      // first lookup. The message names the description id even though the other views exist.
      id = LegacyCardSettingsResources.ViewIds.action_desc;
      Text16SecondaryLeft actionDesc = ViewBindings.findChildViewById(rootView, id);
      if (actionDesc == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.action_label;
      Text16Left actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.item_progress;
      ProgressBar itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view exception.
      return new CardSettingsLazyActionBinding((RelativeLayout) rootView, actionDesc, actionLabel,
          itemProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
