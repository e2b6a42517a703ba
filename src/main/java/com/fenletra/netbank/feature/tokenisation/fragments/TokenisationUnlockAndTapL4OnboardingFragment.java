/*
 * Shows one page of an onboarding sequence, numbered 0 to 3, chosen by the page number passed to
 * newInstance and kept in the fragment arguments. onCreate reads that number back. onCreateView
 * inflates the shared layout, sets the page's title and makes the finish button visible on page 3.
 * Back presses in the host activity and finish clicks go to the injected presenter, which the base
 * MVP class receives through createPresenter. onResume reports the view as active.
 */
package com.fenletra.netbank.feature.tokenisation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.ClickInstrumentation;
import com.fenletra.netbank.feature.tokenisation.FragmentBackPressedListener;
import com.fenletra.netbank.feature.tokenisation.activity.TokenisationUnlockAndTapL4OnboardingActivity;
import com.fenletra.netbank.feature.tokenisation.presenter.TokenisationUnlockAndTapL4OnboardingPresenter;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationUnlockAndTapL4OnboardingView;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.FragmentTokenisationL4OnboardingBinding;
import javax.inject.Inject;

public class TokenisationUnlockAndTapL4OnboardingFragment extends
    Hilt_TokenisationUnlockAndTapL4OnboardingFragment<TokenisationUnlockAndTapL4OnboardingView,
        TokenisationUnlockAndTapL4OnboardingPresenter>
    implements TokenisationUnlockAndTapL4OnboardingView {

  private static final String PAGE_TAG = "PAGE";

  FragmentTokenisationL4OnboardingBinding viewBinding;
  @Inject
  TokenisationUnlockAndTapL4OnboardingPresenter tokenisationUnlockAndTapL4OnboardingPresenter;

  private int page;

  /**
   * Gives the base class the presenter injected during onAttach instead of building a new one.
   */
  @Override public TokenisationUnlockAndTapL4OnboardingPresenter createPresenter() {
    return tokenisationUnlockAndTapL4OnboardingPresenter;
  }

  public static TokenisationUnlockAndTapL4OnboardingFragment newInstance(int page) {
    Bundle bundle = new Bundle();
    // The literal is the same key that PAGE_TAG holds, so onCreate reads this value back.
    bundle.putInt("PAGE", page);
    TokenisationUnlockAndTapL4OnboardingFragment fragment = new TokenisationUnlockAndTapL4OnboardingFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void finishView() {
    getActivity().finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Throws NullPointerException if the fragment was made without newInstance and has no
    // arguments. A missing key reads as 0.
    page = getArguments().getInt(PAGE_TAG);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    viewBinding = FragmentTokenisationL4OnboardingBinding.inflate(inflater, container, false);
    // Stores the page index as the root view's tag. The host must be
    // TokenisationUnlockAndTapL4OnboardingActivity or the cast below throws ClassCastException.
    // Each new view registers a back listener routed to this fragment's presenter.
    viewBinding.getRoot().setTag(page);
    ((TokenisationUnlockAndTapL4OnboardingActivity) getActivity()).setFragmentBackPressedListener(
        new FragmentBackPressedListener() {
          @Override
          public void doBack() {
            presenter.onViewCancelled();
          }
        });

    // Page 3 also reveals the finish button. Any page outside 0 to 3 keeps the layout's own title
    // text.
    switch (page) {
      case 3:
        viewBinding.title.setText(R.string.tokenisation_unlock_tap_onboarding_l4_4);
        viewBinding.finishButton.setVisibility(View.VISIBLE);
        break;
      case 2:
        viewBinding.title.setText(R.string.tokenisation_unlock_tap_onboarding_l4_3);
        break;
      case 1:
        viewBinding.title.setText(R.string.tokenisation_unlock_tap_onboarding_l4_2);
        break;
      case 0:
        viewBinding.title.setText(R.string.tokenisation_unlock_tap_onboarding_l4_1);
        break;
    }
    // The click listener is attached on every page, and the click goes to the presenter. Whether
    // the button is visible on pages 0 to 2 comes from the layout.
    ClickInstrumentation.setOnClickListener(viewBinding.finishButton, view ->  presenter.onFinishClicked());

    return viewBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the binding so the destroyed view tree is not held while the fragment itself lives on.
    viewBinding = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so the presenter hears about each return to this page, not only the
    // first display.
    presenter.onViewActive();
  }
}
