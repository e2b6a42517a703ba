/*
 * Creates NominateContactFormViewModel, which needs no dependencies. create returns one shared
 * factory from a lazily initialised holder, and each get calls newInstance, which builds a new
 * view model.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

import dagger.internal.Factory;

public final class NominateContactFormViewModel_Factory implements Factory<NominateContactFormViewModel> {
  @Override
  public NominateContactFormViewModel get() {
    return newInstance();
  }

  public static NominateContactFormViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NominateContactFormViewModel newInstance() {
    return new NominateContactFormViewModel();
  }

  private static final class InstanceHolder {
    static final NominateContactFormViewModel_Factory INSTANCE = new NominateContactFormViewModel_Factory();
  }
}
