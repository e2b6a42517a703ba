/*
 * Binds a layout whose root is a RecyclerView and exposes it twice, as the root and as the
 * recyclerView field, both pointing at the same object. There are no children to look up, so bind
 * only rejects a null root and casts it.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewCommsecMarketsEtfListBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recyclerView;

  public static ViewCommsecMarketsEtfListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCommsecMarketsEtfListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommSecResources.layout.view_commsec_markets_etf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  private ViewCommsecMarketsEtfListBinding(RecyclerView rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public static ViewCommsecMarketsEtfListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView recyclerView = (RecyclerView) rootView;
    // The same instance is passed for both arguments, so changes made through getRoot and through
    // recyclerView act on one list view.
    return new ViewCommsecMarketsEtfListBinding(recyclerView, recyclerView);
  }
}
