/*
 * Onboarding screen contract with a single callback that closes it.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;

public interface TokenisationWakeAndTapL4OnboardingView extends BaseMvpView {
    public void finishView();
}
