/*
 * Exposes the views of the terms and conditions layout, rooted in a LinearLayout: a
 * PlaceholderText, an HtmlNativeContentView, a TemplateErrorCenter, a PlaceholderContainer and the
 * toolbar include. Both inflate overloads end in bind. bind looks up each id below the root, turns
 * the toolbar view into an ItemToolbarBinding and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.honeycomb.template.TemplateErrorCenter;

public final class FragmentTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlaceholderText placeholderText;

  @NonNull
  public final HtmlNativeContentView termsConditionsContentView;

  @NonNull
  public final TemplateErrorCenter termsConditionsError;

  @NonNull
  public final PlaceholderContainer termsConditionsLoadingContainer;

  /**
   * Wraps the toolbar include. Its root is found by the toolbarLayout id and passed to
   * ItemToolbarBinding.bind before being stored here.
   */
  @NonNull
  public final ItemToolbarBinding toolbarLayout;

  private FragmentTermsConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull PlaceholderText placeholderText,
      @NonNull HtmlNativeContentView termsConditionsContentView,
      @NonNull TemplateErrorCenter termsConditionsError,
      @NonNull PlaceholderContainer termsConditionsLoadingContainer,
      @NonNull ItemToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.placeholderText = placeholderText;
    this.termsConditionsContentView = termsConditionsContentView;
    this.termsConditionsError = termsConditionsError;
    this.termsConditionsLoadingContainer = termsConditionsLoadingContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no parent layout params and is returned detached. The caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, because attachment is done here by
   * addView. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root holding all five ids beneath it. The root type is checked only by
   * the final cast, after every lookup has passed.
   */
  @NonNull
  public static FragmentTermsConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.placeholderText;
      PlaceholderText placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.termsConditionsContentView;
      HtmlNativeContentView termsConditionsContentView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsContentView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.termsConditionsError;
      TemplateErrorCenter termsConditionsError = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsError == null) {
        break missingId;
      }

      id = AppResources.ViewIds.termsConditionsLoadingContainer;
      PlaceholderContainer termsConditionsLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsLoadingContainer == null) {
        break missingId;
      }

      // The toolbar is looked up last, so any of the four direct views that is missing is reported
      // before a missing toolbar.
      id = AppResources.ViewIds.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ItemToolbarBinding binding_toolbarLayout = ItemToolbarBinding.bind(toolbarLayout);

      return new FragmentTermsConditionsBinding((LinearLayout) rootView, placeholderText,
          termsConditionsContentView, termsConditionsError, termsConditionsLoadingContainer,
          binding_toolbarLayout);
    }
    // Control arrives here only through a break, with id equal to the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
