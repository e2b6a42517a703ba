/*
 * Binds the create-new-password layout: a ScrollView root holding a description and a hint as
 * Text16Left, a Text24Left title, a SecureTextField and a next button. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by id and throws at the first one
 * that is absent, so a binding that is returned always has every field set.
 */
package com.fenletra.netbank.ui.passwordmanagement.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.securetextfield.SecureTextField;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.passwordmanagement.R;

public final class FragmentCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Text16Left createNewPwdDescription;

  @NonNull
  public final Text16Left createNewPwdHint;

  @NonNull
  public final Text24Left createNewPwdTitle;

  @NonNull
  public final ButtonActionDefaultCenter nextButton;

  @NonNull
  public final SecureTextField passwordSecureTextField;

  private FragmentCreateNewPasswordBinding(@NonNull ScrollView rootView,
      @NonNull Text16Left createNewPwdDescription, @NonNull Text16Left createNewPwdHint,
      @NonNull Text24Left createNewPwdTitle, @NonNull ButtonActionDefaultCenter nextButton,
      @NonNull SecureTextField passwordSecureTextField) {
    this.rootView = rootView;
    this.createNewPwdDescription = createNewPwdDescription;
    this.createNewPwdHint = createNewPwdHint;
    this.createNewPwdTitle = createNewPwdTitle;
    this.nextButton = nextButton;
    this.passwordSecureTextField = passwordSecureTextField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately below, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.fragment_create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the labelled block can
    // name the view that was missing.
    int id;
    // Any failed lookup breaks out of this block to the error path below. Reaching the return
    // means all five lookups succeeded.
    missingId: {
      id = R.id.create_new_pwd_description;
      // findChildViewById searches the root's descendants. A null result means the inflated layout
      // has no view with this id.
      Text16Left createNewPwdDescription = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (createNewPwdDescription == null) {
        break missingId;
      }

      id = R.id.create_new_pwd_hint;
      Text16Left createNewPwdHint = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (createNewPwdHint == null) {
        break missingId;
      }

      id = R.id.create_new_pwd_title;
      Text24Left createNewPwdTitle = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (createNewPwdTitle == null) {
        break missingId;
      }

      id = R.id.next_button;
      ButtonActionDefaultCenter nextButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.password_secure_text_field;
      SecureTextField passwordSecureTextField = (SecureTextField) ViewBindings.findChildViewById(rootView, id);
      if (passwordSecureTextField == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ScrollView. Another root type throws
      // ClassCastException here.
      return new FragmentCreateNewPasswordBinding((ScrollView) rootView, createNewPwdDescription,
          createNewPwdHint, createNewPwdTitle, nextButton, passwordSecureTextField);
    }
    // For example, if next_button is absent, the first three lookups succeed and id is left at
    // R.id.next_button. The exception message then ends with that id's full resource name, which
    // helps tell which layout variant lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
