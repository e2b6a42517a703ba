/*
 * Gives typed access to the six views of the registration question screen: an answer EditText, the
 * TextInputLayout around the answer, heading, help and question texts, and a next button. Callers
 * reach bind either directly or through inflate, which creates the layout first and can attach it
 * to a parent. bind looks the six views up in a fixed order and uses the private constructor only
 * when all are present, so every public field is non-null. The first missing view stops the
 * lookups and is named in a NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentComplexRegistrationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The EditText and the TextInputLayout are held as separate required fields; bind finds each by
   * its own id and does not check how they are nested.
   */
  public final EditText complexRegistrationAnswer;

  public final TextInputLayout complexRegistrationAnswerLayout;

  public final TextView complexRegistrationHeading;

  public final TextView complexRegistrationHelpMessage;

  public final ButtonActionEmphasisCenter complexRegistrationNextButton;

  public final TextView complexRegistrationQuestion;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentComplexRegistrationBinding(RelativeLayout rootView,
      EditText complexRegistrationAnswer,
      TextInputLayout complexRegistrationAnswerLayout,
      TextView complexRegistrationHeading,
      TextView complexRegistrationHelpMessage,
      ButtonActionEmphasisCenter complexRegistrationNextButton,
      TextView complexRegistrationQuestion) {
    this.rootView = rootView;
    this.complexRegistrationAnswer = complexRegistrationAnswer;
    this.complexRegistrationAnswerLayout = complexRegistrationAnswerLayout;
    this.complexRegistrationHeading = complexRegistrationHeading;
    this.complexRegistrationHelpMessage = complexRegistrationHelpMessage;
    this.complexRegistrationNextButton = complexRegistrationNextButton;
    this.complexRegistrationQuestion = complexRegistrationQuestion;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentComplexRegistrationBinding inflate(LayoutInflater inflater) {
    // Null parent and false leave the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentComplexRegistrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater still uses it to build the root's layout parameters,
    // though attaching is left to the next lines.
    View root = inflater.inflate(R.layout.fragment_complex_registration, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure leaves the inflated root inside the parent; true with
      // a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentComplexRegistrationBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.complex_registration_answer;
      // If a view with this id is not an EditText, the assignment throws ClassCastException rather
      // than the missing-view error below.
      EditText complexRegistrationAnswer = ViewBindings.findChildViewById(rootView, id);
      if (complexRegistrationAnswer == null) {
        break missingId;
      }

      id = R.id.complex_registration_answer_layout;
      TextInputLayout complexRegistrationAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (complexRegistrationAnswerLayout == null) {
        break missingId;
      }

      id = R.id.complex_registration_heading;
      TextView complexRegistrationHeading = ViewBindings.findChildViewById(rootView, id);
      if (complexRegistrationHeading == null) {
        break missingId;
      }

      id = R.id.complex_registration_help_message;
      TextView complexRegistrationHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (complexRegistrationHelpMessage == null) {
        break missingId;
      }

      id = R.id.complex_registration_next_button;
      // Needs the ButtonActionEmphasisCenter class itself or a subclass under this id, not just
      // any button.
      ButtonActionEmphasisCenter complexRegistrationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (complexRegistrationNextButton == null) {
        break missingId;
      }

      id = R.id.complex_registration_question;
      TextView complexRegistrationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (complexRegistrationQuestion == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new FragmentComplexRegistrationBinding((RelativeLayout) rootView,
          complexRegistrationAnswer, complexRegistrationAnswerLayout, complexRegistrationHeading,
          complexRegistrationHelpMessage, complexRegistrationNextButton, complexRegistrationQuestion);
    }
    // Only a break reaches here, so id holds the first id whose lookup returned null, such as one
    // ending in id/complex_registration_question when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
