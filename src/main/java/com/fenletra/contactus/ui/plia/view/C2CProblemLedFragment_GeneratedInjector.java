/*
 * Declares the hook that injects dependencies into a C2CProblemLedFragment.
 */
package com.fenletra.contactus.ui.plia.view;

public interface C2CProblemLedFragment_GeneratedInjector {
  void injectC2CProblemLedFragment(C2CProblemLedFragment c2CProblemLedFragment);
}
