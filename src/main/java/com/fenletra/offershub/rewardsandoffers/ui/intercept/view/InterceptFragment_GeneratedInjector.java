package com.fenletra.offershub.rewardsandoffers.ui.intercept.view;

/**
 * Implemented by the generated component; Hilt_InterceptFragment casts its component to this
 * interface to inject itself.
 */
public interface InterceptFragment_GeneratedInjector {
   void injectInterceptFragment(InterceptFragment interceptFragment);
}
