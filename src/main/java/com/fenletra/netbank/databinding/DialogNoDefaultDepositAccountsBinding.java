/*
 * Binds the dialog_no_default_deposit_accounts layout, a LinearLayout holding four text views
 * exposed as line1 to line4. inflate produces the view tree and calls bind. bind finds the four
 * text views in order and returns the binding, or throws naming the first missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

public final class DialogNoDefaultDepositAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields line1 to line4 come from the ids line_1 to line_4. The field names drop the
   * underscore, so searching the layout for these views needs the R.id form.
   */
  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  private DialogNoDefaultDepositAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull TextView line4) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  /**
   * Returns the LinearLayout root itself. After inflate(inflater) it is unattached, so the caller
   * must place it in a window or container before the four lines are shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoDefaultDepositAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoDefaultDepositAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params can be built, but never attaches during inflation.
    // An attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_no_default_deposit_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoDefaultDepositAccountsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported after the block.
    int id;
    missingId: {
      // Lookups go line_1, line_2, line_3, line_4. If line_3 and line_4 are both missing, the
      // break happens at line_3, so only line_3 is reported.
      id = R.id.line_1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // Built only after all four text views are found, so every line field of a returned binding
      // is non-null.
      return new DialogNoDefaultDepositAccountsBinding((LinearLayout) rootView, line1, line2,
          line3, line4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
