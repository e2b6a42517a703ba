/*
 * The component is cast to this type in inject() to fill this activity's @Inject fields.
 */
package com.fenletra.netbank.feature.tokenisation.ui.lockscreenremoved;

public interface TokenisationLockScreenRemovedActivity_GeneratedInjector {
  void injectTokenisationLockScreenRemovedActivity(
      TokenisationLockScreenRemovedActivity tokenisationLockScreenRemovedActivity);
}
