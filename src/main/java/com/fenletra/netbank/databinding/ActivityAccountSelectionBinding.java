/*
 * Binds the activity_account_selection layout: a LinearLayout root with two RelativeLayout panels,
 * a toolbar and three styled text views. inflate builds the tree unattached and forwards it to
 * bind. bind finds each child by id and throws a NullPointerException naming the first id it
 * cannot resolve. Callers receive only view references; no state or behaviour is attached here.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;

public final class ActivityAccountSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout dualAccountPanel;

  public final Text16Center dualProductText;

  public final Text24Center productHeadLineText;

  public final Text16Center singleProductText;

  public final RelativeLayout smartAccessPanel;

  /**
   * androidx.appcompat Toolbar; it is only found here, not installed as an action bar.
   */
  public final Toolbar toolbar;

  public static ActivityAccountSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root rather than the parent.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityAccountSelectionBinding(LinearLayout rootView,
      RelativeLayout dualAccountPanel, Text16Center dualProductText,
      Text24Center productHeadLineText, Text16Center singleProductText,
      RelativeLayout smartAccessPanel, Toolbar toolbar) {
    this.rootView = rootView;
    this.dualAccountPanel = dualAccountPanel;
    this.dualProductText = dualProductText;
    this.productHeadLineText = productHeadLineText;
    this.singleProductText = singleProductText;
    this.smartAccessPanel = smartAccessPanel;
    this.toolbar = toolbar;
  }

  public static ActivityAccountSelectionBinding bind(View rootView) {
    int id;
    // Each id is set before its search so that a break leaves id pointing at the missing view.
    // Checks run in this order: dualAccountPanel, dualProductText, productHeadLineText,
    // singleProductText, smartAccessPanel, then toolbar.
    missingId: {
      id = R.id.dualAccountPanel;
      RelativeLayout dualAccountPanel = ViewBindings.findChildViewById(rootView, id);
      if (dualAccountPanel == null) {
        break missingId;
      }

      id = R.id.dualProductText;
      Text16Center dualProductText = ViewBindings.findChildViewById(rootView, id);
      if (dualProductText == null) {
        break missingId;
      }

      id = R.id.productHeadLineText;
      Text24Center productHeadLineText = ViewBindings.findChildViewById(rootView, id);
      if (productHeadLineText == null) {
        break missingId;
      }

      id = R.id.singleProductText;
      Text16Center singleProductText = ViewBindings.findChildViewById(rootView, id);
      if (singleProductText == null) {
        break missingId;
      }

      id = R.id.smartAccessPanel;
      RelativeLayout smartAccessPanel = ViewBindings.findChildViewById(rootView, id);
      if (smartAccessPanel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById returns the match typed as the variable. A view with this id that is not
      // a Toolbar therefore fails with ClassCastException rather than yielding null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException at
      // this point.
      return new ActivityAccountSelectionBinding((LinearLayout) rootView, dualAccountPanel,
          dualProductText, productHeadLineText, singleProductText, smartAccessPanel, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
