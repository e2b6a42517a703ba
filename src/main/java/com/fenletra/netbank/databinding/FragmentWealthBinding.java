/*
 * Wraps the wealth layout, whose LinearLayout root holds a ListView found under the platform's
 * shared list ID. Inflation goes through bind, which throws an exception naming that ID if the
 * list is missing.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentWealthBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView list;

  public static FragmentWealthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWealthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params; the branch below does the
    // adding and needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWealthBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the platform's android.R.id.list, not an app-defined ID, so the layout must
      // declare its list under that ID.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentWealthBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentWealthBinding(LinearLayout rootView, ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
