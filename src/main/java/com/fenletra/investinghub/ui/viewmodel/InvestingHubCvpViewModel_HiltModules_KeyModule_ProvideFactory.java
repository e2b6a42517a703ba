/*
 * Wraps KeyModule.provide() for InvestingHubCvpViewModel as a Factory of Boolean, and get() boxes
 * the true it returns. create() hands back one instance, built when the holder class is first
 * initialized, so all callers share it.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;

public final class InvestingHubCvpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingHubCvpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingHubCvpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InvestingHubCvpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingHubCvpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
