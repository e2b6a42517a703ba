// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the help and onboarding presenter of the
// card (NorlaRen) reticle overlay, under the SDK's minified names: w sets it up in the overlay's layout, x opens the
// help, v lays it out again after the screen turns. The SDK's help screens and art are not here: it shows none; its
// listener is told that help was opened and dismissed at once, so scanning goes on.
package com.microblink.blinkid.fragment.overlay.norlaren.reticleui;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import onboarding.HelpPresenter2;
import onboarding.OnboardingListener2;

final class j_2 implements HelpPresenter2 {
    private final boolean introductionEnabled;
    private final boolean helpEnabled;
    private OnboardingListener2 listener;

    j_2(boolean introductionEnabled, boolean helpEnabled) {
        this.introductionEnabled = introductionEnabled;
        this.helpEnabled = helpEnabled;
    }

    void w(ViewGroup root, AppCompatActivity activity, NorlaRenReticleStyle style, NorlaRenReticleOverlayStrings strings) {
    }

    void x() {
        if (listener != null) {
            listener.onHelpOpened();
            listener.onHelpDismissed();
        }
    }

    void v() {
    }

    @Override
    public void setListener(OnboardingListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void initialize(ViewGroup helpContainer) {
    }

    @Override
    public void scheduleTooltip(long delayMs, boolean force) {
    }

    @Override
    public void hideTooltip() {
    }
}
