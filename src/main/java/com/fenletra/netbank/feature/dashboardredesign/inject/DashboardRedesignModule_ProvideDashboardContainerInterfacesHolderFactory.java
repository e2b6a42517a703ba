/*
 * Turns a DashboardContainersHolder into a DashboardContainerInterfacesHolder through the
 * DashboardRedesignModule. get() takes a holder from holderProvider and passes it, via the static
 * helper, to the module's provide method; the helper throws a NullPointerException when the module
 * returns null.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.business.DashboardContainerInterfacesHolder;
import com.fenletra.netbank.widget.DashboardContainersHolder;

public final class DashboardRedesignModule_ProvideDashboardContainerInterfacesHolderFactory implements Factory<DashboardContainerInterfacesHolder> {
  private final DashboardRedesignModule module;

  private final Provider<DashboardContainersHolder> holderProvider;

  public DashboardRedesignModule_ProvideDashboardContainerInterfacesHolderFactory(
      DashboardRedesignModule module, Provider<DashboardContainersHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public DashboardContainerInterfacesHolder get() {
    // The holder is requested again on each call, so repeated get() calls see whatever
    // holderProvider hands out at that moment.
    return provideDashboardContainerInterfacesHolder(module, holderProvider.get());
  }

  public static DashboardRedesignModule_ProvideDashboardContainerInterfacesHolderFactory create(
      DashboardRedesignModule module, Provider<DashboardContainersHolder> holderProvider) {
    return new DashboardRedesignModule_ProvideDashboardContainerInterfacesHolderFactory(module, holderProvider);
  }

  public static DashboardContainerInterfacesHolder provideDashboardContainerInterfacesHolder(
      DashboardRedesignModule instance, DashboardContainersHolder holder) {
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardContainerInterfacesHolder(holder));
  }
}
