/*
 * Fills the assistedFactory field of an AwardsHubFragment from a provider. injectMembers reads the
 * provider and passes the result to the static injectAssistedFactory, which does the actual field
 * write.
 */
package com.fenletra.creditcardawards.awardshub.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class AwardsHubFragment_MembersInjector implements MembersInjector<AwardsHubFragment> {
  private final Provider<AwardsHubViewModelFactory> assistedFactoryProvider;

  public AwardsHubFragment_MembersInjector(
      Provider<AwardsHubViewModelFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<AwardsHubFragment> create(
      Provider<AwardsHubViewModelFactory> assistedFactoryProvider) {
    return new AwardsHubFragment_MembersInjector(assistedFactoryProvider);
  }

  @Override
  public void injectMembers(AwardsHubFragment instance) {
    // The provider is read on each injection, so two fragments may or may not share a factory
    // depending on the provider.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.creditcardawards.awardshub.ui.view.AwardsHubFragment.assistedFactory")
  public static void injectAssistedFactory(AwardsHubFragment instance,
      AwardsHubViewModelFactory assistedFactory) {
    // The field is assigned directly rather than through a setter, so it has to stay visible to
    // this package.
    instance.assistedFactory = assistedFactory;
  }
}
