/*
 * Binds the eleven required child views of the dialog_three_vertical_buttons layout under a
 * LinearLayout root. They are a title, three ButtonActionSubtleRight buttons, their panel, a
 * content frame, a message, a scroll view, a spacer and two more LinearLayout containers. Both
 * inflate methods build the layout and pass its root to bind, which resolves each child by id in a
 * fixed sequence. The resulting object exposes only the found views and getRoot, with no state
 * beyond these final references.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.netbank.ui.legacy.LegacyResources;

public final class DialogThreeVerticalButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * The three buttons share one type and are told apart only by their ids, button1 to button3.
   */
  @NonNull
  public final ButtonActionSubtleRight button1;

  @NonNull
  public final ButtonActionSubtleRight button2;

  @NonNull
  public final ButtonActionSubtleRight button3;

  @NonNull
  public final LinearLayout buttonsPanel;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final TextView message;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Space textSpacerNoButtons;

  @NonNull
  public final LinearLayout titleTemplate;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public static DialogThreeVerticalButtonsBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThreeVerticalButtonsBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attaching is done with addView below instead of through inflate. With attachToParent true,
    // the parent must be non-null or addView throws a NullPointerException.
    final View root = inflater.inflate(LegacyResources.layout.dialog_three_vertical_buttons, parent, false);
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

  private DialogThreeVerticalButtonsBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView alertTitle, @NonNull final ButtonActionSubtleRight button1,
      @NonNull final ButtonActionSubtleRight button2,
      @NonNull final ButtonActionSubtleRight button3,
      @NonNull final LinearLayout buttonsPanel, @NonNull final FrameLayout contentPanel,
      @NonNull final TextView message, @NonNull final ScrollView scrollView,
      @NonNull final Space textSpacerNoButtons, @NonNull final LinearLayout titleTemplate,
      @NonNull final LinearLayout topPanel) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonsPanel = buttonsPanel;
    this.contentPanel = contentPanel;
    this.message = message;
    this.scrollView = scrollView;
    this.textSpacerNoButtons = textSpacerNoButtons;
    this.titleTemplate = titleTemplate;
    this.topPanel = topPanel;
  }

  @NonNull
  public static DialogThreeVerticalButtonsBinding bind(@NonNull final View rootView) {
    // Lookups follow the field order, and each one reassigns _id before searching. So when a break
    // happens, _id always matches the view being sought.
    int _id = LegacyResources.LegacyIds.alertTitle;
    missingId: {
      final TextView alertTitle = ViewBindings.findChildViewById(rootView, _id);
      if (alertTitle == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.button1;
      final ButtonActionSubtleRight button1 = ViewBindings.findChildViewById(rootView, _id);
      if (button1 == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.button2;
      final ButtonActionSubtleRight button2 = ViewBindings.findChildViewById(rootView, _id);
      if (button2 == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.button3;
      final ButtonActionSubtleRight button3 = ViewBindings.findChildViewById(rootView, _id);
      if (button3 == null) {
        break missingId;
      }
      // The resource ids from here on are snake_case, such as buttons_panel, while earlier ones
      // like button1 match the field names exactly. Renaming a layout id must be mirrored in the
      // matching assignment.
      _id = LegacyResources.LegacyIds.buttons_panel;
      final LinearLayout buttonsPanel = ViewBindings.findChildViewById(rootView, _id);
      if (buttonsPanel == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.content_panel;
      final FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, _id);
      if (contentPanel == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.message;
      final TextView message = ViewBindings.findChildViewById(rootView, _id);
      if (message == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.scroll_view;
      final ScrollView scrollView = ViewBindings.findChildViewById(rootView, _id);
      if (scrollView == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.textSpacerNoButtons;
      final Space textSpacerNoButtons = ViewBindings.findChildViewById(rootView, _id);
      if (textSpacerNoButtons == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.title_template;
      final LinearLayout titleTemplate = ViewBindings.findChildViewById(rootView, _id);
      if (titleTemplate == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.top_panel;
      final LinearLayout topPanel = ViewBindings.findChildViewById(rootView, _id);
      if (topPanel == null) {
        break missingId;
      }
      // Reached only when all eleven lookups returned a view, so every public field is non-null as
      // its annotation states.
      return new DialogThreeVerticalButtonsBinding((LinearLayout) rootView, alertTitle, button1, button2, button3, buttonsPanel, contentPanel, message, scrollView, textSpacerNoButtons, titleTemplate, topPanel);
    }
    // Example: if alertTitle through contentPanel resolve but message is absent, _id holds the
    // message id and the exception carries that resource's full name. The later views are never
    // looked up.
    final String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
