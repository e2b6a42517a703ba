package com.fenletra.netbank.dagger;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.ContactsService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

/**
 * Factory for ContactsService, bound through the module's provideLegacyContactsService method.
 */
public final class LegacyServiceModule_ProvideLegacyContactsServiceFactory implements Factory<ContactsService> {
  private final LegacyServiceModule module;

  private final Provider2<GenericHelixService> genericHelixServiceProvider;

  private final Provider2<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider2<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideLegacyContactsServiceFactory(LegacyServiceModule module,
      Provider2<GenericHelixService> genericHelixServiceProvider,
      Provider2<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider2<String> failedServerResponseMessageProvider) {
    // Providers are stored as given; a null one only surfaces as a failure when get() runs.
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  @Override
  public ContactsService get() {
    // Fresh provider values on each call, so this factory alone never shares one ContactsService
    // between injections.
    return provideLegacyContactsService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  public static LegacyServiceModule_ProvideLegacyContactsServiceFactory create(LegacyServiceModule module,
      Provider2<GenericHelixService> genericHelixServiceProvider,
      Provider2<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider2<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideLegacyContactsServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  /**
   * Delegates to the module; a null result becomes an exception rather than an injected null.
   */
  public static ContactsService provideLegacyContactsService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyContactsService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
