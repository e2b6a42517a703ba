/*
 * Lets the presenter close the onboarding screen once the user finishes.
 */
package com.fenletra.netbank.feature.tokenisation.ui.apptapl4onboarding;

import com.fenletra.netbank.base.BaseMvpView;

interface TokenisationAppAndTapL4OnboardingView extends BaseMvpView {
    void finishView();
}
