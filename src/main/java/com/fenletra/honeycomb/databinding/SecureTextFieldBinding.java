/*
 * Gives typed access to the edit text, help text and layout of the secure_text_field layout.
 * inflate puts the layout's views straight into a parent that must be non-null and binds that
 * parent, so the parent is the root. bind checks the three ids in order and throws as soon as one
 * is absent.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.securetextfield.SecureTextFieldEditText;
import com.fenletra.honeycomb.securetextfield.SecureTextFieldLayout;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class SecureTextFieldBinding implements ViewBinding {
  /**
   * The root the ids were found under. After inflate it is the caller's parent rather than a new
   * view.
   */
  private final View rootView;

  public final SecureTextFieldEditText secureTextFieldEditText;

  public final Text16SecondaryLeft secureTextFieldHelpText;

  public final SecureTextFieldLayout secureTextFieldLayout;

  private SecureTextFieldBinding(View rootView,
      SecureTextFieldEditText secureTextFieldEditText,
      Text16SecondaryLeft secureTextFieldHelpText,
      SecureTextFieldLayout secureTextFieldLayout) {
    this.rootView = rootView;
    this.secureTextFieldEditText = secureTextFieldEditText;
    this.secureTextFieldHelpText = secureTextFieldHelpText;
    this.secureTextFieldLayout = secureTextFieldLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Each failed lookup jumps out of the labelled block with id still set to the id being tried, so
   * the exception names the first missing view, for example secureTextFieldLayout when only the
   * last lookup fails. A view with the right id but another class fails earlier, with
   * ClassCastException at the assignment.
   */
  public static SecureTextFieldBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.secureTextFieldEditText;
      SecureTextFieldEditText secureTextFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (secureTextFieldEditText == null) {
        break missingId;
      }

      id = R.id.secureTextFieldHelpText;
      Text16SecondaryLeft secureTextFieldHelpText = ViewBindings.findChildViewById(rootView, id);
      if (secureTextFieldHelpText == null) {
        break missingId;
      }

      id = R.id.secureTextFieldLayout;
      SecureTextFieldLayout secureTextFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (secureTextFieldLayout == null) {
        break missingId;
      }

      return new SecureTextFieldBinding(rootView, secureTextFieldEditText, secureTextFieldHelpText,
          secureTextFieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SecureTextFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked before inflating, since the layout's views are added into parent and then searched
    // for there.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.secure_text_field, parent);
    return bind(parent);
  }
}
