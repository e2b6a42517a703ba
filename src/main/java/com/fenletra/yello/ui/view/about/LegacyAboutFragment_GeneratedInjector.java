/*
 * Contract that the fragment component is cast to when injecting a LegacyAboutFragment.
 */
package com.fenletra.yello.ui.view.about;

public interface LegacyAboutFragment_GeneratedInjector {
  void injectLegacyAboutFragment(LegacyAboutFragment legacyAboutFragment);
}
