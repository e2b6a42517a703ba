/*
 * Builds a SecurityCheckupPresenter for Dagger from a SecurityCheckupModel and an Analytics. Both
 * are pulled from their providers on each get and passed to the module's
 * providesSecurityCheckupPresenter. The constructor and create only store the module and
 * providers. The public static helper makes the call and checks the result for null.
 */
package com.fenletra.netbank.feature.securitycheckup.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.securitycheckup.model.SecurityCheckupModel;
import com.fenletra.netbank.feature.securitycheckup.presenter.SecurityCheckupPresenter;

public final class SecurityCheckupModule_ProvidesSecurityCheckupPresenterFactory implements Factory<SecurityCheckupPresenter> {
  private final SecurityCheckupModule module;

  private final Provider<SecurityCheckupModel> modelProvider;

  private final Provider<Analytics> analyticsProvider;

  public SecurityCheckupModule_ProvidesSecurityCheckupPresenterFactory(
      SecurityCheckupModule module, Provider<SecurityCheckupModel> modelProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SecurityCheckupPresenter get() {
    // Each get queries both providers and calls the module method afresh, so this class keeps no
    // presenter between calls.
    return providesSecurityCheckupPresenter(module, modelProvider.get(), analyticsProvider.get());
  }

  public static SecurityCheckupModule_ProvidesSecurityCheckupPresenterFactory create(
      SecurityCheckupModule module, Provider<SecurityCheckupModel> modelProvider,
      Provider<Analytics> analyticsProvider) {
    return new SecurityCheckupModule_ProvidesSecurityCheckupPresenterFactory(module, modelProvider, analyticsProvider);
  }

  public static SecurityCheckupPresenter providesSecurityCheckupPresenter(
      SecurityCheckupModule instance, SecurityCheckupModel model, Analytics analytics) {
    // Throws if the module method returns null, since the presenter binding is not declared
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesSecurityCheckupPresenter(model, analytics));
  }
}
