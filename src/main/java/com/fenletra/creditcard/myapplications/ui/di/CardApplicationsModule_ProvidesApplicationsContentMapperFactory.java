/*
 * Turns CardApplicationsModule.providesApplicationsContentMapper into a Dagger Factory for the
 * ApplicationsContentMapper interface. It holds the module instance and a provider of
 * ApplicationsContentProvider. get() resolves that dependency and routes it through the static
 * helper, which invokes the module method and checks the result. The module, not this class,
 * decides which concrete mapper comes back.
 */
package com.fenletra.creditcard.myapplications.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.creditcard.myapplications.ui.ApplicationsContentMapper;
import com.fenletra.creditcard.myapplications.ui.ApplicationsContentProvider;

public final class CardApplicationsModule_ProvidesApplicationsContentMapperFactory implements Factory<ApplicationsContentMapper> {
  /**
   * The module object is kept because the binding method is an instance method, not a static one.
   */
  private final CardApplicationsModule module;

  private final Provider<ApplicationsContentProvider> applicationsContentProvider;

  public CardApplicationsModule_ProvidesApplicationsContentMapperFactory(
      CardApplicationsModule module,
      Provider<ApplicationsContentProvider> applicationsContentProvider) {
    this.module = module;
    this.applicationsContentProvider = applicationsContentProvider;
  }

  @Override
  public ApplicationsContentMapper get() {
    return providesApplicationsContentMapper(module, applicationsContentProvider.get());
  }

  public static CardApplicationsModule_ProvidesApplicationsContentMapperFactory create(
      CardApplicationsModule module,
      Provider<ApplicationsContentProvider> applicationsContentProvider) {
    return new CardApplicationsModule_ProvidesApplicationsContentMapperFactory(module, applicationsContentProvider);
  }

  public static ApplicationsContentMapper providesApplicationsContentMapper(
      CardApplicationsModule instance, ApplicationsContentProvider applicationsContentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationsContentMapper(applicationsContentProvider));
  }
}
