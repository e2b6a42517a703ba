/*
 * Fills the single cardSettingsOutBound field of a StaticCardUpdateResultMvvmFragment. The
 * provider is stored at construction, and each injectMembers call fetches a value from it and
 * passes it to the static setter, which assigns the field.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound;

public final class StaticCardUpdateResultMvvmFragment_MembersInjector implements MembersInjector<StaticCardUpdateResultMvvmFragment> {
  private final Provider<CardSettingsOutBound> cardSettingsOutBoundProvider;

  @Override
  public void injectMembers(StaticCardUpdateResultMvvmFragment instance) {
    // A new get() happens on every call, so injecting twice may assign a different instance unless
    // the provider is scoped.
    injectCardSettingsOutBound(instance, cardSettingsOutBoundProvider.get());
  }

  public StaticCardUpdateResultMvvmFragment_MembersInjector(
      Provider<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    this.cardSettingsOutBoundProvider = cardSettingsOutBoundProvider;
  }

  public static MembersInjector<StaticCardUpdateResultMvvmFragment> create(
      Provider<CardSettingsOutBound> cardSettingsOutBoundProvider) {
    return new StaticCardUpdateResultMvvmFragment_MembersInjector(cardSettingsOutBoundProvider);
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment.StaticCardUpdateResultMvvmFragment.cardSettingsOutBound")
  public static void injectCardSettingsOutBound(StaticCardUpdateResultMvvmFragment instance,
      CardSettingsOutBound cardSettingsOutBound) {
    instance.cardSettingsOutBound = cardSettingsOutBound;
  }
}
