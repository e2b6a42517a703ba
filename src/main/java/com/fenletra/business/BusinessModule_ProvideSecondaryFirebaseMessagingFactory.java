/*
 * Supplies a FirebaseMessaging instance by implementing Dagger's Factory interface. It stores a
 * BusinessModule and a Provider of Context. Each get() fetches the Context and passes it to the
 * module's provideSecondaryFirebaseMessaging, and a null result is rejected. Nothing is cached, so
 * each get() queries the Context Provider and calls the module again.
 */
package com.fenletra.business;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

public final class BusinessModule_ProvideSecondaryFirebaseMessagingFactory
    implements Factory<FirebaseMessaging> {
  private final BusinessModule module;

  private final Provider<Context> contextProvider;

  public BusinessModule_ProvideSecondaryFirebaseMessagingFactory(
      BusinessModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseMessaging get() {
    // The Context is taken from its Provider on each call, not once at construction.
    return provideSecondaryFirebaseMessaging(module, contextProvider.get());
  }

  public static BusinessModule_ProvideSecondaryFirebaseMessagingFactory create(
      BusinessModule module, Provider<Context> contextProvider) {
    return new BusinessModule_ProvideSecondaryFirebaseMessagingFactory(module, contextProvider);
  }

  public static FirebaseMessaging provideSecondaryFirebaseMessaging(
      BusinessModule instance, Context context) {
    // A null from the module surfaces here as a NullPointerException; a non-null result is
    // returned as is.
    return Preconditions.checkNotNull(
        instance.provideSecondaryFirebaseMessaging(context));
  }
}
