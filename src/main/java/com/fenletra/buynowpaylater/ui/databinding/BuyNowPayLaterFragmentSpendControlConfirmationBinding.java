/*
 * Binds the spend control confirmation layout. inflate builds the tree, and bind requires a result
 * template view and a toolbar under a ConstraintLayout root, holding all three in final fields.
 * The template is a TemplateResultViewAbstractView found under the successTemplate id. The error
 * screen binding uses the same view class under a different id.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;

public final class BuyNowPayLaterFragmentSpendControlConfirmationBinding
    implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TemplateResultViewAbstractView successTemplate;

  public final Toolbar toolbar;

  public static BuyNowPayLaterFragmentSpendControlConfirmationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment goes through addView rather than the inflater, so bind always sees the layout root;
   * attachToParent true needs a non-null parent.
   */
  public static BuyNowPayLaterFragmentSpendControlConfirmationBinding inflate(
      LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(
        AppResources.layout.buy_now_pay_later_fragment_spend_control_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentSpendControlConfirmationBinding(ConstraintLayout rootView,
      TemplateResultViewAbstractView successTemplate, Toolbar toolbar) {
    this.rootView = rootView;
    this.successTemplate = successTemplate;
    this.toolbar = toolbar;
  }

  public static BuyNowPayLaterFragmentSpendControlConfirmationBinding bind(
      View rootView) {
    // The id last looked up is kept so a missing view can be named in the error.
    int id;
    // successTemplate is checked first, so with both views absent the error names it rather than
    // toolbar.
    missingId: {
      id = AppResources.ViewIds.successTemplate;
      TemplateResultViewAbstractView successTemplate = ViewBindings.findChildViewById(rootView, id);
      if (successTemplate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups have succeeded.
      return new BuyNowPayLaterFragmentSpendControlConfirmationBinding((ConstraintLayout) rootView,
          successTemplate, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
