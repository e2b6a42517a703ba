/*
 * Inflates or wraps a ScrollView-rooted layout and holds four descendant views: two text rows, a
 * divider and a linear container. Both inflate overloads lead to bind, which finds each view or
 * throws naming the first one missing, then builds the instance through the private constructor.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources;

public final class FragmentPayidTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text16Left emailTypeSelection;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View mobileDivider;

  @NonNull
  public final Text16Left mobileTypeSelection;

  @NonNull
  public final LinearLayout typeSelection;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentPayidTypeSelectionBinding(@NonNull ScrollView rootView,
      @NonNull Text16Left emailTypeSelection, @NonNull View mobileDivider,
      @NonNull Text16Left mobileTypeSelection, @NonNull LinearLayout typeSelection) {
    this.rootView = rootView;
    this.emailTypeSelection = emailTypeSelection;
    this.mobileDivider = mobileDivider;
    this.mobileTypeSelection = mobileTypeSelection;
    this.typeSelection = typeSelection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayidTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayidTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, is returned; the attach is done
    // separately.
    View root = inflater.inflate(PayIdRegistrationResources.layout.fragment_payid_type_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayidTypeSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check jumps to the error path with id set to the failed lookup.
    missingId: {
      id = PayIdRegistrationResources.ViewIds.emailTypeSelection;
      Text16Left emailTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (emailTypeSelection == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.mobileDivider;
      View mobileDivider = ViewBindings.findChildViewById(rootView, id);
      if (mobileDivider == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.mobileTypeSelection;
      Text16Left mobileTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (mobileTypeSelection == null) {
        break missingId;
      }

      id = PayIdRegistrationResources.ViewIds.typeSelection;
      LinearLayout typeSelection = ViewBindings.findChildViewById(rootView, id);
      if (typeSelection == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ScrollView.
      return new FragmentPayidTypeSelectionBinding((ScrollView) rootView, emailTypeSelection,
          mobileDivider, mobileTypeSelection, typeSelection);
    }
    // For example, with mobileDivider missing the message names that id and typeSelection is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
