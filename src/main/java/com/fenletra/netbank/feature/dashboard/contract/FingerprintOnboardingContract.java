/*
 * Defines the two-way contract for the fingerprint onboarding screen: Presenter receives button
 * and dialog events plus the view to drive, and View exposes the dialogs, progress indicator,
 * outcome messages and closing it can be told to show.
 */
package com.fenletra.netbank.feature.dashboard.contract;

public interface FingerprintOnboardingContract {

    interface View {

        void showTermsAndConditionsDialog();

        void showGenericError();

        void showStepUp();

        void showProgress();

        void hideProgress();

        void showFeatureDisabledMessage();

        void showActivateLater();

        void showActivationSuccess();

        void close();
    }

    interface Presenter {

        void detach();

        void onEnableButton();

        void onTermsAndConditionsAccept();

        void onNotNowButton();

        void attachView(View fragment);

    }
}
