/*
 * Wraps a card layout that contains one text view, the explore label, and makes it reachable as a
 * typed field. Inflating and binding follow the shared pattern: the layout is inflated without
 * attaching, added to the parent only on request, and then resolved by bind.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.commsec.CommSecResources;
import com.fenletra.netbank.ui.commsec.CommSecResources.ViewIds;

public final class ViewCommsecMarketsExploreItemBinding implements ViewBinding {
  private final CardView rootView;

  public final Text14Left txtExplore;

  public static ViewCommsecMarketsExploreItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCommsecMarketsExploreItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommSecResources.layout.view_commsec_markets_explore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  private ViewCommsecMarketsExploreItemBinding(CardView rootView,
      Text14Left txtExplore) {
    this.rootView = rootView;
    this.txtExplore = txtExplore;
  }

  public static ViewCommsecMarketsExploreItemBinding bind(View rootView) {
    // The lookup uses the txt_explore ID constant while the field keeps its camel-case name, so
    // renaming the ID in the layout means changing this constant as well.
    Text14Left txtExplore = (Text14Left) ViewBindings.findChildViewById(rootView, ViewIds.txt_explore);
    if (txtExplore == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.txt_explore)));
    }
    return new ViewCommsecMarketsExploreItemBinding((CardView) rootView, txtExplore);
  }
}
