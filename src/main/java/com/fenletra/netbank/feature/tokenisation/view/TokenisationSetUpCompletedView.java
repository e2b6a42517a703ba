/*
 * Completion screen after setup. The presenter shows initial copy and one of three tap-mode
 * onboarding variants, may request the default wallet role, and closes.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import com.fenletra.netbank.base.BaseMvpView;

public interface TokenisationSetUpCompletedView extends BaseMvpView {
    void showInitialSetUpCopy();

    void showWakeAndTapOnboarding();

    void showUnlockAndTapOnboarding();

    void showAppAndTapOnboarding();

    void requestSetDefaultWallet();

    void finishView();
}
