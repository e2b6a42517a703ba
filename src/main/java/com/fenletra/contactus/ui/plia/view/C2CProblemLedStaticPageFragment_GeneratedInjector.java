/*
 * Declares the hook that injects dependencies into a C2CProblemLedStaticPageFragment instance.
 */
package com.fenletra.contactus.ui.plia.view;

public interface C2CProblemLedStaticPageFragment_GeneratedInjector {
  void injectC2CProblemLedStaticPageFragment(
      C2CProblemLedStaticPageFragment c2CProblemLedStaticPageFragment);
}
