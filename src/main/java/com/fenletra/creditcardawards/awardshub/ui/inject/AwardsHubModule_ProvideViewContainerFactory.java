/*
 * Supplies Dagger with an AwardsHubViewContainer by calling the module's provideViewContainer
 * method, which needs no other dependencies.
 */
package com.fenletra.creditcardawards.awardshub.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.creditcardawards.awardshub.ui.viewcontainer.AwardsHubViewContainer;

public final class AwardsHubModule_ProvideViewContainerFactory implements Factory<AwardsHubViewContainer> {
  private final AwardsHubModule module;

  public AwardsHubModule_ProvideViewContainerFactory(AwardsHubModule module) {
    this.module = module;
  }

  @Override
  public AwardsHubViewContainer get() {
    return provideViewContainer(module);
  }

  public static AwardsHubModule_ProvideViewContainerFactory create(AwardsHubModule module) {
    return new AwardsHubModule_ProvideViewContainerFactory(module);
  }

  public static AwardsHubViewContainer provideViewContainer(AwardsHubModule instance) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewContainer());
  }
}
