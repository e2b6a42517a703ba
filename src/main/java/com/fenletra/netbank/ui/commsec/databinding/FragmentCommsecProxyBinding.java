/*
 * Gives typed access to the fragment_commsec_proxy layout, a ConstraintLayout root whose only
 * bound child is a Spinner. inflate builds the tree and hands it to bind, which throws naming the
 * id when that Spinner is absent.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.netbank.ui.commsec.R;

public final class FragmentCommsecProxyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Spinner spinner;

  private FragmentCommsecProxyBinding(ConstraintLayout rootView, Spinner spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCommsecProxyBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the tree is inflated detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentCommsecProxyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commsec_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommsecProxyBinding bind(View rootView) {
    int id = R.id.spinner;
    Spinner spinner = ViewBindings.findChildViewById(rootView, id);
    if (spinner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView is cast rather than searched, so bind expects the root itself to be the
    // ConstraintLayout and the Spinner to sit below it.
    return new FragmentCommsecProxyBinding((ConstraintLayout) rootView, spinner);
  }
}
