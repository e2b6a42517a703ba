/*
 * Builds a SecurityCheckupEntryPresenter for Dagger. The constructor and create only store the
 * module and two providers. Each get asks the providers for a SecurityCheckupModel and an
 * Analytics, then passes both to the module's providesEntryPresenter through the static helper.
 * That helper is public so other injection code can supply the arguments itself.
 */
package com.fenletra.netbank.feature.securitycheckup.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.securitycheckup.model.SecurityCheckupModel;
import com.fenletra.netbank.feature.securitycheckup.presenter.SecurityCheckupEntryPresenter;

public final class SecurityCheckupModule_ProvidesEntryPresenterFactory implements Factory<SecurityCheckupEntryPresenter> {
  private final SecurityCheckupModule module;

  private final Provider<SecurityCheckupModel> modelProvider;

  private final Provider<Analytics> analyticsProvider;

  public SecurityCheckupModule_ProvidesEntryPresenterFactory(SecurityCheckupModule module,
      Provider<SecurityCheckupModel> modelProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SecurityCheckupEntryPresenter get() {
    // The model is fetched before analytics, and the module method runs again on every get.
    return providesEntryPresenter(module, modelProvider.get(), analyticsProvider.get());
  }

  public static SecurityCheckupModule_ProvidesEntryPresenterFactory create(SecurityCheckupModule module,
      Provider<SecurityCheckupModel> modelProvider, Provider<Analytics> analyticsProvider) {
    return new SecurityCheckupModule_ProvidesEntryPresenterFactory(module, modelProvider, analyticsProvider);
  }

  public static SecurityCheckupEntryPresenter providesEntryPresenter(SecurityCheckupModule instance,
      SecurityCheckupModel model, Analytics analytics) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesEntryPresenter(model, analytics));
  }
}
