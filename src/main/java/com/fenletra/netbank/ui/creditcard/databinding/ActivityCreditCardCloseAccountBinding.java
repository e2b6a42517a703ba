/*
 * Inflates the close account layout and finds its five child views once, keeping them in final
 * fields so the screen can use them without further lookups. Both inflate overloads end in bind.
 * bind needs the root to be a FrameLayout and fails with the name of the first id it cannot find.
 */
package com.fenletra.netbank.ui.creditcard.databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.creditcard.R;

/**
 * Binds the credit card close account layout: the scrolling content (the card image and the list
 * of texts), the closure reasons list and the primary button.
 */
public final class ActivityCreditCardCloseAccountBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView closureReasons;

  public final ImageView creditCardCutImage;

  public final LinearLayout listTextView;

  public final ButtonActionEmphasisCenter primaryButton;

  public final ScrollView scrollView;

  private ActivityCreditCardCloseAccountBinding(FrameLayout rootView, RecyclerView closureReasons,
      ImageView creditCardCutImage, LinearLayout listTextView,
      ButtonActionEmphasisCenter primaryButton, ScrollView scrollView) {
    this.rootView = rootView;
    this.closureReasons = closureReasons;
    this.creditCardCutImage = creditCardCutImage;
    this.listTextView = listTextView;
    this.primaryButton = primaryButton;
    this.scrollView = scrollView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCreditCardCloseAccountBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied against any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityCreditCardCloseAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view rather than the parent, which bind
    // needs. The parent still supplies layout params, and it is added to by hand when
    // attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.activity_credit_card_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreditCardCloseAccountBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was missing and the
    // message below names it. Lookups run in this order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.closure_reasons;
      RecyclerView closureReasons = ViewBindings.findChildViewById(rootView, id);
      if (closureReasons == null) {
        break missingId;
      }

      id = R.id.credit_card_cut_image;
      ImageView creditCardCutImage = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCutImage == null) {
        break missingId;
      }

      id = R.id.list_text_view;
      LinearLayout listTextView = ViewBindings.findChildViewById(rootView, id);
      if (listTextView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ButtonActionEmphasisCenter primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityCreditCardCloseAccountBinding((FrameLayout) rootView, closureReasons,
          creditCardCutImage, listTextView, primaryButton, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
