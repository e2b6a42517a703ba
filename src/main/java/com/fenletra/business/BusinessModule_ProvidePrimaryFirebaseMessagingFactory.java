/*
 * Supplies a FirebaseMessaging instance by implementing Dagger's Factory interface. It needs no
 * Providers: each get() calls the stored BusinessModule's providePrimaryFirebaseMessaging and
 * rejects a null result, and nothing is cached here.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.messaging.FirebaseMessaging;

public final class BusinessModule_ProvidePrimaryFirebaseMessagingFactory
    implements Factory<FirebaseMessaging> {
  private final BusinessModule module;

  public BusinessModule_ProvidePrimaryFirebaseMessagingFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return providePrimaryFirebaseMessaging(module);
  }

  public static BusinessModule_ProvidePrimaryFirebaseMessagingFactory create(BusinessModule module) {
    return new BusinessModule_ProvidePrimaryFirebaseMessagingFactory(module);
  }

  /**
   * The module method takes no arguments; checkNotNull turns a null result into a
   * NullPointerException.
   */
  public static FirebaseMessaging providePrimaryFirebaseMessaging(BusinessModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrimaryFirebaseMessaging());
  }
}
