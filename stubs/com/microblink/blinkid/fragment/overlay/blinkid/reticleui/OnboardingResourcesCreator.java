// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): the images and texts of the overlay's
// introduction and three onboarding pages for each kind of document. The SDK's own art and texts are not here:
// every kind takes the same plain placeholders (res: drawable mb_onboarding_placeholder, strings mb_onboarding_*).
package com.microblink.blinkid.fragment.overlay.blinkid.reticleui;

import com.microblink.blinkid.library.R;

final class OnboardingResourcesCreator {
    static final OnboardingResourcesCreator MRZ = new OnboardingResourcesCreator();
    static final OnboardingResourcesCreator BARCODE = new OnboardingResourcesCreator();
    static final OnboardingResourcesCreator ID = new OnboardingResourcesCreator();

    final int[] introductionImage = {R.drawable.mb_onboarding_placeholder};
    final int[] firstOnboardingImage = {R.drawable.mb_onboarding_placeholder};
    final int[] secondOnboardingImage = {R.drawable.mb_onboarding_placeholder};
    final int[] thirdOnboardingImage = {R.drawable.mb_onboarding_placeholder};
    final int introductionTitle = R.string.mb_onboarding_introduction_title;
    final int introductionMessage = R.string.mb_onboarding_introduction_message;
    final int[] onboardingTitles = {R.string.mb_onboarding_title_1, R.string.mb_onboarding_title_2, R.string.mb_onboarding_title_3};
    final int[] onboardingMessages = {R.string.mb_onboarding_message_1, R.string.mb_onboarding_message_2, R.string.mb_onboarding_message_3};

    private OnboardingResourcesCreator() {
    }
}
