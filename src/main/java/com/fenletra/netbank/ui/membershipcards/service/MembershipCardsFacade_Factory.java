/*
 * Supplies MembershipCardsFacade instances for dependency injection. get() reads the Context and
 * MembershipCardsService from their providers and builds a new facade on every call. The static
 * create and newInstance methods build the factory or a facade directly from values in hand.
 */
package com.fenletra.netbank.ui.membershipcards.service;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.netbank.business.membershipcards.service.MembershipCardsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipCardsFacade_Factory implements Factory<MembershipCardsFacade> {
  private final Provider<Context> contextProvider;

  private final Provider<MembershipCardsService> membershipCardsServiceProvider;

  public MembershipCardsFacade_Factory(Provider<Context> contextProvider,
      Provider<MembershipCardsService> membershipCardsServiceProvider) {
    this.contextProvider = contextProvider;
    this.membershipCardsServiceProvider = membershipCardsServiceProvider;
  }

  @Override
  public MembershipCardsFacade get() {
    // Nothing is cached here: two get() calls yield two distinct facades, each built from whatever
    // the providers return at that moment.
    return newInstance(contextProvider.get(), membershipCardsServiceProvider.get());
  }

  public static MembershipCardsFacade_Factory create(Provider<Context> contextProvider,
      Provider<MembershipCardsService> membershipCardsServiceProvider) {
    return new MembershipCardsFacade_Factory(contextProvider, membershipCardsServiceProvider);
  }

  public static MembershipCardsFacade newInstance(Context appContext,
      MembershipCardsService membershipCardsService) {
    return new MembershipCardsFacade(appContext, membershipCardsService);
  }
}
