/*
 * Binds view_holdings_error, whose root view is itself the Text14SecondaryCenter error label, so
 * bind needs no child lookup and rootView and txtErrorLabel refer to the same object.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewHoldingsErrorBinding implements ViewBinding {
  @NonNull
  private final Text14SecondaryCenter rootView;

  @NonNull
  public final Text14SecondaryCenter txtErrorLabel;

  private ViewHoldingsErrorBinding(@NonNull Text14SecondaryCenter rootView,
      @NonNull Text14SecondaryCenter txtErrorLabel) {
    this.rootView = rootView;
    this.txtErrorLabel = txtErrorLabel;
  }

  @Override
  @NonNull
  public Text14SecondaryCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoldingsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoldingsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the label itself is returned; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_holdings_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoldingsErrorBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null rootView reaching this point gets a NullPointerException
    // whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself, so a view of any other type throws ClassCastException here, before
    // the binding is built.
    Text14SecondaryCenter txtErrorLabel = (Text14SecondaryCenter) rootView;

    return new ViewHoldingsErrorBinding((Text14SecondaryCenter) rootView, txtErrorLabel);
  }
}
