/*
 * Supplies DocCentralNav to Dagger by delegating to the DocCentralProvider module. The factory
 * keeps the module instance plus providers for the Application and for
 * CreditCardDocumentCentralFlag. get() pulls one value from each provider and passes them to the
 * static providesDocCentralNav(), which calls the module's method and rejects a null result.
 */
package com.fenletra.managecreditcard.doccentral.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag;
import com.fenletra.managecreditcard.doccentral.ui.api.DocCentralNav;

public final class DocCentralProvider_ProvidesDocCentralNavFactory implements Factory<DocCentralNav> {
  /**
   * The module's providesDocCentralNav builds the object; this factory only adds the dependency
   * lookups and the null check.
   */
  private final DocCentralProvider module;

  private final Provider<Application> appContextProvider;

  private final Provider<CreditCardDocumentCentralFlag> creditCardDocumentCentralFlagProvider;

  public DocCentralProvider_ProvidesDocCentralNavFactory(DocCentralProvider module,
      Provider<Application> appContextProvider,
      Provider<CreditCardDocumentCentralFlag> creditCardDocumentCentralFlagProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.creditCardDocumentCentralFlagProvider = creditCardDocumentCentralFlagProvider;
  }

  @Override
  public DocCentralNav get() {
    // Both dependencies are fetched anew on every get(), so this factory itself never caches a
    // DocCentralNav.
    return providesDocCentralNav(module, appContextProvider.get(), creditCardDocumentCentralFlagProvider.get());
  }

  public static DocCentralProvider_ProvidesDocCentralNavFactory create(DocCentralProvider module,
      Provider<Application> appContextProvider,
      Provider<CreditCardDocumentCentralFlag> creditCardDocumentCentralFlagProvider) {
    return new DocCentralProvider_ProvidesDocCentralNavFactory(module, appContextProvider, creditCardDocumentCentralFlagProvider);
  }

  public static DocCentralNav providesDocCentralNav(DocCentralProvider instance,
      Application appContext, CreditCardDocumentCentralFlag creditCardDocumentCentralFlag) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesDocCentralNav(appContext, creditCardDocumentCentralFlag));
  }
}
