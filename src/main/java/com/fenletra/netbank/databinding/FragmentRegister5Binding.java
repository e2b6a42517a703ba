/*
 * Binds the fragment_register_5 layout, a progress bar and a terms and conditions view under a
 * LinearLayout root, to typed fields. The inflate overloads create the tree and pass its root to
 * bind. bind looks up both ids in order and returns the binding, or throws naming the first id it
 * could not resolve.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.R;
import com.fenletra.netbank.tnc.widget.TermsAndConditionsView;

public final class FragmentRegister5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar registrationProgressBar;

  @NonNull
  public final TermsAndConditionsView termsAndConditionsNewView;

  private FragmentRegister5Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar registrationProgressBar,
      @NonNull TermsAndConditionsView termsAndConditionsNewView) {
    this.rootView = rootView;
    this.registrationProgressBar = registrationProgressBar;
    this.termsAndConditionsNewView = termsAndConditionsNewView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_register_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The progress bar is checked first, so when both views are absent the message names
      // registration_progress_bar.
      id = R.id.registration_progress_bar;
      ProgressBar registrationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgressBar == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_new_view;
      // The target type comes from this assignment, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view exception.
      TermsAndConditionsView termsAndConditionsNewView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsNewView == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass, so a wrong root type surfaces after
      // the child checks.
      return new FragmentRegister5Binding((LinearLayout) rootView, registrationProgressBar,
          termsAndConditionsNewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, e.g. one ending in
    // terms_and_conditions_new_view when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
