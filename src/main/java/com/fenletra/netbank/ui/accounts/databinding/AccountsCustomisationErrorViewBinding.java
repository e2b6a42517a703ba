/*
 * Binds the accounts_customisation_error_view layout. inflate loads it and passes the root to
 * bind. bind requires one child, errorMessageText, found by id, and reuses the root itself as
 * ofiCustomisationView. If that child is absent, bind throws a NullPointerException naming its
 * resource instead of returning a binding.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.accounts.R;

public final class AccountsCustomisationErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft errorMessageText;

  /**
   * This is the same object as getRoot, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout ofiCustomisationView;

  private AccountsCustomisationErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft errorMessageText,
      @NonNull ConstraintLayout ofiCustomisationView) {
    this.rootView = rootView;
    this.errorMessageText = errorMessageText;
    this.ofiCustomisationView = ofiCustomisationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsCustomisationErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsCustomisationErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent. Attaching is
    // done afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.accounts_customisation_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsCustomisationErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return. The error path then runs with id
    // equal to R.id.errorMessageText, the only id this method looks up.
    missingId: {
      id = R.id.errorMessageText;
      Text14SecondaryLeft errorMessageText = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      // Casting the root cannot fail the id check. A root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout ofiCustomisationView = (ConstraintLayout) rootView;

      return new AccountsCustomisationErrorViewBinding((ConstraintLayout) rootView,
          errorMessageText, ofiCustomisationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
