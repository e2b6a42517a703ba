/*
 * Produces the DashboardModel binding. get pulls a DashboardModelImpl from its provider and passes
 * it, with the module instance, to provideDashboardModel, which calls the module's method of that
 * name.
 */
package com.fenletra.dashboard.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.dashboard.business.model.DashboardModel;
import com.fenletra.dashboard.business.model.DashboardModelImpl;

public final class DashboardModule_ProvideDashboardModelFactory implements Factory<DashboardModel> {
  private final DashboardModule module;

  private final Provider<DashboardModelImpl> implProvider;

  public DashboardModule_ProvideDashboardModelFactory(DashboardModule module,
      Provider<DashboardModelImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DashboardModel get() {
    // The implementation provider is called afresh on each get().
    return provideDashboardModel(module, implProvider.get());
  }

  public static DashboardModule_ProvideDashboardModelFactory create(DashboardModule module,
      Provider<DashboardModelImpl> implProvider) {
    return new DashboardModule_ProvideDashboardModelFactory(module, implProvider);
  }

  public static DashboardModel provideDashboardModel(DashboardModule instance,
      DashboardModelImpl impl) {
    // A null result from the module method raises NullPointerException here instead of entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardModel(impl));
  }
}
