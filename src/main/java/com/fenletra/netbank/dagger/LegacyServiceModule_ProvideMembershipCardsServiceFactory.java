/*
 * Creates a MembershipCardsService through LegacyServiceModule.provideMembershipCardsService,
 * which receives a Helix service, an exception handler and a failure-message string. The factory
 * stores the module and the three providers, and reads none of them until get(). Each get()
 * fetches the three values in order and goes through the static provideMembershipCardsService,
 * which rejects a null from the module. The static method also serves callers that already have
 * the values.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.business.membershipcards.service.MembershipCardsService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class LegacyServiceModule_ProvideMembershipCardsServiceFactory implements Factory<MembershipCardsService> {
  /**
   * The single module used for every construction this factory performs. Any state it holds is
   * seen by all built services.
   */
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideMembershipCardsServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  /**
   * Re-resolves all three providers and re-runs the module method on every call. Repeated calls
   * are not deduplicated here.
   */
  @Override
  public MembershipCardsService get() {
    return provideMembershipCardsService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  /**
   * Same as calling the constructor. It stores the providers without calling them.
   */
  public static LegacyServiceModule_ProvideMembershipCardsServiceFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideMembershipCardsServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  public static MembershipCardsService provideMembershipCardsService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    // checkNotNullFromProvides throws a NullPointerException on a null result. A non-null service
    // is passed back as returned by the module.
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipCardsService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
