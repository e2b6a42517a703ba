/*
 * Declares the call that the fragment's Hilt component uses to inject a `LearnRedrawFragment`.
 */
package com.fenletra.accounts.details.ui.learnredraw;

public interface LearnRedrawFragment_GeneratedInjector {
  void injectLearnRedrawFragment(LearnRedrawFragment fragment);
}
