/*
 * Wraps the aia_insurance_account_info layout, a LinearLayout root holding a call button, a
 * message text and a title text. The one-argument inflate delegates with no parent, and the
 * three-argument form inflates and optionally attaches. Both end in bind, which resolves the three
 * children in a fixed order and builds the binding only when all are present.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class AiaInsuranceAccountInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionDefaultCenter buttonCallAia;

  public final Text16Left callAiaMessage;

  public final Text20Left callAiaTitle;

  /**
   * Passes a null parent and false, so the returned root has no parent and gets no layout
   * parameters from a container.
   */
  public static AiaInsuranceAccountInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AiaInsuranceAccountInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.aia_insurance_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AiaInsuranceAccountInfoBinding(LinearLayout rootView,
      ButtonActionDefaultCenter buttonCallAia, Text16Left callAiaMessage,
      Text20Left callAiaTitle) {
    this.rootView = rootView;
    this.buttonCallAia = buttonCallAia;
    this.callAiaMessage = callAiaMessage;
    this.callAiaTitle = callAiaTitle;
  }

  /**
   * Lookups run button, then message, then title. The first null one ends the block and is the
   * only ID reported, so a layout missing several views names just the earliest in that order.
   */
  public static AiaInsuranceAccountInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.button_call_aia;
      ButtonActionDefaultCenter buttonCallAia = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (buttonCallAia == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.call_aia_message;
      Text16Left callAiaMessage = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (callAiaMessage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.call_aia_title;
      Text20Left callAiaTitle = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (callAiaTitle == null) {
        break missingId;
      }

      return new AiaInsuranceAccountInfoBinding((LinearLayout) rootView, buttonCallAia,
          callAiaMessage, callAiaTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
