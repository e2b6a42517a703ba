/*
 * Declares the single call Hilt_AboutFragment uses to have its component fill an AboutFragment's
 * injected fields.
 */
package com.fenletra.yello.ui.view.hub.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
