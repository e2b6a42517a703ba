/*
 * Wraps the home loan extras layout, a FrameLayout holding one action text view, and exposes that
 * view as a field. The inflate overloads build the layout and send the root to bind, which looks
 * up the text view beneath it and throws, naming the id, when it is absent.
 */
package com.fenletra.accounts.management.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.textstyle.Text14ActionLeft;

public final class ViewItemHomeLoanExtrasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Text14ActionLeft accountManageHomeLoanExtrasText;

  private ViewItemHomeLoanExtrasBinding(@NonNull FrameLayout rootView,
      @NonNull Text14ActionLeft accountManageHomeLoanExtrasText) {
    this.rootView = rootView;
    this.accountManageHomeLoanExtrasText = accountManageHomeLoanExtrasText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeLoanExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeLoanExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps one path whether or
    // not the caller wants it attached; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_home_loan_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeLoanExtrasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.accountManageHomeLoanExtrasText;
      Text14ActionLeft accountManageHomeLoanExtrasText = ViewBindings.findChildViewById(rootView, id);
      if (accountManageHomeLoanExtrasText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ViewItemHomeLoanExtrasBinding((FrameLayout) rootView,
          accountManageHomeLoanExtrasText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
