/*
 * Shows a message with the biller name from the BillerName argument formatted into a string
 * resource, and a next button that reports to the host through onNeedInfoNextButtonClick. The host
 * activity must implement the listener, which onAttach checks. Each time the fragment resumes, a
 * delayed accessibility event is sent from the message text. The binding is cleared in
 * onDestroyView and the listener in onDetach.
 */
package com.fenletra.netbank.feature.payments.upcoming.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.databinding.FragmentComplexRegistrationNeedInfoBinding;
import com.fenletra.netbank.feature.payments.upcoming.presenter.listener.ComplexBillerRegistrationListener;
import com.fenletra.netbank.utils.LooperProvider;

public class ComplexBillerRegistrationNeedInfoFragment extends Fragment {

  private FragmentComplexRegistrationNeedInfoBinding viewBinding;
  private ComplexBillerRegistrationListener mComplexRegistrationListener;

  private void setNextButtonClickListener() {
    if (viewBinding != null) {
      // The button is passed to c.C together with a listener that forwards the press to the host.
      c.C(viewBinding.complexRegistrationMoreInfoNextButton, new View.OnClickListener() {
        @Override public void onClick(final View view) {
          mComplexRegistrationListener.onNeedInfoNextButtonClick();
        }
      });
    }
  }

  @Override public void onAttach(final Context aContext) {
    super.onAttach(aContext);
    try {
      mComplexRegistrationListener = (ComplexBillerRegistrationListener) aContext;
    } catch (final ClassCastException e) {
      // A failed cast is rethrown with a message that names the host class.
      throw new ClassCastException(aContext.getClass().getName()
          + " must implement " + ComplexBillerRegistrationListener.class.getName());
    }
  }

  @Override
  public View onCreateView(final LayoutInflater aInflater, final ViewGroup aContainer,
      final Bundle aSavedInstanceState) {
    viewBinding = FragmentComplexRegistrationNeedInfoBinding.inflate(aInflater, aContainer, false);
    // Arguments must be present, because the name is read from them while the view is built.
    viewBinding.complexRegistrationNeedInfoText.setText(getString(NetbankResourceIds.string.upcoming_payments_complex_biller_registration_need_info,
        getArguments().getString("BillerName")));
    return viewBinding.getRoot();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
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
    // This runs 500 ms after every resume, not only the first. The binding is checked again
    // because the view can be destroyed within the delay.
    new Handler(LooperProvider.getCurrentOrMainLooper()).postDelayed(() -> {
      if (viewBinding != null) {
        viewBinding.complexRegistrationNeedInfoText.sendAccessibilityEvent(8);
      }
    }, 500);
  }

  @Override public void onStart() {
    c.q(this);
    super.onStart();
  }

  @Override public void onStop() {
    c.t(this);
    super.onStop();
  }

  @Override
  public void onViewCreated(final View aView, final Bundle aSavedInstanceState) {
    super.onViewCreated(aView, aSavedInstanceState);
    setNextButtonClickListener();
  }
}
