/*
 * The component is cast to this type in inject() to fill this activity's @Inject fields.
 */
package com.fenletra.netbank.feature.tokenisation.ui.requirelockscreen;

public interface TokenisationRequireLockscreenActivity_GeneratedInjector {
  void injectTokenisationRequireLockscreenActivity(
      TokenisationRequireLockscreenActivity tokenisationRequireLockscreenActivity);
}
