/*
 * Builds OffersYelloHubTab instances for Dagger. get reads an OffersTabFlag from the stored
 * provider and passes it to newInstance, which calls the constructor. create only wraps a
 * provider, so no flag is read until get runs.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.flag.OffersTabFlag;

public final class OffersYelloHubTab_Factory implements Factory<OffersYelloHubTab> {
  private final Provider<OffersTabFlag> flagProvider;

  public OffersYelloHubTab_Factory(Provider<OffersTabFlag> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public OffersYelloHubTab get() {
    return newInstance(flagProvider.get());
  }

  public static OffersYelloHubTab_Factory create(Provider<OffersTabFlag> flagProvider) {
    return new OffersYelloHubTab_Factory(flagProvider);
  }

  public static OffersYelloHubTab newInstance(OffersTabFlag flag) {
    return new OffersYelloHubTab(flag);
  }
}
