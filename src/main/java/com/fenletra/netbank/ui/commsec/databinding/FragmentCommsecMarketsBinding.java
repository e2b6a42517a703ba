/*
 * Gives typed access to the fragment_commsec_markets layout: a ConstraintLayout root and one
 * required KeylineLayer child. inflate builds the tree and passes it to bind, which fails with a
 * NullPointerException naming the id when that child is missing.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.commsec.R;
import com.fenletra.productcatalogue.commonui.keyline.KeylineLayer;

public final class FragmentCommsecMarketsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final KeylineLayer keyline1;

  private FragmentCommsecMarketsBinding(ConstraintLayout rootView, KeylineLayer keyline1) {
    this.rootView = rootView;
    this.keyline1 = keyline1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCommsecMarketsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecMarketsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The view is attached on the next lines, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_commsec_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommsecMarketsBinding bind(View rootView) {
    int id = R.id.keyline1;
    // The search is scoped to rootView, so a KeylineLayer with this id that sits elsewhere on the
    // screen is not found.
    KeylineLayer keyline1 = ViewBindings.findChildViewById(rootView, id);
    if (keyline1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentCommsecMarketsBinding((ConstraintLayout) rootView, keyline1);
  }
}
