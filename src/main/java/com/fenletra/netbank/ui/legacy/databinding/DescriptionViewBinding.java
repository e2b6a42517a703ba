/*
 * Gives typed access to the three required views of the description_view layout: a keyboard image
 * button, a description panel and a done text view under a LinearLayout root. inflate builds the
 * layout and hands it to bind. bind looks up the three children in order and returns a binding
 * only when every one of them is present.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.legacy.LegacyResources;

public final class DescriptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonSystemKeyboard;

  @NonNull
  public final LinearLayout descriptionPanel;

  @NonNull
  public final TextView doneButtonView;

  @NonNull
  public static DescriptionViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with false only sizes the root's layout params for it. The root joins parent
    // only through addView below, which needs a non-null parent.
    final View root = inflater.inflate(LegacyResources.layout.description_view, parent, false);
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

  private DescriptionViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton buttonSystemKeyboard,
      @NonNull final LinearLayout descriptionPanel, @NonNull final TextView doneButtonView) {
    this.rootView = rootView;
    this.buttonSystemKeyboard = buttonSystemKeyboard;
    this.descriptionPanel = descriptionPanel;
    this.doneButtonView = doneButtonView;
  }

  @NonNull
  public static DescriptionViewBinding bind(@NonNull final View rootView) {
    // The three lookups run in declaration order, and the first null jumps past the return with
    // _id still set to that view's id.
    int _id = LegacyResources.LegacyIds.buttonSystemKeyboard;
    missingId: {
      final ImageButton buttonSystemKeyboard = ViewBindings.findChildViewById(rootView, _id);
      if (buttonSystemKeyboard == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.descriptionPanel;
      final LinearLayout descriptionPanel = ViewBindings.findChildViewById(rootView, _id);
      if (descriptionPanel == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.doneButtonView;
      final TextView doneButtonView = ViewBindings.findChildViewById(rootView, _id);
      if (doneButtonView == null) {
        break missingId;
      }
      // The cast to LinearLayout throws a ClassCastException if bind is handed a root view of
      // another type.
      return new DescriptionViewBinding((LinearLayout) rootView, buttonSystemKeyboard, descriptionPanel, doneButtonView);
    }
    final String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
