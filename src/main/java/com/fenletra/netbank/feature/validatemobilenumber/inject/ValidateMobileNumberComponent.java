/*
 * Declares the three scenes that this component fills with presenters and services.
 */
package com.fenletra.netbank.feature.validatemobilenumber.inject;

import com.fenletra.netbank.feature.validatemobilenumber.view.StepUpScene;
import com.fenletra.netbank.feature.validatemobilenumber.view.StepUpSuccessScene;
import com.fenletra.netbank.feature.validatemobilenumber.view.ValidateMobileWelcomeScene;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;

/**
 * The component carries its own single-instance annotation, matching the one on the module's
 * presenter bindings, which the implementation caches once per component.
 */
@SingleInstanceIn(ValidateMobileNumberComponent.class)
public interface ValidateMobileNumberComponent {

  void inject(ValidateMobileWelcomeScene validateMobileWelcomeScene);

  void inject(StepUpScene stepUpScene);

  void inject(StepUpSuccessScene stepUpSuccessScene);
}
