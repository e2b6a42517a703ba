/*
 * Holds typed references to the six children of the contacts layout: buttonNewPayee, emptyView,
 * listViewBsbContacts, searchLayout, searchPayee and textViewNoPayee. bind fetches them by id in
 * that order, stops at the first one missing and throws naming it. Only when all six are present
 * does it build the binding through the private constructor. inflate puts layout creation in front
 * of bind and, on request, attaches the root to a parent before binding.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

public final class FragmentBsbContactsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ButtonActionEmphasisCenter buttonNewPayee;

  public final RelativeLayout emptyView;

  public final RecyclerView listViewBsbContacts;

  public final LinearLayout searchLayout;

  /**
   * Typed as the androidx.appcompat SearchView rather than the platform one, so the view in the
   * layout must be that class or the assignment in bind throws ClassCastException.
   */
  public final SearchView searchPayee;

  public final TextView textViewNoPayee;

  /**
   * Private and called only from bind after every lookup has succeeded, so none of these final
   * fields is ever null.
   */
  private FragmentBsbContactsBinding(RelativeLayout rootView,
      ButtonActionEmphasisCenter buttonNewPayee, RelativeLayout emptyView,
      RecyclerView listViewBsbContacts, LinearLayout searchLayout,
      SearchView searchPayee, TextView textViewNoPayee) {
    this.rootView = rootView;
    this.buttonNewPayee = buttonNewPayee;
    this.emptyView = emptyView;
    this.listViewBsbContacts = listViewBsbContacts;
    this.searchLayout = searchLayout;
    this.searchPayee = searchPayee;
    this.textViewNoPayee = textViewNoPayee;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentBsbContactsBinding inflate(LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentBsbContactsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens on the next
    // lines, before bind runs.
    View root = inflater.inflate(R.layout.fragment_bsb_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBsbContactsBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // These ids use camelCase resource names, so a missing button would be reported by a name
      // ending in id/buttonNewPayee.
      id = R.id.buttonNewPayee;
      ButtonActionEmphasisCenter buttonNewPayee = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewPayee == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listViewBsbContacts;
      // The lookup checks only the RecyclerView itself; no adapter or layout manager is set here.
      RecyclerView listViewBsbContacts = ViewBindings.findChildViewById(rootView, id);
      if (listViewBsbContacts == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchPayee;
      SearchView searchPayee = ViewBindings.findChildViewById(rootView, id);
      if (searchPayee == null) {
        break missingId;
      }

      id = R.id.textViewNoPayee;
      TextView textViewNoPayee = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoPayee == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to pass.
      return new FragmentBsbContactsBinding((RelativeLayout) rootView, buttonNewPayee, emptyView,
          listViewBsbContacts, searchLayout, searchPayee, textViewNoPayee);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
