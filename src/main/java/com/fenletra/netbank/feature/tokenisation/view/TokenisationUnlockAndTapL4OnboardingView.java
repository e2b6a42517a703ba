/*
 * Onboarding screen contract whose only callback closes the screen.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;

public interface TokenisationUnlockAndTapL4OnboardingView extends BaseMvpView {

    public void finishView();

}
