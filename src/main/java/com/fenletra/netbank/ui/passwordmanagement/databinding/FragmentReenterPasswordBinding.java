/*
 * Binds the re-enter-password layout: a ConstraintLayout root with a Text24Left title, a
 * SecureTextField and a next button. A binding comes from inflate, which builds the view tree, or
 * from bind on an existing view. bind checks the three children in the order next_button,
 * password_secure_text_field, reenter_pwd_title and stops at the first one missing.
 */
package com.fenletra.netbank.ui.passwordmanagement.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.securetextfield.SecureTextField;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.passwordmanagement.R;

public final class FragmentReenterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter nextButton;

  @NonNull
  public final SecureTextField passwordSecureTextField;

  @NonNull
  public final Text24Left reenterPwdTitle;

  private FragmentReenterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter nextButton,
      @NonNull SecureTextField passwordSecureTextField, @NonNull Text24Left reenterPwdTitle) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.passwordSecureTextField = passwordSecureTextField;
    this.reenterPwdTitle = reenterPwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReenterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReenterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment happens in the explicit addView below
    // when requested.
    View root = inflater.inflate(R.layout.fragment_reenter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReenterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the shared error path, carrying in id the
    // identifier that failed.
    missingId: {
      id = R.id.next_button;
      // The cast trusts that the view with this id has the expected class. A view of a different
      // class with the same id throws ClassCastException rather than reporting a missing id.
      ButtonActionDefaultCenter nextButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.password_secure_text_field;
      SecureTextField passwordSecureTextField = (SecureTextField) ViewBindings.findChildViewById(rootView, id);
      if (passwordSecureTextField == null) {
        break missingId;
      }

      id = R.id.reenter_pwd_title;
      Text24Left reenterPwdTitle = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (reenterPwdTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentReenterPasswordBinding((ConstraintLayout) rootView, nextButton,
          passwordSecureTextField, reenterPwdTitle);
    }
    // For example, if only reenter_pwd_title is absent, the first two lookups pass and the message
    // names R.id.reenter_pwd_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
