/*
 * Wraps a layout made of a single secondary-style text view for the domestic footer; inflate
 * creates it and adds it to a parent if asked, and bind casts it to that text type.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewCommsecDomesticFooterBinding implements ViewBinding {
  private final Text14SecondaryLeft rootView;

  public static ViewCommsecDomesticFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCommsecDomesticFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommSecResources.layout.view_commsec_domestic_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public Text14SecondaryLeft getRoot() {
    return rootView;
  }

  private ViewCommsecDomesticFooterBinding(Text14SecondaryLeft rootView) {
    this.rootView = rootView;
  }

  public static ViewCommsecDomesticFooterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException, so the layout's top
    // element must stay this text view.
    return new ViewCommsecDomesticFooterBinding((Text14SecondaryLeft) rootView);
  }
}
