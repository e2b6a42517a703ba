/*
 * Binds the layout R.layout.fragment_emergency_fund_name to typed fields. Each inflate overload
 * builds the view tree and passes its root to bind, which finds the two required children by ID
 * and passes them, with the root, to the private constructor. Callers can also call bind directly
 * on a view already inflated from this layout, and then read the public fields or getRoot.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.savings.goaltracker.ui.R;

public final class FragmentEmergencyFundNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextField editTextAccountName;

  @NonNull
  public final Text24Left textViewNicknameTitle;

  @NonNull
  public static FragmentEmergencyFundNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to create layout parameters from, so the root's
    // layout attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyFundNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root and not parent,
    // which is what bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_emergency_fund_name, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentEmergencyFundNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextField editTextAccountName, @NonNull Text24Left textViewNicknameTitle) {
    this.rootView = rootView;
    this.editTextAccountName = editTextAccountName;
    this.textViewNicknameTitle = textViewNicknameTitle;
  }

  @NonNull
  public static FragmentEmergencyFundNameBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.editTextAccountName;
      TextField editTextAccountName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccountName == null) {
        break missingId;
      }

      id = R.id.textViewNicknameTitle;
      Text24Left textViewNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNicknameTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when both children were
      // found.
      return new FragmentEmergencyFundNameBinding((LinearLayout) rootView, editTextAccountName,
          textViewNicknameTitle);
    }
    // id still holds the ID whose lookup returned null, for example R.id.textViewNicknameTitle
    // when the text field was found but the title was not. getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
