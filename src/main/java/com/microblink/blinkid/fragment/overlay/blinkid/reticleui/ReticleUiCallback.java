/*
 * Bridges onboarding and help events to the scanning overlay. Opening help pauses scanning and
 * hides the tooltip, while dismissing either help or onboarding resumes scanning and schedules the
 * tooltip after the fixed delay. The constructor registers the object as the presenter's listener,
 * and the first help-shown event hands the overlay's help container to the presenter.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import onboarding.HelpPresenter2;
import onboarding.OnboardingListener2;

import androidx.annotation.NonNull;

import com.microblink.blinkid.fragment.overlay.blinkid.BlinkIdOverlayController;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReticleUiCallback implements OnboardingListener2 {

    /**
     * Set by the first onHelpShown call; getAndSet makes the check and the set one atomic step, so
     * initialize runs at most once.
     */
    public final AtomicBoolean invoked = new AtomicBoolean(false);
    private final BlinkIdOverlayController overlayController;
    private final HelpPresenter2 uiController;
    private final long delayMs;

    public ReticleUiCallback(@NonNull BlinkIdOverlayController overlayController,
                             @NonNull HelpPresenter2 uiController,
                             long delayMs) {
        this.overlayController = overlayController;
        this.uiController = uiController;
        this.delayMs = delayMs;
        uiController.setListener(this);
    }

    @Override
    public void onOnboardingDismissed() {
        overlayController.resumeScanning();
        uiController.scheduleTooltip(delayMs, false);
    }

    @Override
    public void onHelpOpened() {
        overlayController.pauseScanning();
        uiController.hideTooltip();
    }

    @Override
    public void onHelpShown() {
        // only the first call is forwarded
        if (!invoked.getAndSet(true)) {
            uiController.initialize(overlayController.getHelpContainer());
        }
    }

    @Override
    public void onHelpDismissed() {
        overlayController.resumeScanning();
        uiController.scheduleTooltip(delayMs, false);
    }

}
