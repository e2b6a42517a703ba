/*
 * Supplies ReadTncPresenter instances by passing a SwitchbladeManager to
 * OriginationModule.provideOriginationTncPresenter. The instance form resolves its manager
 * provider on each get(), while DaggerOriginationComponent calls the static method with a manager
 * it has already fetched and null-checked.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ReadTncPresenter;

public final class OriginationModule_ProvideOriginationTncPresenterFactory implements Factory<ReadTncPresenter> {
  private final OriginationModule module;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public OriginationModule_ProvideOriginationTncPresenterFactory(OriginationModule module,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  /**
   * A fresh provider lookup happens per call; nothing from an earlier call is reused.
   */
  @Override
  public ReadTncPresenter get() {
    return provideOriginationTncPresenter(module, switchbladeManagerProvider.get());
  }

  public static OriginationModule_ProvideOriginationTncPresenterFactory create(
      OriginationModule module,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new OriginationModule_ProvideOriginationTncPresenterFactory(module, switchbladeManagerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; switchbladeManager itself is not
   * checked here.
   */
  public static ReadTncPresenter provideOriginationTncPresenter(OriginationModule module,
      SwitchbladeManager switchbladeManager) {
    return Preconditions.checkNotNullFromProvides(module.provideOriginationTncPresenter(switchbladeManager));
  }
}
