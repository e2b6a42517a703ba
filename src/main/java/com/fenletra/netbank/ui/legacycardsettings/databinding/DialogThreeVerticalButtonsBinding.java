/*
 * Binds a dialog layout to a holder exposing eleven child views plus the LinearLayout root. The
 * layout has a title area, a scrollable message, a content panel and a panel of three buttons.
 * inflate creates the tree and hands it to bind, which resolves the children one by one in a fixed
 * order. bind returns only when all eleven were found. Panels and the spacer are exposed alongside
 * the widgets they contain, so both a region and the views inside it can be reached directly.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

public final class DialogThreeVerticalButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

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
  public final LinearLayout textSpacerNoButtons;

  @NonNull
  public final LinearLayout titleTemplate;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public static DialogThreeVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThreeVerticalButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters while attachToParent is false here. The addView below
    // attaches the root when asked, and that requires a non-null parent.
    View root = inflater.inflate(LegacyCardSettingsResources.layout.dialog_three_vertical_buttons, parent, false);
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

  /**
   * The constructor takes the root followed by the children, in the same order bind finds them. It
   * is private, so every instance has all twelve references non-null.
   */
  private DialogThreeVerticalButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull ButtonActionSubtleRight button1,
      @NonNull ButtonActionSubtleRight button2, @NonNull ButtonActionSubtleRight button3,
      @NonNull LinearLayout buttonsPanel, @NonNull FrameLayout contentPanel,
      @NonNull TextView message, @NonNull ScrollView scrollView,
      @NonNull LinearLayout textSpacerNoButtons, @NonNull LinearLayout titleTemplate,
      @NonNull LinearLayout topPanel) {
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
  public static DialogThreeVerticalButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so on any break id names the view that failed. With
    // eleven lookups, a layout missing both button2 and message reports only button2. button2 is
    // checked first, and the block is left at once.
    missingId: {
      id = LegacyCardSettingsResources.ViewIds.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // The three buttons share one type and are told apart only by id. The order of checks among
      // them affects only which one an error reports.
      id = LegacyCardSettingsResources.ViewIds.button1;
      ButtonActionSubtleRight button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.button2;
      ButtonActionSubtleRight button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.button3;
      ButtonActionSubtleRight button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.buttons_panel;
      LinearLayout buttonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanel == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.content_panel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The spacer is required like every other view here. A layout that drops it fails binding
      // rather than leaving this field null.
      id = LegacyCardSettingsResources.ViewIds.textSpacerNoButtons;
      LinearLayout textSpacerNoButtons = ViewBindings.findChildViewById(rootView, id);
      if (textSpacerNoButtons == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.title_template;
      LinearLayout titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share a type, so swapping
      // two of them would compile and bind the wrong views.
      return new DialogThreeVerticalButtonsBinding((LinearLayout) rootView, alertTitle, button1,
          button2, button3, buttonsPanel, contentPanel, message, scrollView, textSpacerNoButtons,
          titleTemplate, topPanel);
    }
    // This is reached only after a break. The message names the first missing id in the check
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
