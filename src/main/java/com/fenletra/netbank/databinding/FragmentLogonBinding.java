/*
 * Holds typed references to the ten child views of the logon layout under a ConstraintLayout root,
 * among them a password field, a numeric keypad, an animation, a toolbar and a guideline. inflate
 * creates the views from the layout and calls bind. bind finds each child by id and stops at the
 * first missing one with a NullPointerException naming it; otherwise it passes all of them to the
 * private constructor. getRoot then returns the root that bind received.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.securetextfield.SecureTextField;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.PinNumericKeypad;

public final class FragmentLogonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * forgotPassword and usePin share the ButtonActionSubtleLeft type and are told apart only by
   * their ids, forgot_password and use_pin.
   */
  public final ButtonActionSubtleLeft forgotPassword;

  /**
   * A Guideline only positions other views, yet it is required like them, so dropping its id from
   * the layout makes bind throw.
   */
  public final Guideline guideline;

  public final LottieAnimationView loginAnimation;

  public final ImageView logo;

  public final PinNumericKeypad numpad;

  public final LinearLayout passwordLayout;

  public final SecureTextField passwordTextField;

  public final Text20EmphasisLeft subTitle;

  public final Toolbar toolbar;

  public final ButtonActionSubtleLeft usePin;

  /**
   * Only bind calls this, so every argument is a view already found under rootView.
   */
  private FragmentLogonBinding(ConstraintLayout rootView,
      ButtonActionSubtleLeft forgotPassword, Guideline guideline,
      LottieAnimationView loginAnimation, ImageView logo,
      PinNumericKeypad numpad, LinearLayout passwordLayout,
      SecureTextField passwordTextField, Text20EmphasisLeft subTitle,
      Toolbar toolbar, ButtonActionSubtleLeft usePin) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.guideline = guideline;
    this.loginAnimation = loginAnimation;
    this.logo = logo;
    this.numpad = numpad;
    this.passwordLayout = passwordLayout;
    this.passwordTextField = passwordTextField;
    this.subTitle = subTitle;
    this.toolbar = toolbar;
    this.usePin = usePin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLogonBinding inflate(LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not applied until a caller attaches it to
    // a container.
    return inflate(inflater, null, false);
  }

  public static FragmentLogonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_logon, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLogonBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Ids are checked in field order starting from forgot_password; when several views are
    // missing, only the first one in that order is reported.
    missingId: {
      id = R.id.forgot_password;
      ButtonActionSubtleLeft forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.login_animation;
      LottieAnimationView loginAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loginAnimation == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.numpad;
      PinNumericKeypad numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_text_field;
      SecureTextField passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      // This id is subTitle in camel case while its neighbours use underscores, so a rename in the
      // layout must be matched here exactly or bind fails at this check.
      id = R.id.subTitle;
      Text20EmphasisLeft subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.use_pin;
      ButtonActionSubtleLeft usePin = ViewBindings.findChildViewById(rootView, id);
      if (usePin == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view message.
      return new FragmentLogonBinding((ConstraintLayout) rootView, forgotPassword, guideline,
          loginAnimation, logo, numpad, passwordLayout, passwordTextField, subTitle, toolbar,
          usePin);
    }
    // Converts the id left by the failing check into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
