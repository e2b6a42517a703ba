/*
 * Sets the assistedFactory field of an AwardsHubUpLiftFragment from a stored provider.
 * injectMembers fetches a factory from the provider on each call and hands it to the static
 * injectAssistedFactory, which writes the field directly. create is the static way to build this
 * injector from a provider.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel.AwardsHubUpLiftViewModelFactory;

public final class AwardsHubUpLiftFragment_MembersInjector implements MembersInjector<AwardsHubUpLiftFragment> {
  private final Provider<AwardsHubUpLiftViewModelFactory> assistedFactoryProvider;

  @Override
  public void injectMembers(AwardsHubUpLiftFragment instance) {
    // A factory is fetched on every call, so two fragments share one only if the provider itself
    // returns the same instance.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public AwardsHubUpLiftFragment_MembersInjector(
      Provider<AwardsHubUpLiftViewModelFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<AwardsHubUpLiftFragment> create(
      Provider<AwardsHubUpLiftViewModelFactory> assistedFactoryProvider) {
    return new AwardsHubUpLiftFragment_MembersInjector(assistedFactoryProvider);
  }

  /**
   * The annotation names the exact field being written. Because the assignment reaches the field
   * from this class, renaming the field or making it private breaks this line.
   */
  @InjectedFieldSignature("com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.AwardsHubUpLiftFragment.assistedFactory")
  public static void injectAssistedFactory(AwardsHubUpLiftFragment instance,
      AwardsHubUpLiftViewModelFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
