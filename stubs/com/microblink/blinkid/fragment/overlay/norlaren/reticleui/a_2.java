// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): connects the card (NorlaRen) overlay's help
// presenter to the scan presenter, as ReticleUiCallback does for the BlinkID overlay: recognition pauses while help is
// open and resumes when it closes; c() (the SDK's minified name), called when scanning starts, schedules the help
// tooltip after the given delay.
package com.microblink.blinkid.fragment.overlay.norlaren.reticleui;

import app.norlaren.base.ScanPresenterBase;

import onboarding.HelpPresenter2;
import onboarding.OnboardingListener2;

public final class a_2 implements OnboardingListener2 {
    private final ScanPresenterBase presenter;
    private final HelpPresenter2 uiController;
    private final long delayMs;

    public a_2(ScanPresenterBase presenter, HelpPresenter2 uiController, long delayMs) {
        this.presenter = presenter;
        this.uiController = uiController;
        this.delayMs = delayMs;
        uiController.setListener(this);
    }

    public void c() {
        uiController.scheduleTooltip(delayMs, false);
    }

    @Override
    public void onOnboardingDismissed() {
        presenter.resumeRecognition();
        uiController.scheduleTooltip(delayMs, false);
    }

    @Override
    public void onHelpOpened() {
        presenter.pauseRecognition();
        uiController.hideTooltip();
    }

    @Override
    public void onHelpShown() {
    }

    @Override
    public void onHelpDismissed() {
        presenter.resumeRecognition();
        uiController.scheduleTooltip(delayMs, false);
    }
}
