/*
 * Declares the call that the activity's Hilt component uses to inject a `LearnRedrawActivity`.
 */
package com.fenletra.accounts.details.ui.learnredraw;

public interface LearnRedrawActivity_GeneratedInjector {
  void injectLearnRedrawActivity(LearnRedrawActivity activity);
}
