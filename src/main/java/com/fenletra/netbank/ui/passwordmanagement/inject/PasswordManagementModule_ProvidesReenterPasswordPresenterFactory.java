/*
 * Supplies ReenterPasswordPresenter instances by taking a CoroutineSupport, a
 * PasswordManagementResponseModel and a PasswordManagementAnalytics from their providers and
 * passing them to the module's providesReenterPasswordPresenter method. create builds the factory
 * and get runs the lookup. The static method can also be called directly with ready values.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.ui.passwordmanagement.ReenterPasswordPresenter;
import com.fenletra.netbank.ui.passwordmanagement.analytics.PasswordManagementAnalytics;

public final class PasswordManagementModule_ProvidesReenterPasswordPresenterFactory implements Factory<ReenterPasswordPresenter> {
  /**
   * The module whose provides method does the actual construction; every get call uses this same
   * instance.
   */
  private final PasswordManagementModule module;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<PasswordManagementResponseModel> modelProvider;

  private final Provider<PasswordManagementAnalytics> analyticsProvider;

  public PasswordManagementModule_ProvidesReenterPasswordPresenterFactory(PasswordManagementModule module, Provider<CoroutineSupport> coroutineSupportProvider, Provider<PasswordManagementResponseModel> modelProvider, Provider<PasswordManagementAnalytics> analyticsProvider) {
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReenterPasswordPresenter get() {
    // Asks each provider once per call, in argument order, and keeps nothing, so every call gets a
    // fresh presenter from the module.
    return providesReenterPasswordPresenter(module, coroutineSupportProvider.get(), modelProvider.get(), analyticsProvider.get());
  }

  public static PasswordManagementModule_ProvidesReenterPasswordPresenterFactory create(PasswordManagementModule module, Provider<CoroutineSupport> coroutineSupportProvider, Provider<PasswordManagementResponseModel> modelProvider, Provider<PasswordManagementAnalytics> analyticsProvider) {
    return new PasswordManagementModule_ProvidesReenterPasswordPresenterFactory(module, coroutineSupportProvider, modelProvider, analyticsProvider);
  }

  public static ReenterPasswordPresenter providesReenterPasswordPresenter(PasswordManagementModule instance, CoroutineSupport coroutineSupport, PasswordManagementResponseModel model, PasswordManagementAnalytics analytics) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesReenterPasswordPresenter(coroutineSupport, model, analytics));
  }
}
