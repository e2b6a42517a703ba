/*
 * Binds a one-button dialog layout that has a title, a container for caller-supplied content, a
 * divider and a single action button, all inside a LinearLayout root. inflate and bind share one
 * path: inflate creates the tree, and bind resolves the four children in order, throwing on the
 * first missing one. dialogViewContainer is a FrameLayout, so other views can be added to it after
 * binding.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

public final class DialogOneButtonWithViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dialogButton1 is the only button resolved; there is no second or third button field.
   */
  @NonNull
  public final ButtonActionSubtleCenter dialogButton1;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout dialogViewContainer;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public static DialogOneButtonWithViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonWithViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root to parent, which lends only layout
    // parameters. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(LegacyCardSettingsResources.layout.dialog_one_button_with_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogOneButtonWithViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleCenter dialogButton1, @NonNull TextView dialogTitle,
      @NonNull FrameLayout dialogViewContainer, @NonNull LinearLayout divider) {
    this.rootView = rootView;
    this.dialogButton1 = dialogButton1;
    this.dialogTitle = dialogTitle;
    this.dialogViewContainer = dialogViewContainer;
    this.divider = divider;
  }

  @NonNull
  public static DialogOneButtonWithViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = LegacyCardSettingsResources.ViewIds.dialog_button1;
      ButtonActionSubtleCenter dialogButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton1 == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The content container is looked up like the fixed widgets. The layout must declare it even
      // when no custom view is placed in it.
      id = LegacyCardSettingsResources.ViewIds.dialog_view_container;
      FrameLayout dialogViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewContainer == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout. A layout with the same ids but a different root type
      // would pass the lookups and then fail here.
      return new DialogOneButtonWithViewBinding((LinearLayout) rootView, dialogButton1, dialogTitle,
          dialogViewContainer, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
