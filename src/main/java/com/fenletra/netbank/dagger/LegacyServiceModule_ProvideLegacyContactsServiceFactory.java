/*
 * Supplies the ContactsService type through the module method named provideLegacyContactsService.
 * That method receives a Helix service, an exception handler and a failure-message string. The
 * three providers are held without being called until get(). get() resolves them in order and
 * routes them through the static provideLegacyContactsService, which enforces a non-null result.
 * Callers with ready dependencies may call the static method directly.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.ContactsService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class LegacyServiceModule_ProvideLegacyContactsServiceFactory implements Factory<ContactsService> {
  /**
   * This one module instance is shared by every contacts service the factory requests.
   */
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideLegacyContactsServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  /**
   * The module method invoked is provideLegacyContactsService, even though the bound type is
   * ContactsService. A rename on either side has to keep the two in step.
   */
  @Override
  public ContactsService get() {
    return provideLegacyContactsService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  /**
   * Equivalent to calling the constructor. No dependency is touched.
   */
  public static LegacyServiceModule_ProvideLegacyContactsServiceFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideLegacyContactsServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  public static ContactsService provideLegacyContactsService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    // A null contacts service from the module fails here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyContactsService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
