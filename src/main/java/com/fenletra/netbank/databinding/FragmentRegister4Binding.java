/*
 * Binds the views of the fragment_register_4 layout to typed fields: a skip button, an
 * introduction text, a progress bar and a nested pin entry binding. Either inflate overload builds
 * the view tree and passes its root to bind. bind resolves each id in a fixed order and either
 * returns a complete binding or throws, naming the first id it could not find. The included pin
 * entry views are reached through their own IncludePinEntryBinding rather than as loose views.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.R;

public final class FragmentRegister4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleCenter btnSkip;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final IncludePinEntryBinding pinWrapper;

  @NonNull
  public final ProgressBar registrationProgressBar;

  private FragmentRegister4Binding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleCenter btnSkip, @NonNull TextView introduction,
      @NonNull IncludePinEntryBinding pinWrapper,
      @NonNull ProgressBar registrationProgressBar) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.introduction = introduction;
    this.pinWrapper = pinWrapper;
    this.registrationProgressBar = registrationProgressBar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegister4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater gets no container to build layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegister4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent while attachment is left to addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_register_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegister4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the view that
      // failed; e.g. if introduction is absent, id equals R.id.introduction and btn_skip was
      // already found.
      id = R.id.btn_skip;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns the first match in child order.
      ButtonActionSubtleCenter btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.pinWrapper;
      View pinWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pinWrapper == null) {
        break missingId;
      }
      // The found container is handed to IncludePinEntryBinding.bind, so the inner pin views are
      // bound only after the container itself was found.
      IncludePinEntryBinding binding_pinWrapper = IncludePinEntryBinding.bind(pinWrapper);

      id = R.id.registration_progress_bar;
      ProgressBar registrationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgressBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this return skips the throw below.
      return new FragmentRegister4Binding((LinearLayout) rootView, btnSkip, introduction,
          binding_pinWrapper, registrationProgressBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
