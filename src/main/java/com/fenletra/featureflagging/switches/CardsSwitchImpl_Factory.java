/*
 * Dagger factory for CardsSwitchImpl, wiring in the SwitchbladeManager taken from the stored
 * provider each time get() runs.
 */
package com.fenletra.featureflagging.switches;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class CardsSwitchImpl_Factory implements Factory<CardsSwitchImpl> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public CardsSwitchImpl_Factory(Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public CardsSwitchImpl get() {
    return newInstance(switchbladeManagerProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared one, because each factory keeps its
   * own provider in a field.
   */
  public static CardsSwitchImpl_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new CardsSwitchImpl_Factory(switchbladeManagerProvider);
  }

  public static CardsSwitchImpl newInstance(SwitchbladeManager switchbladeManager) {
    return new CardsSwitchImpl(switchbladeManager);
  }
}
