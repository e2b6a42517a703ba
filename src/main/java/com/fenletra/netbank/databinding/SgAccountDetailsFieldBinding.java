/*
 * Binds the sg_account_details_field layout, a LinearLayout root holding two TextViews,
 * field_label and field_value. Both inflate overloads create the tree and delegate to bind, which
 * finds the label first and the value second and throws on the first one missing. Callers get both
 * text views as non-null final fields.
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

import com.fenletra.netbank.NetbankResourceIds;

public final class SgAccountDetailsFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldLabel;

  @NonNull
  public final TextView fieldValue;

  private SgAccountDetailsFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fieldLabel, @NonNull TextView fieldValue) {
    this.rootView = rootView;
    this.fieldLabel = fieldLabel;
    this.fieldValue = fieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgAccountDetailsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgAccountDetailsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true then adds the view itself, which requires a non-null
    // parent.
    View root = inflater.inflate(NetbankResourceIds.layout.sg_account_details_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgAccountDetailsFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is looked up before the value, so if neither is present the error names
      // field_label.
      id = NetbankResourceIds.ViewIdResources.field_label;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.field_value;
      TextView fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both text views are found.
      return new SgAccountDetailsFieldBinding((LinearLayout) rootView, fieldLabel, fieldValue);
    }
    // Only a break reaches here, and it reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
