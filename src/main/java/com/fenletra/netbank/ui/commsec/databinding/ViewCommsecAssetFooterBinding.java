/*
 * Wraps a layout whose root is itself a secondary-style text view used as an asset footer; it has
 * no child views to look up, so bind only checks the root for null and casts it.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewCommsecAssetFooterBinding implements ViewBinding {
  private final Text14SecondaryLeft rootView;

  public static ViewCommsecAssetFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCommsecAssetFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommSecResources.layout.view_commsec_asset_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public Text14SecondaryLeft getRoot() {
    return rootView;
  }

  private ViewCommsecAssetFooterBinding(Text14SecondaryLeft rootView) {
    this.rootView = rootView;
  }

  public static ViewCommsecAssetFooterBinding bind(View rootView) {
    // There is no child lookup here that would dereference rootView, so this check is what turns a
    // null argument into an immediate exception instead of a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCommsecAssetFooterBinding((Text14SecondaryLeft) rootView);
  }
}
