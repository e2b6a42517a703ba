/*
 * Holds typed, final references to the two required children of the membership card selection
 * layout, a text field and a recycler list, under a LinearLayout root; inflate creates the tree
 * and bind returns a complete binding or throws naming the first missing child.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.loyaltycards.R;

public final class FragmentMembershipCardSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText membershipCardName;

  public final RecyclerView myRecyclerView;

  private FragmentMembershipCardSelectBinding(LinearLayout rootView,
      EditText membershipCardName, RecyclerView myRecyclerView) {
    this.rootView = rootView;
    this.membershipCardName = membershipCardName;
    this.myRecyclerView = myRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so nothing is attached and no container layout params are applied.
   */
  public static FragmentMembershipCardSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMembershipCardSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_membership_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMembershipCardSelectBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.membership_card_name;
      EditText membershipCardName = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardName == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException here, even though both children were found.
      return new FragmentMembershipCardSelectBinding((LinearLayout) rootView, membershipCardName,
          myRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
