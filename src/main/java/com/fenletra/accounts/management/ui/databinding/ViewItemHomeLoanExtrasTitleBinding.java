/*
 * Binds the home loan extras title layout, a LinearLayout root with one text view, to a typed
 * field. Inflating goes through bind, which finds the title view or throws a NullPointerException
 * carrying its resource name.
 */
package com.fenletra.accounts.management.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ViewItemHomeLoanExtrasTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14Left homeLoanExtrasTitle;

  private ViewItemHomeLoanExtrasTitleBinding(@NonNull LinearLayout rootView,
      @NonNull Text14Left homeLoanExtrasTitle) {
    this.rootView = rootView;
    this.homeLoanExtrasTitle = homeLoanExtrasTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeLoanExtrasTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeLoanExtrasTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_home_loan_extras_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeLoanExtrasTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.homeLoanExtrasTitle;
      // The search runs under rootView; a view with this id must exist there or bind cannot
      // return.
      Text14Left homeLoanExtrasTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanExtrasTitle == null) {
        break missingId;
      }

      return new ViewItemHomeLoanExtrasTitleBinding((LinearLayout) rootView, homeLoanExtrasTitle);
    }
    // getResourceName turns the int id back into the full resource name, in the package:type/entry
    // form, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
