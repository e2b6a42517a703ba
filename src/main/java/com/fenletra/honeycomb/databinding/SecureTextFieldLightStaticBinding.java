/*
 * Gives typed access to the light-static secure text field views of the
 * secure_text_field_light_static layout. It uses the same three ids as SecureTextFieldBinding but
 * assigns the found views to the LightStatic classes, so a view of another class under one of
 * those ids throws ClassCastException rather than the missing-view message. inflate adds the views
 * into the required parent and binds that parent, which then serves as the root.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.securetextfield.SecureTextFieldEditTextLightStatic;
import com.fenletra.honeycomb.securetextfield.SecureTextFieldLayoutLightStatic;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLightStaticLeft;

public final class SecureTextFieldLightStaticBinding implements ViewBinding {
  /**
   * The same view that was passed to bind. After inflate it is the parent given by the caller.
   */
  private final View rootView;

  public final SecureTextFieldEditTextLightStatic secureTextFieldEditText;

  public final Text16SecondaryLightStaticLeft secureTextFieldHelpText;

  public final SecureTextFieldLayoutLightStatic secureTextFieldLayout;

  private SecureTextFieldLightStaticBinding(View rootView,
      SecureTextFieldEditTextLightStatic secureTextFieldEditText,
      Text16SecondaryLightStaticLeft secureTextFieldHelpText,
      SecureTextFieldLayoutLightStatic secureTextFieldLayout) {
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
   * Tries the edit text, then the help text, then the layout. The current id is kept in id, so the
   * exception reports the first one not found; a missing help text, for instance, is reported as
   * secureTextFieldHelpText even if the layout is also missing.
   */
  public static SecureTextFieldLightStaticBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.secureTextFieldEditText;
      SecureTextFieldEditTextLightStatic secureTextFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (secureTextFieldEditText == null) {
        break missingId;
      }

      id = R.id.secureTextFieldHelpText;
      Text16SecondaryLightStaticLeft secureTextFieldHelpText = ViewBindings.findChildViewById(rootView, id);
      if (secureTextFieldHelpText == null) {
        break missingId;
      }

      id = R.id.secureTextFieldLayout;
      SecureTextFieldLayoutLightStatic secureTextFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (secureTextFieldLayout == null) {
        break missingId;
      }

      return new SecureTextFieldLightStaticBinding(rootView, secureTextFieldEditText,
          secureTextFieldHelpText, secureTextFieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SecureTextFieldLightStaticBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent because a non-null parent is passed to the two-argument inflate. bind
    // then searches parent for the three ids.
    inflater.inflate(R.layout.secure_text_field_light_static, parent);
    return bind(parent);
  }
}
