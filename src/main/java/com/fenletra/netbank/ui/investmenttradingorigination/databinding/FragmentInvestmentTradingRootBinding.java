/*
 * Binds the investment trading root layout, a ConstraintLayout holding a FrameLayout container, a
 * ComposeView for errors and a left-aligned result page template view. inflate builds the tree
 * detached, attaches it to the parent when asked, and calls bind. bind finds the three children by
 * id in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned;
import com.fenletra.netbank.ui.investmenttradingorigination.Resources2;

public final class FragmentInvestmentTradingRootBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A plain FrameLayout; nothing in this binding places content in it.
   */
  public final FrameLayout container;

  public final ComposeView errorView;

  public final TemplateResultPageViewLeftAligned genericView;

  private FragmentInvestmentTradingRootBinding(ConstraintLayout rootView,
      FrameLayout container, ComposeView errorView,
      TemplateResultPageViewLeftAligned genericView) {
    this.rootView = rootView;
    this.container = container;
    this.errorView = errorView;
    this.genericView = genericView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentInvestmentTradingRootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInvestmentTradingRootBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Resources2.layout.fragment_investment_trading_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInvestmentTradingRootBinding bind(View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = Resources2.Id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This id is written with an underscore, while its field is errorView.
      id = Resources2.Id.error_view;
      ComposeView errorView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = Resources2.Id.genericView;
      TemplateResultPageViewLeftAligned genericView = (TemplateResultPageViewLeftAligned) ViewBindings.findChildViewById(rootView, id);
      if (genericView == null) {
        break missingId;
      }

      // Reached only when container, errorView and genericView were all found. The root is cast to
      // ConstraintLayout, so a root of any other type throws a ClassCastException here, after all
      // the lookups.
      return new FragmentInvestmentTradingRootBinding((ConstraintLayout) rootView, container,
          errorView, genericView);
    }
    // For example, a layout lacking genericView leaves id at Resources2.Id.genericView, and that
    // id's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
