/*
 * Supplies the constant true value of the KeyModule binding for AccountSharingViewModel. create
 * returns a single shared instance held in a nested class, and both get and provide delegate to
 * KeyModule.provide.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The holder class is initialised on the first call, and JVM class initialisation makes that
  // happen once, even across threads.
  public static AccountSharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSharingViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy-holder idiom: INSTANCE is only created when create first touches this class.
  private static final class InstanceHolder {
    static final AccountSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
