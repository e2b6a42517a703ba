/*
 * Shows one onboarding page whose number comes from the fragment's arguments. It sets that page's
 * title and, on the last page, shows the finish button. The root view is tagged with the page
 * number for the activity's page transformer. Back, finish and resume events go to the injected
 * presenter.
 */
package com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.netbank.ui.tokenisation.databinding.FragmentTokenisationL4OnboardingCenteredBinding;

import javax.inject.Inject;

public class TokenisationAppAndTapL4OnboardingFragment
    extends Hilt_TokenisationAppAndTapL4OnboardingFragment<TokenisationAppAndTapL4OnboardingView, TokenisationAppAndTapL4OnboardingPresenter>
    implements TokenisationAppAndTapL4OnboardingView {

  private static final String PAGE_TAG = "PAGE";

  private FragmentTokenisationL4OnboardingCenteredBinding viewBinding;
  private int page;

  @Inject
  TokenisationAppAndTapL4OnboardingPresenter tokenisationAppAndTapL4OnboardingPresenter;

  /**
   * onCreate reads the page number back from the arguments, which would be null for a fragment
   * constructed directly.
   */
  public static Fragment newInstance(int page) {
    Bundle args = new Bundle();
    args.putInt(PAGE_TAG, page);
    Fragment fragment = new TokenisationAppAndTapL4OnboardingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public  TokenisationAppAndTapL4OnboardingPresenter createPresenter() {
    // Returns the field that inject() fills in during onAttach.
    return tokenisationAppAndTapL4OnboardingPresenter;
  }

  @Override
  public void finishView() {
    // getActivity returns null once the fragment is detached, so this must run only while
    // attached.
    getActivity().finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    page = getArguments().getInt(PAGE_TAG);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentTokenisationL4OnboardingCenteredBinding.inflate(inflater, container, false);
    // The page number is boxed into an Integer tag, which transformPage casts back. Each page also
    // replaces the activity's back listener, so the listener from the most recently created view
    // is the one that takes effect.
    viewBinding.getRoot().setTag(page);

    //give activity the backpressed listener that can call the presenter/cancel
    ((TokenisationAppAndTapL4OnboardingActivity) getActivity()).setFragmentBackPressedListener(
            () -> presenter.onViewCancelled()
    );

    //assign text to the view
    switch (page) {
      case 0:
        viewBinding.title.setText(R.string.tokenisation_app_tap_onboarding_l4_1);
        break;
      case 1:
        viewBinding.title.setText(R.string.tokenisation_app_tap_onboarding_l4_2);
        break;
      case 2:
        viewBinding.title.setText(R.string.tokenisation_app_tap_onboarding_l4_3);
        break;
      case 3:
        viewBinding.title.setText(R.string.tokenisation_app_tap_onboarding_l4_4);
        break;
      // Only page 4 shows the finish button. A page number outside 0 to 4 leaves the title as laid
      // out.
      case 4:
        viewBinding.title.setText(R.string.tokenisation_app_tap_onboarding_l4_5);
        viewBinding.finishButton.setVisibility(View.VISIBLE);
        break;
    }

    //used to record user action and call presenter.
    c.C(viewBinding.finishButton,
            (v) -> presenter.onFinishClicked()
    );

    return viewBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewBinding = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Called on every resume, not only the first one.
    presenter.onViewActive();
  }
}
