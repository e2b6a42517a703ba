/*
 * Binds the content_credit_card_overlimit_options layout, rooted in a ScrollView, to typed
 * references for nine required children: two action buttons and seven styled text views. inflate
 * creates the tree and gives its root to bind. bind looks up each child in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException with that ID's resource name.
 * The holder cannot change after construction, and callers reach the views through its public
 * final fields.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.promisetopay.ui.R;

public final class ContentCreditCardOverlimitOptionsBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot(), which returns it typed as
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionSubtleLeft creditCardOverlimitStayWithinLimit;

  @NonNull
  public final Text16EmphasisLeft creditCardOverlimitViewBpaySubtitle;

  @NonNull
  public final Text16Left creditCardOverlimitViewBpaySubtitleDesc;

  @NonNull
  public final ButtonActionDefaultCenter creditCardOverlimitViewPay;

  @NonNull
  public final Text16EmphasisLeft creditCardOverlimitViewSubtitle;

  @NonNull
  public final Text16Left creditCardOverlimitViewSubtitleDesc;

  @NonNull
  public final Text24Left creditCardOverlimitViewTitle;

  @NonNull
  public final Text20Left creditCardOverlimitViewTitleAccount;

  @NonNull
  public final Text16Left creditCardOverlimitViewTitleDesc;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found to be non-null.
   */
  private ContentCreditCardOverlimitOptionsBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionSubtleLeft creditCardOverlimitStayWithinLimit,
      @NonNull Text16EmphasisLeft creditCardOverlimitViewBpaySubtitle,
      @NonNull Text16Left creditCardOverlimitViewBpaySubtitleDesc,
      @NonNull ButtonActionDefaultCenter creditCardOverlimitViewPay,
      @NonNull Text16EmphasisLeft creditCardOverlimitViewSubtitle,
      @NonNull Text16Left creditCardOverlimitViewSubtitleDesc,
      @NonNull Text24Left creditCardOverlimitViewTitle,
      @NonNull Text20Left creditCardOverlimitViewTitleAccount,
      @NonNull Text16Left creditCardOverlimitViewTitleDesc) {
    this.rootView = rootView;
    this.creditCardOverlimitStayWithinLimit = creditCardOverlimitStayWithinLimit;
    this.creditCardOverlimitViewBpaySubtitle = creditCardOverlimitViewBpaySubtitle;
    this.creditCardOverlimitViewBpaySubtitleDesc = creditCardOverlimitViewBpaySubtitleDesc;
    this.creditCardOverlimitViewPay = creditCardOverlimitViewPay;
    this.creditCardOverlimitViewSubtitle = creditCardOverlimitViewSubtitle;
    this.creditCardOverlimitViewSubtitleDesc = creditCardOverlimitViewSubtitleDesc;
    this.creditCardOverlimitViewTitle = creditCardOverlimitViewTitle;
    this.creditCardOverlimitViewTitleAccount = creditCardOverlimitViewTitleAccount;
    this.creditCardOverlimitViewTitleDesc = creditCardOverlimitViewTitleDesc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreditCardOverlimitOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreditCardOverlimitOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it while still
    // returning this layout's root, which bind needs. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.content_credit_card_overlimit_options, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; parent must then be non-null, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreditCardOverlimitOptionsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The order of lookups decides which ID is reported when several are absent. If both
    // creditCardOverlimitViewPay and creditCardOverlimitViewTitle are missing, the break comes at
    // creditCardOverlimitViewPay, the fourth lookup, and the title is never checked.
    missingId: {
      id = R.id.creditCardOverlimitStayWithinLimit;
      // The search covers only the root's descendants, so an ID set on the ScrollView itself would
      // not be found.
      ButtonActionSubtleLeft creditCardOverlimitStayWithinLimit = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOverlimitStayWithinLimit == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which keeps the reported name in step with the
      // view that failed.
      id = R.id.creditCardOverlimitViewBpaySubtitle;
      Text16EmphasisLeft creditCardOverlimitViewBpaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOverlimitViewBpaySubtitle == null) {
        break missingId;
      }

      id = R.id.creditCardOverlimitViewBpaySubtitleDesc;
      Text16Left creditCardOverlimitViewBpaySubtitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOverlimitViewBpaySubtitleDesc == null) {
        break missingId;
      }

      id = R.id.creditCardOverlimitViewPay;
      ButtonActionDefaultCenter creditCardOverlimitViewPay = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOverlimitViewPay == null) {
        break missingId;
      }

      id = R.id.creditCardOverlimitViewSubtitle;
      Text16EmphasisLeft creditCardOverlimitViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOverlimitViewSubtitle == null) {
        break missingId;
      }

      id = R.id.creditCardOverlimitViewSubtitleDesc;
      Text16Left creditCardOverlimitViewSubtitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOverlimitViewSubtitleDesc == null) {
        break missingId;
      }

      id = R.id.creditCardOverlimitViewTitle;
      Text24Left creditCardOverlimitViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOverlimitViewTitle == null) {
        break missingId;
      }

      id = R.id.creditCardOverlimitViewTitleAccount;
      Text20Left creditCardOverlimitViewTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOverlimitViewTitleAccount == null) {
        break missingId;
      }

      id = R.id.creditCardOverlimitViewTitleDesc;
      Text16Left creditCardOverlimitViewTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOverlimitViewTitleDesc == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed; the cast then requires the root to be
      // a ScrollView, otherwise it throws ClassCastException.
      return new ContentCreditCardOverlimitOptionsBinding((ScrollView) rootView,
          creditCardOverlimitStayWithinLimit, creditCardOverlimitViewBpaySubtitle,
          creditCardOverlimitViewBpaySubtitleDesc, creditCardOverlimitViewPay,
          creditCardOverlimitViewSubtitle, creditCardOverlimitViewSubtitleDesc,
          creditCardOverlimitViewTitle, creditCardOverlimitViewTitleAccount,
          creditCardOverlimitViewTitleDesc);
    }
    // id still holds the ID of the failed lookup. getResourceName turns it into the
    // package:type/entry form, such as <package>:id/creditCardOverlimitViewTitleDesc when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
