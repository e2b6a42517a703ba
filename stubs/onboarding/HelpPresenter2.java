// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the presenter of the overlay's
// help screen and tooltip, as the reticle overlay's callback drives it.
package onboarding;

import android.view.ViewGroup;

public interface HelpPresenter2 {
    void setListener(OnboardingListener2 listener);

    void initialize(ViewGroup helpContainer);

    void scheduleTooltip(long delayMs, boolean force);

    void hideTooltip();
}
