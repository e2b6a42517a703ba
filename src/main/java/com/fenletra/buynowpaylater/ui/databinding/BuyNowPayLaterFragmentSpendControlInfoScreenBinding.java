/*
 * Gives typed access to the spend-control info screen: inflate builds the view tree and passes its
 * root to bind, which finds the info template and the toolbar by id and stores them with the root.
 * The constructor is private and bind throws on any missing view, so every instance holds all
 * three views non-null.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;

public final class BuyNowPayLaterFragmentSpendControlInfoScreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TemplateResultViewAbstractView infoTemplate;

  public final Toolbar toolbar;

  public static BuyNowPayLaterFragmentSpendControlInfoScreenBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterFragmentSpendControlInfoScreenBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return parent
    // rather than the new root; parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.buy_now_pay_later_fragment_spend_control_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentSpendControlInfoScreenBinding(ConstraintLayout rootView,
      TemplateResultViewAbstractView infoTemplate, Toolbar toolbar) {
    this.rootView = rootView;
    this.infoTemplate = infoTemplate;
    this.toolbar = toolbar;
  }

  public static BuyNowPayLaterFragmentSpendControlInfoScreenBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.infoTemplate;
      TemplateResultViewAbstractView infoTemplate = (TemplateResultViewAbstractView) ViewBindings.findChildViewById(rootView, id);
      if (infoTemplate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BuyNowPayLaterFragmentSpendControlInfoScreenBinding((ConstraintLayout) rootView,
          infoTemplate, toolbar);
    }
    // For a missing toolbar, getResourceName yields a name of the form package:id/toolbar, which
    // is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
