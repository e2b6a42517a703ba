/*
 * Supplies a TermsAndConditionPresenter on demand. It pulls one value from each of four providers
 * and passes them, with the held module, to the module's provideHelpTermsAndConditionsPresenter
 * method. The static create method builds the factory, and get resolves the dependencies at call
 * time. The static provide method makes the module call and adds a null check.
 */
package com.fenletra.netbank.feature.termsandconditions.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.termsandconditions.TermsAndConditionsService;
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics;
import com.fenletra.netbank.feature.termsandconditions.presenter.TermsAndConditionPresenter;
import com.fenletra.netbank.services.GenericService;
import com.google.gson.Gson;

public final class TermsAndConditionModule_ProvideHelpTermsAndConditionsPresenterFactory implements Factory<TermsAndConditionPresenter> {
  /**
   * Module instance whose provider method actually builds the presenter; it is fixed for the
   * factory's lifetime.
   */
  private final TermsAndConditionModule module;

  /**
   * Each provider is asked again on every get call, so whether separate presenters share
   * dependencies depends on how these providers are scoped.
   */
  private final Provider<TermsAndConditionsService> termsAndConditionsServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GenericService> genericServiceProvider;

  private final Provider<TnCAnalytics> tnCAnalyticsProvider;

  public TermsAndConditionModule_ProvideHelpTermsAndConditionsPresenterFactory(
      TermsAndConditionModule module,
      Provider<TermsAndConditionsService> termsAndConditionsServiceProvider,
      Provider<Gson> gsonProvider, Provider<GenericService> genericServiceProvider,
      Provider<TnCAnalytics> tnCAnalyticsProvider) {
    this.module = module;
    this.termsAndConditionsServiceProvider = termsAndConditionsServiceProvider;
    this.gsonProvider = gsonProvider;
    this.genericServiceProvider = genericServiceProvider;
    this.tnCAnalyticsProvider = tnCAnalyticsProvider;
  }

  @Override
  public TermsAndConditionPresenter get() {
    // Dependencies are fetched in parameter order: service, Gson, generic service, analytics. A
    // provider that throws stops construction before the module is called.
    return provideHelpTermsAndConditionsPresenter(module, termsAndConditionsServiceProvider.get(), gsonProvider.get(), genericServiceProvider.get(), tnCAnalyticsProvider.get());
  }

  public static TermsAndConditionModule_ProvideHelpTermsAndConditionsPresenterFactory create(
      TermsAndConditionModule module,
      Provider<TermsAndConditionsService> termsAndConditionsServiceProvider,
      Provider<Gson> gsonProvider, Provider<GenericService> genericServiceProvider,
      Provider<TnCAnalytics> tnCAnalyticsProvider) {
    return new TermsAndConditionModule_ProvideHelpTermsAndConditionsPresenterFactory(module, termsAndConditionsServiceProvider, gsonProvider, genericServiceProvider, tnCAnalyticsProvider);
  }

  public static TermsAndConditionPresenter provideHelpTermsAndConditionsPresenter(
      TermsAndConditionModule instance, TermsAndConditionsService termsAndConditionsService,
      Gson gson, GenericService genericService, TnCAnalytics tnCAnalytics) {
    // checkNotNull throws NullPointerException when the module method returns null, so callers of
    // get never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideHelpTermsAndConditionsPresenter(termsAndConditionsService, gson, genericService, tnCAnalytics));
  }
}
