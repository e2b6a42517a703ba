/*
 * Binds the fragment_business_cash_flow_disclaimer layout, whose root is a LinearLayout, to an
 * HtmlNativeContentView, a TemplateErrorCenter and a nested ViewToolbarBinding. bind finds the
 * first two directly. It then finds the toolbar layout as a plain View and passes it to
 * ViewToolbarBinding.bind, so the toolbar is exposed as a binding, not as a view.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.template.TemplateErrorCenter;

public final class FragmentBusinessCashFlowDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlNativeContentView contentTextV2;

  @NonNull
  public final TemplateErrorCenter errorTemplate;

  /**
   * Holds a binding, not a View. It is built from the view found under the toolbarLayout id, and
   * that view itself is not kept as a field.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private FragmentBusinessCashFlowDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlNativeContentView contentTextV2, @NonNull TemplateErrorCenter errorTemplate,
      @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.contentTextV2 = contentTextV2;
    this.errorTemplate = errorTemplate;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCashFlowDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCashFlowDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(AppResources.layout.fragment_business_cash_flow_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCashFlowDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The content_text_v2 resource id backs the contentTextV2 field; a wrong view type under it
      // throws ClassCastException at this assignment.
      id = AppResources.ViewIds.content_text_v2;
      HtmlNativeContentView contentTextV2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTextV2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorTemplate;
      TemplateErrorCenter errorTemplate = ViewBindings.findChildViewById(rootView, id);
      if (errorTemplate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbarLayout;
      // Kept as an untyped View because only its binding is stored; any view type under this id
      // passes the null check.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception from ViewToolbarBinding.bind, such as one for a view missing inside the
      // toolbar layout, propagates straight out of this method and bypasses the missingId handling
      // below.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new FragmentBusinessCashFlowDisclaimerBinding((LinearLayout) rootView,
          contentTextV2, errorTemplate, binding_toolbarLayout);
    }
    @SuppressWarnings("NullableProblems") @NonNull
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
