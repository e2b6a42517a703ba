// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the reticle overlay's public facade; only
// its listener told when the onboarding is dismissed is used here.
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

public final class BlinkIdReticleOverlay {
    private BlinkIdReticleOverlay() {
    }

    public interface OnboardingDismissListener {
        void onDismiss();
    }
}
