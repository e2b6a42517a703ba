/*
 * Onboarding screen contract whose only callback continues into the tap-and-pay flow.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;

public interface TokenisationL3OnboardingView extends BaseMvpView {
    void continueThroughTapAndPay();
}
