package com.fenletra.netbank.feature.origination.digitalactivation.view.tnc;

/**
 * Generated class created by Hilt Dagger framework.
 */
public interface ReadTermsAndConditionsFragment_GeneratedInjector {
  /**
   * Implemented by the generated component to fill the fragment's injected fields.
   */
  void injectReadTermsAndConditionsFragment(ReadTermsAndConditionsFragment fragment);
}
