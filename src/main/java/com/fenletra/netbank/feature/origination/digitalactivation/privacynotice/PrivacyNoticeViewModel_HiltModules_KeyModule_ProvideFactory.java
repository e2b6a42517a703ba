/*
 * Factory for KeyModule's boolean. create always returns the single instance held in
 * InstanceHolder, which is built when that class is first loaded, and get delegates to
 * KeyModule.provide.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice;

import dagger.internal.Factory;

public final class PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyNoticeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
