/*
 * Binds a layout whose root is a single secondary-style text view and exposes it both as the root
 * and as txtMarketSubTitle. bind does no child lookup; it only checks for null and casts.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewCommsecMarketsHeaderBinding implements ViewBinding {
  private final Text14SecondaryLeft rootView;

  public final Text14SecondaryLeft txtMarketSubTitle;

  public static ViewCommsecMarketsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCommsecMarketsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommSecResources.layout.view_commsec_markets_header, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public Text14SecondaryLeft getRoot() {
    return rootView;
  }

  private ViewCommsecMarketsHeaderBinding(Text14SecondaryLeft rootView,
      Text14SecondaryLeft txtMarketSubTitle) {
    this.rootView = rootView;
    this.txtMarketSubTitle = txtMarketSubTitle;
  }

  public static ViewCommsecMarketsHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the subtitle, so both constructor arguments are the same view, and text
    // set through either reference shows up in the same place.
    Text14SecondaryLeft txtMarketSubTitle = (Text14SecondaryLeft) rootView;
    return new ViewCommsecMarketsHeaderBinding(txtMarketSubTitle, txtMarketSubTitle);
  }
}
