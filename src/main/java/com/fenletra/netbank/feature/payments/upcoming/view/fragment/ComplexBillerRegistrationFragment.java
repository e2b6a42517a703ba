/*
 * Shows one authentication question, read from the AuthenticationQuestion argument, and collects
 * its answer. onCreateView sets up the answer field from the question: its length filter, input
 * type, help text and content description. onViewCreated then wires up text, editor-action and
 * click handling. The host activity must implement the listener, which onAttach enforces.
 * Submitting from the button or from the keyboard's next action first validates the answer through
 * the host. If that passes, the sequence number and answer go back to the host; if not, an error
 * is shown. The binding exists only between onCreateView and onDestroyView, and the listener only
 * between onAttach and onDetach.
 */
package com.fenletra.netbank.feature.payments.upcoming.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.services.billmanagement.AuthenticationQuestion;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.databinding.FragmentComplexRegistrationBinding;
import com.fenletra.netbank.feature.payments.upcoming.presenter.listener.ComplexBillerRegistrationListener;
import com.fenletra.netbank.utils.LooperProvider;

import java.util.ArrayList;
import java.util.List;

public class ComplexBillerRegistrationFragment extends Fragment {

  /**
   * Null outside the view lifetime. Every method that touches it checks for null first, including
   * the delayed keyboard runnable.
   */
  private FragmentComplexRegistrationBinding viewBinding;
  private AuthenticationQuestion mAuthenticationQuestion;
  private ComplexBillerRegistrationListener mComplexRegistrationListener;

  @Override public void onAttach(final Context aContext) {
    super.onAttach(aContext);
    // A failed cast is rethrown with a message that names the host class.
    try {
      mComplexRegistrationListener = (ComplexBillerRegistrationListener) aContext;
    } catch (final ClassCastException e) {
      throw new ClassCastException(aContext.getClass().getName()
          + " must implement " + ComplexBillerRegistrationListener.class.getName());
    }
  }

  @Override public void onCreate(final Bundle aSavedInstanceState) {
    super.onCreate(aSavedInstanceState);
    // Arguments must be present. If the question key is missing, onCreateView skips all setup and
    // returns the bare layout.
    mAuthenticationQuestion = getArguments().getParcelable("AuthenticationQuestion");
  }

  @Override
  public View onCreateView(final LayoutInflater aInflater, final ViewGroup aContainer, final Bundle aSavedInstanceState) {
    viewBinding = FragmentComplexRegistrationBinding.inflate(aInflater, aContainer, false);

    if (mAuthenticationQuestion != null) {
      viewBinding.complexRegistrationHeading.setText(getArguments().getString("HeaderCopy"));

      if (mAuthenticationQuestion.label != null) {
        viewBinding.complexRegistrationQuestion.setText(mAuthenticationQuestion.label);
      }

      // A length filter is added only when maxLength is positive. Zero or a negative value gives
      // an empty array, and setFilters then replaces any filters from the layout with none.
      List<InputFilter> filterList = new ArrayList<>();

      if (mAuthenticationQuestion.maxLength > 0) {
        filterList.add(new InputFilter.LengthFilter(mAuthenticationQuestion.maxLength));
      }

      InputFilter[] filterArray = new InputFilter[filterList.size()];
      viewBinding.complexRegistrationAnswer.setFilters(filterList.toArray(filterArray));

      // Password questions get the numeric password type for "Integer" or "Numeric"; any other
      // dataType falls back to text password.
      if (mAuthenticationQuestion.isPasswordType && mAuthenticationQuestion.dataType != null) {
        switch (mAuthenticationQuestion.dataType) {
          case "Integer":
            viewBinding.complexRegistrationAnswer.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED
                | InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            break;
          case "Numeric":
            viewBinding.complexRegistrationAnswer.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            break;
          default:
            viewBinding.complexRegistrationAnswer.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            break;
        }
      } else if (mAuthenticationQuestion.isPasswordType) {
        viewBinding.complexRegistrationAnswer.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
      } else if (mAuthenticationQuestion.dataType != null) {
        switch (mAuthenticationQuestion.dataType) {
          case "Integer":
            viewBinding.complexRegistrationAnswer.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
            break;
          case "Numeric":
            viewBinding.complexRegistrationAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
            break;
          default:
            break;
        }
      }

      // String.format prints a null field as the text null. For example, the label Email with no
      // help message gives "Email. null".
      viewBinding.complexRegistrationAnswer
          .setContentDescription(String.format("%s. %s", mAuthenticationQuestion.label, mAuthenticationQuestion.helpMessage));

      if (mAuthenticationQuestion.helpMessage != null) {
        viewBinding.complexRegistrationHelpMessage.setText(mAuthenticationQuestion.helpMessage);
      }

      // getBoolean returns false when the key is absent, so the button is relabelled only for the
      // last question.
      if (getArguments().getBoolean("IsLastQuestion")) {
        viewBinding.complexRegistrationNextButton.setText(getString(NetbankResourceIds.string.btn_done));
      }

      // Only reached when a question is present, so a bare layout never pops up the keyboard.
      showKeyboard();
    }

    return viewBinding.getRoot();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // The window token comes from the answer view, so the keyboard is hidden before the binding is
    // dropped.
    if (viewBinding != null) {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(viewBinding.complexRegistrationAnswer.getWindowToken(), 0);
    }
    viewBinding = null;
  }

  @Override public void onDetach() {
    super.onDetach();
    mComplexRegistrationListener = null;
  }

  @Override public void onPause() {
    c.k(this);
    super.onPause();
  }

  @Override public void onResume() {
    c.n(this);
    super.onResume();
  }

  @Override public void onStart() {
    c.q(this);
    super.onStart();
  }

  @Override public void onStop() {
    c.t(this);
    super.onStop();
  }

  @Override public void onViewCreated(final View aView, final Bundle aSavedInstanceState) {
    super.onViewCreated(aView, aSavedInstanceState);
    // These handlers need the binding created in onCreateView, which is why they are set up here
    // and not in onCreate.
    setAnswerEditTextListener();
    setAnswerEditTextActionListener();
    setNextClickListener();
  }

  /**
   * An answer that fails validation only shows an error on the input layout and is not sent. An
   * answer that passes is sent with the question's sequence number, and moving on is left to the
   * host.
   */
  private void onNextButtonClick() {
    if (viewBinding != null) {
      boolean validated = mComplexRegistrationListener
          .validateAnswerWithRegex(viewBinding.complexRegistrationAnswer.getText().toString(),mAuthenticationQuestion.regularExpression);
      if (!validated) {
        viewBinding.complexRegistrationAnswerLayout.setErrorEnabled(true);
        viewBinding.complexRegistrationAnswerLayout.setError(getString(NetbankResourceIds.string.complex_biller_registration_validation_error));
      }
      else {
        mComplexRegistrationListener.onNextButtonClick(mAuthenticationQuestion.sequenceNumber,
            viewBinding.complexRegistrationAnswer.getText().toString());
      }
    }
  }

  private void showKeyboard() {
    // After a 100 ms delay on the looper from LooperProvider, focus moves to the answer field and
    // the soft keyboard is shown. The null check covers a view that is destroyed during the delay.
    new Handler (LooperProvider.getCurrentOrMainLooper()).postDelayed(new Runnable() {
      @Override public void run() {
        if (viewBinding != null) {
          InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
          viewBinding.complexRegistrationAnswer.requestFocus();
          imm.showSoftInput(viewBinding.complexRegistrationAnswer, 0);
        }
      }
    }, 100);
  }

  public void setAnswerEditTextListener() {
    if (viewBinding != null) {
      viewBinding.complexRegistrationAnswer.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence aS, final int aI, final int aI1, final int aI2) {

        }

        // Enables the button once the text length reaches minLength. Empty text changes nothing.
        // For example, with minLength 3, "ab" disables the button, "abc" enables it, and deleting
        // back to empty leaves it as "a" set it, disabled. With minLength 1, clearing the field
        // leaves the button enabled.
        @Override public void onTextChanged(final CharSequence aS, final int aI, final int aI1, final int aI2) {
          Editable complexAnswerEditText = viewBinding.complexRegistrationAnswer.getText();
          if (complexAnswerEditText != null && complexAnswerEditText.toString().length() > 0) {
            if (mAuthenticationQuestion != null &&
                complexAnswerEditText.toString().length() >= mAuthenticationQuestion.minLength) {
              viewBinding.complexRegistrationNextButton.setEnabled(true);
            }
            else {
                viewBinding.complexRegistrationNextButton.setEnabled(false);
            }
          }
        }

        @Override public void afterTextChanged(final Editable aEditable) {

        }
      });
    }
  }

  public void setNextClickListener() {
    if (viewBinding != null) {
      // The button is passed to c.C together with a listener that calls onNextButtonClick.
      c.C(viewBinding.complexRegistrationNextButton, new View.OnClickListener() {
        @Override public void onClick(View aV) {
          onNextButtonClick();
        }
      });
    }
  }

  public void setAnswerEditTextActionListener() {
    if (viewBinding != null) {
      viewBinding.complexRegistrationAnswer.setOnEditorActionListener((aTextView, aActionId, aEvent) -> {
        // The keyboard's next action takes the same submit path as the button and consumes the
        // event. Any other action returns false, so default handling goes on.
        if (aActionId == EditorInfo.IME_ACTION_NEXT) {
          onNextButtonClick();
          return true;
        }
        return false;
      });
    }
  }

}
