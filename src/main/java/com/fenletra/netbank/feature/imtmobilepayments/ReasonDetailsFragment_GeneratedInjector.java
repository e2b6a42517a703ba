package com.fenletra.netbank.feature.imtmobilepayments;

/** Generated hierarchical component injector for ReasonDetailsFragment */
public interface ReasonDetailsFragment_GeneratedInjector {
  /**
   * Called by the dependency injection framework to fill the fragment's injected fields.
   */
  void injectReasonDetailsFragment(ReasonDetailsFragment reasonDetailsFragment);
}
