/*
 * Drives the fingerprint onboarding screen. Button events open either the terms dialog or the
 * activate-later view. Accepting the terms either requests a step-up or asks the biometric model
 * to enable fingerprint sign-in. That request's result is observed on the injected scheduler and
 * mapped to a success, feature-disabled or generic-error view call. attachView must run before any
 * event method, since each one calls the view, and detach disposes every request still running.
 */
package com.fenletra.netbank.feature.dashboard.contract;

import io.reactivex.Scheduler;

import com.fenletra.business.authentication.dto.BiometricTokenResult;
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel;
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

import io.reactivex.disposables.CompositeDisposable;

public class FingerprintOnboardingPresenter implements FingerprintOnboardingContract.Presenter {

    private final BiometricAuthenticationModel model;
    private final AuthTools authTools;
    private final DataStorage storage;
    private final Scheduler mainThread;
    private final HelixServiceExceptionHandler exceptionHandler;
    private final OnboardingManager onboardingManager;
    /**
     * Holds each enable request so detach can cancel it; once disposed, RxJava's
     * CompositeDisposable disposes anything added later right away, so a request started after
     * detach is cancelled at once.
     */
    private CompositeDisposable disposables;
    private FingerprintOnboardingContract.View view;

    public FingerprintOnboardingPresenter(BiometricAuthenticationModel model, AuthTools authTools,
                                          DataStorage storage, Scheduler mainThread,
                                          HelixServiceExceptionHandler exceptionHandler,
                                          OnboardingManager onboardingManager) {
        this.model = model;
        this.authTools = authTools;
        this.storage = storage;
        this.mainThread = mainThread;
        this.exceptionHandler = exceptionHandler;
        this.onboardingManager = onboardingManager;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Also records the onboarding as shown under the key "FingerprintOnboarding", on every attach
     * rather than only the first.
     */
    public void attachView(FingerprintOnboardingContract.View view) {
        this.view = view;
        onboardingManager.setFeatureOnboardingShown("FingerprintOnboarding");
    }

    public void detach() {
        disposables.dispose();
    }

    public void onEnableButton() {
        view.showTermsAndConditionsDialog();
    }

    @Override
    public void onNotNowButton() {
        view.showActivateLater();
    }

    @Override
    public void onTermsAndConditionsAccept() {
        // Without a step-up the enable request is not made at all; the view is only asked to start
        // the step-up.
        if (!authTools.userIsSteppedUp()) {
            view.showStepUp();
        } else {
            view.showProgress();
            disposables.add(model
                    .enableFingerprintAuthentication()
                    .observeOn(mainThread)
                    .subscribe(
                            result -> {
                                view.hideProgress();
                                if (result.isSuccessful) {
                                    view.showActivationSuccess();
                                } else if (result.data != null && ((BiometricTokenResult) result.data).getAuthenticationMethodDisabled()) {
                                    view.showFeatureDisabledMessage();
                                    storage.set("AllowBiometricLoginSwitch", Boolean.FALSE);
                                } else {
                                    view.showGenericError();
                                }
                            },
                            throwable -> {
                                view.hideProgress();
                                // The handler reports whether it posted its own event for this
                                // error; the generic error is shown only when it did not.
                                if (!exceptionHandler.postExceptionEventIfRequired(throwable)) {
                                    view.showGenericError();
                                }
                            }
                    )
            );
        }
    }
}
