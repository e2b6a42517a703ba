/*
 * Binds a layout whose root is a single `TextView`, exposing that view both as the root and as
 * `text1`. `bind` does no id lookup; it only checks for null and casts.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ItemSpinnerAccountTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as `rootView`, because `bind` passes the root for both constructor arguments.
   */
  @NonNull
  public final TextView text1;

  private ItemSpinnerAccountTextviewBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerAccountTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerAccountTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by the next lines when
    // `attachToParent` is true, which needs a non-null `parent`.
    View root = inflater.inflate(NetbankResourceIds.layout.item_spinner_account_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerAccountTextviewBinding bind(@NonNull View rootView) {
    // There is no child to search, so null is the only check. A null root fails here with the
    // message "rootView" instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a `TextView` throws a `ClassCastException` here, before any binding is
    // built.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerAccountTextviewBinding((TextView) rootView, text1);
  }
}
