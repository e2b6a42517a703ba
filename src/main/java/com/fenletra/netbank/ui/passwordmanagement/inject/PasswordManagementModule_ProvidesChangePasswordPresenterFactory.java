/*
 * Factory for CreateNewPasswordPresenter, built by the module from auth tools, the response model,
 * coroutine support and analytics. The instance form holds one provider per dependency and
 * resolves each of them on every get. The static providesChangePasswordPresenter takes values that
 * are already resolved and is what the component's switching provider calls. In both paths, a null
 * presenter from the module throws rather than being returned.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.passwordmanagement.CreateNewPasswordPresenter;
import com.fenletra.netbank.ui.passwordmanagement.analytics.PasswordManagementAnalytics;
import com.fenletra.netbank.utils.UiAuthTools;

public final class PasswordManagementModule_ProvidesChangePasswordPresenterFactory implements Factory<CreateNewPasswordPresenter> {
  private final PasswordManagementModule module;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<PasswordManagementResponseModel> modelProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<PasswordManagementAnalytics> analyticsProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until get runs.
   */
  public PasswordManagementModule_ProvidesChangePasswordPresenterFactory(
      PasswordManagementModule module, Provider<UiAuthTools> authToolsProvider,
      Provider<PasswordManagementResponseModel> modelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<PasswordManagementAnalytics> analyticsProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
    this.modelProvider = modelProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreateNewPasswordPresenter get() {
    // The providers are resolved left to right in argument order, so a provider that throws stops
    // the later ones from being called. Sharing of the model or analytics depends on what each
    // provider returns.
    return providesChangePasswordPresenter(module, authToolsProvider.get(), modelProvider.get(), coroutineSupportProvider.get(), analyticsProvider.get());
  }

  public static PasswordManagementModule_ProvidesChangePasswordPresenterFactory create(
      PasswordManagementModule module, Provider<UiAuthTools> authToolsProvider,
      Provider<PasswordManagementResponseModel> modelProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<PasswordManagementAnalytics> analyticsProvider) {
    return new PasswordManagementModule_ProvidesChangePasswordPresenterFactory(module, authToolsProvider, modelProvider, coroutineSupportProvider, analyticsProvider);
  }

  public static CreateNewPasswordPresenter providesChangePasswordPresenter(
      PasswordManagementModule module, UiAuthTools authTools,
      PasswordManagementResponseModel model, CoroutineSupport coroutineSupport,
      PasswordManagementAnalytics analytics) {
    // The module method receives the four dependencies in the same order as this method's
    // parameters. A null result fails here.
    return Preconditions.checkNotNullFromProvides(module.providesChangePasswordPresenter(authTools, model, coroutineSupport, analytics));
  }
}
