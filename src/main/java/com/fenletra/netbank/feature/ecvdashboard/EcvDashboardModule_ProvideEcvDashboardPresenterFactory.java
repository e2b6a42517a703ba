/*
 * Produces the dashboard presenter by delegating to the module's provider method. The get method
 * pulls its inputs from the two providers, while the static method takes values passed in
 * directly.
 */
package com.fenletra.netbank.feature.ecvdashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.featureflagging.Switches;
import com.fenletra.netbank.utils.UiAuthTools;

public final class EcvDashboardModule_ProvideEcvDashboardPresenterFactory implements Factory<EcvDashboardPresenter> {
  private final EcvDashboardModule module;

  private final Provider<Switches> idvSwitchProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  public EcvDashboardModule_ProvideEcvDashboardPresenterFactory(EcvDashboardModule module,
      Provider<Switches> idvSwitchProvider, Provider<UiAuthTools> authToolsProvider) {
    this.module = module;
    this.idvSwitchProvider = idvSwitchProvider;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public EcvDashboardPresenter get() {
    // Pulls a new switch value and auth tools value from the providers on every get.
    return provideEcvDashboardPresenter(module, idvSwitchProvider.get(), authToolsProvider.get());
  }

  public static EcvDashboardModule_ProvideEcvDashboardPresenterFactory create(EcvDashboardModule module,
      Provider<Switches> idvSwitchProvider, Provider<UiAuthTools> authToolsProvider) {
    return new EcvDashboardModule_ProvideEcvDashboardPresenterFactory(module, idvSwitchProvider, authToolsProvider);
  }

  public static EcvDashboardPresenter provideEcvDashboardPresenter(EcvDashboardModule instance,
      Switches idvSwitch, UiAuthTools authTools) {
    // Throws if the module method returns null, so callers, the component included, never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideEcvDashboardPresenter(idvSwitch, authTools));
  }
}
