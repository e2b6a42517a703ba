/*
 * Component entry point that injects HomeInOffBoardingActivity's fields.
 */
package com.fenletra.netbank.ui.homein.offboarding;

public interface HomeInOffBoardingActivity_GeneratedInjector {
   void injectHomeInOffBoardingActivity(HomeInOffBoardingActivity activity);
}
