/*
 * Gives screen code typed access to seven child views plus the toolbar of the post-payment options
 * layout, which has a ConstraintLayout root. inflate builds the layout from its resource,
 * optionally attaches it to a parent, and passes the root to bind. bind finds each view by id in a
 * fixed order and either returns a binding or throws, naming the first id it could not find.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.promisetopay.ui.R;

public final class ActivityCollectionsPostPaymentOptionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonActionSubtleLeft arrearsPostPaymentNeedAssistanceButton;

  public final Text16Left arrearsPostPaymentOptionsText1;

  public final Text14Left arrearsPostPaymentOptionsText2;

  public final Text16Left arrearsPostPaymentOptionsText3;

  public final Text24Left arrearsPostPaymentOptionsTitle;

  public final ButtonActionEmphasisCenter arrearsPostPaymentSetupAutopayButton;

  public final ButtonActionDefaultCenter arrearsPostPaymentSetupReminderButton;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the argument
   * order in bind must match this parameter list.
   */
  private ActivityCollectionsPostPaymentOptionsBinding(ConstraintLayout rootView,
      ButtonActionSubtleLeft arrearsPostPaymentNeedAssistanceButton,
      Text16Left arrearsPostPaymentOptionsText1,
      Text14Left arrearsPostPaymentOptionsText2,
      Text16Left arrearsPostPaymentOptionsText3,
      Text24Left arrearsPostPaymentOptionsTitle,
      ButtonActionEmphasisCenter arrearsPostPaymentSetupAutopayButton,
      ButtonActionDefaultCenter arrearsPostPaymentSetupReminderButton,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.arrearsPostPaymentNeedAssistanceButton = arrearsPostPaymentNeedAssistanceButton;
    this.arrearsPostPaymentOptionsText1 = arrearsPostPaymentOptionsText1;
    this.arrearsPostPaymentOptionsText2 = arrearsPostPaymentOptionsText2;
    this.arrearsPostPaymentOptionsText3 = arrearsPostPaymentOptionsText3;
    this.arrearsPostPaymentOptionsTitle = arrearsPostPaymentOptionsTitle;
    this.arrearsPostPaymentSetupAutopayButton = arrearsPostPaymentSetupAutopayButton;
    this.arrearsPostPaymentSetupReminderButton = arrearsPostPaymentSetupReminderButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns ConstraintLayout instead of View, narrowing the ViewBinding method so callers need no
   * cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must add getRoot() to a hierarchy or pass it to
   * setContentView.
   */
  public static ActivityCollectionsPostPaymentOptionsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCollectionsPostPaymentOptionsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: with true it would return parent, and bind would
    // then search and cast the wrong view. Passing parent still lets the inflater give the root
    // layout params taken from parent.
    View root = inflater.inflate(R.layout.activity_collections_post_payment_options, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before searching, so when a lookup returns null the break leaves id
   * pointing at that view. Example: if arrearsPostPaymentOptionsText3 is absent, three lookups
   * succeed, the fourth breaks, and the exception names arrearsPostPaymentOptionsText3's resource.
   */
  public static ActivityCollectionsPostPaymentOptionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrearsPostPaymentNeedAssistanceButton;
      // The cast fixes the expected class; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      ButtonActionSubtleLeft arrearsPostPaymentNeedAssistanceButton = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (arrearsPostPaymentNeedAssistanceButton == null) {
        break missingId;
      }

      id = R.id.arrearsPostPaymentOptionsText1;
      Text16Left arrearsPostPaymentOptionsText1 = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (arrearsPostPaymentOptionsText1 == null) {
        break missingId;
      }

      id = R.id.arrearsPostPaymentOptionsText2;
      Text14Left arrearsPostPaymentOptionsText2 = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (arrearsPostPaymentOptionsText2 == null) {
        break missingId;
      }

      id = R.id.arrearsPostPaymentOptionsText3;
      Text16Left arrearsPostPaymentOptionsText3 = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (arrearsPostPaymentOptionsText3 == null) {
        break missingId;
      }

      id = R.id.arrearsPostPaymentOptionsTitle;
      Text24Left arrearsPostPaymentOptionsTitle = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (arrearsPostPaymentOptionsTitle == null) {
        break missingId;
      }

      id = R.id.arrearsPostPaymentSetupAutopayButton;
      ButtonActionEmphasisCenter arrearsPostPaymentSetupAutopayButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (arrearsPostPaymentSetupAutopayButton == null) {
        break missingId;
      }

      id = R.id.arrearsPostPaymentSetupReminderButton;
      ButtonActionDefaultCenter arrearsPostPaymentSetupReminderButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (arrearsPostPaymentSetupReminderButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast requires the layout's
      // outer element to be a ConstraintLayout.
      return new ActivityCollectionsPostPaymentOptionsBinding((ConstraintLayout) rootView,
          arrearsPostPaymentNeedAssistanceButton, arrearsPostPaymentOptionsText1,
          arrearsPostPaymentOptionsText2, arrearsPostPaymentOptionsText3,
          arrearsPostPaymentOptionsTitle, arrearsPostPaymentSetupAutopayButton,
          arrearsPostPaymentSetupReminderButton, toolbar);
    }
    // Reached only through a break; getResourceName converts the numeric id to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
