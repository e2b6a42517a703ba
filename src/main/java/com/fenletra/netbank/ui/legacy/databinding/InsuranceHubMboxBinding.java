/*
 * Wraps the insurance_hub_mbox layout, a ConstraintLayout root holding a primary action button and
 * a title, as typed final references. inflate creates the view tree and delegates to bind, which
 * requires both children and fails fast with the first missing id.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.legacy.LegacyResources;

public final class InsuranceHubMboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter mboxPrimaryAction;

  @NonNull
  public final Text24Center mboxTitle;

  @NonNull
  public static InsuranceHubMboxBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceHubMboxBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is created detached, with parent only supplying layout params. addView then
    // attaches it when asked, which requires a non-null parent.
    final View root = inflater.inflate(LegacyResources.layout.insurance_hub_mbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private InsuranceHubMboxBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ButtonActionDefaultCenter mboxPrimaryAction,
      @NonNull final Text24Center mboxTitle) {
    this.rootView = rootView;
    this.mboxPrimaryAction = mboxPrimaryAction;
    this.mboxTitle = mboxTitle;
  }

  @NonNull
  public static InsuranceHubMboxBinding bind(@NonNull final View rootView) {
    // The button is checked before the title, so if both are absent the exception names the
    // button's id.
    int _id = LegacyResources.LegacyIds.mbox_primary_action;
    missingId: {
      final ButtonActionDefaultCenter mboxPrimaryAction = ViewBindings.findChildViewById(rootView, _id);
      if (mboxPrimaryAction == null) {
        break missingId;
      }
      _id = LegacyResources.LegacyIds.mbox_title;
      final Text24Center mboxTitle = ViewBindings.findChildViewById(rootView, _id);
      if (mboxTitle == null) {
        break missingId;
      }
      // Casting rootView to ConstraintLayout throws a ClassCastException when bind receives a view
      // of a different type.
      return new InsuranceHubMboxBinding((ConstraintLayout) rootView, mboxPrimaryAction, mboxTitle);
    }
    final String resourceName = rootView.getResources().getResourceName(_id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
