// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the listener the overlay's
// help and onboarding screens tell when they are shown, opened or dismissed.
package onboarding;

public interface OnboardingListener2 {
    void onOnboardingDismissed();

    void onHelpOpened();

    void onHelpShown();

    void onHelpDismissed();
}
