package com.fenletra.partnerships.ui.view.cvp;

/**
 * Implemented by the generated component, which sets the {@code CvpFragment}'s injected members.
 */
public interface CvpFragment_GeneratedInjector {
  void injectCvpFragment(CvpFragment cvpFragment);
}
