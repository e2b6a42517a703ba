/*
 * Wraps the provided-by layout, whose only view is a Text16SecondaryLeft serving as root, so the
 * binding exposes nothing besides getRoot. inflate creates the view with optional parent layout
 * parameters, and bind casts it.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewTransactionDetailsProvidedByBinding implements ViewBinding {
  @NonNull
  private final Text16SecondaryLeft rootView;

  private ViewTransactionDetailsProvidedByBinding(@NonNull Text16SecondaryLeft rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Text16SecondaryLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionDetailsProvidedByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionDetailsProvidedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the text itself; a true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(CommSecResources.layout.view_transaction_details_provided_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionDetailsProvidedByBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this explicit check turns a null root into an immediate
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTransactionDetailsProvidedByBinding((Text16SecondaryLeft) rootView);
  }
}
