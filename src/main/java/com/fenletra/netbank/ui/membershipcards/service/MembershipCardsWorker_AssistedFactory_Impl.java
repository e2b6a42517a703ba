/*
 * Implements the assisted factory by passing the two run-time arguments to
 * MembershipCardsWorker_Factory, which adds the provided dependencies.
 */
package com.fenletra.netbank.ui.membershipcards.service;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;


public final class MembershipCardsWorker_AssistedFactory_Impl implements MembershipCardsWorker_AssistedFactory {
  private final MembershipCardsWorker_Factory delegateFactory;

  MembershipCardsWorker_AssistedFactory_Impl(MembershipCardsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MembershipCardsWorker create(Context context, WorkerParameters parameters) {
    // Returns the concrete worker type, which narrows the ListenableWorker declared by the
    // interface.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap one new instance in InstanceFactory, so every lookup through the
   * returned provider yields that same object. They differ only in the provider type returned.
   */
  public static Provider<MembershipCardsWorker_AssistedFactory> createFactoryProvider(
      MembershipCardsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MembershipCardsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MembershipCardsWorker_AssistedFactory> create(
      MembershipCardsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MembershipCardsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
