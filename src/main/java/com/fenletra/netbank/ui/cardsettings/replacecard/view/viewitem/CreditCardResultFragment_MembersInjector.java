/*
 * Sets the cardSettingsOutbound field of CreditCardResultFragment from a Dagger provider. The
 * constructor, or create, stores the provider. Each injectMembers call pulls one
 * CardSettingsOutBound from it and passes it to the static setter.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.ui.cardsettings.navigation.CardSettingsOutBound;

public final class CreditCardResultFragment_MembersInjector implements
    MembersInjector<CreditCardResultFragment> {
  private final Provider<CardSettingsOutBound> cardSettingsOutboundProvider;

  public CreditCardResultFragment_MembersInjector(
      Provider<CardSettingsOutBound> cardSettingsOutboundProvider) {
    this.cardSettingsOutboundProvider = cardSettingsOutboundProvider;
  }

  public static MembersInjector<CreditCardResultFragment> create(
      Provider<CardSettingsOutBound> cardSettingsOutboundProvider) {
    return new CreditCardResultFragment_MembersInjector(cardSettingsOutboundProvider);
  }

  @Override
  public void injectMembers(CreditCardResultFragment instance) {
    // Calls get() on every injection, so whether fragments share one instance depends on how the
    // provider is scoped.
    injectCardSettingsOutbound(instance, cardSettingsOutboundProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.cardsettings.replacecard.view.viewitem.CreditCardResultFragment.cardSettingsOutbound")
  public static void injectCardSettingsOutbound(CreditCardResultFragment instance,
      CardSettingsOutBound cardSettingsOutbound) {
    // Writes the field directly, so that field cannot be private in CreditCardResultFragment; the
    // annotation above names the field this setter fills.
    instance.cardSettingsOutbound = cardSettingsOutbound;
  }
}
