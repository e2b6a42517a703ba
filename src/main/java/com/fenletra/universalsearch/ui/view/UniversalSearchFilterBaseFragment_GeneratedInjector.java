package com.fenletra.universalsearch.ui.view;

/**
 * Implemented by the generated component, which sets the {@code UniversalSearchFilterBaseFragment}'s injected members.
 */
public interface UniversalSearchFilterBaseFragment_GeneratedInjector {
  void injectUniversalSearchFilterBaseFragment(UniversalSearchFilterBaseFragment universalSearchFilterBaseFragment);
}
