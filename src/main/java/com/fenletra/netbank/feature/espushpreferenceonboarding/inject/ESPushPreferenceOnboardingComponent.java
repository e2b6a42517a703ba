/*
 * Declares what the push-preference onboarding graph offers: field injection into the onboarding
 * activity and the settings scene, and direct access to the onboarding presenter. The scope
 * annotation ties bindings carrying it to one component instance.
 */
package com.fenletra.netbank.feature.espushpreferenceonboarding.inject;

import com.fenletra.netbank.feature.espushpreferenceonboarding.presenter.ESPushPreferenceOnboardingPresenter;
import com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceOnboardingActivity;
import com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceSettingsScene;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

@SingleInstanceIn(ESPushPreferenceOnboardingComponent.class)
public interface ESPushPreferenceOnboardingComponent {
    void inject(ESPushPreferenceOnboardingActivity activity);

    void inject(ESPushPreferenceSettingsScene scene);

    ESPushPreferenceOnboardingPresenter getESPushPreferenceOnboardingPresenter();
}
