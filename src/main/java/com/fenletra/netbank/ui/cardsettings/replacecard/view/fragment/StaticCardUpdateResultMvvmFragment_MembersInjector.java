package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound;

/**
 * Injects the outbound navigation dependency into the fragment from a provider.
 */
public final class StaticCardUpdateResultMvvmFragment_MembersInjector implements MembersInjector<StaticCardUpdateResultMvvmFragment> {
  private final Provider2<CardSettingsOutBound> cardSettingsOutBoundProvider;

  @Override
  public void injectMembers(Object instance) {
    injectMembers((StaticCardUpdateResultMvvmFragment) instance);
  }

  public void injectMembers(StaticCardUpdateResultMvvmFragment instance) {
    // Provider is queried on every injection, so scoping decides if the instance is shared.
    injectCardSettingsOutBound(instance, cardSettingsOutBoundProvider.get());
  }

  public StaticCardUpdateResultMvvmFragment_MembersInjector(
      Provider2<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    this.cardSettingsOutBoundProvider = cardSettingsOutBoundProvider;
  }

  public static MembersInjector<StaticCardUpdateResultMvvmFragment> create(
      Provider2<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    return new StaticCardUpdateResultMvvmFragment_MembersInjector(cardSettingsOutBoundProvider);
  }

  public static void injectCardSettingsOutBound(StaticCardUpdateResultMvvmFragment instance,
      CardSettingsOutBound cardSettingsOutBound) {
    instance.cardSettingsOutBound = cardSettingsOutBound;
  }
}
