/*
 * Supplies a MandateDetailsDisplayMapper built from a content placeholders manager and the
 * accounts model. Both providers are kept from construction. Each get resolves them in that order
 * and delegates to the module's INSTANCE method through a static helper that throws on a null
 * result. create and the constructor are interchangeable ways to wire the providers.
 */
package com.fenletra.paymentmandates.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayMapper;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class PaymentMandatesModule_ProvidesMandateDetailsDisplayMapperFactory implements Factory<MandateDetailsDisplayMapper> {
  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  public PaymentMandatesModule_ProvidesMandateDetailsDisplayMapperFactory(
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<AccountsModel> accountsModelProvider) {
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    this.accountsModelProvider = accountsModelProvider;
  }

  @Override
  public MandateDetailsDisplayMapper get() {
    // The placeholders manager is resolved before the accounts model, so if both providers fail,
    // the placeholders error is the one seen.
    return providesMandateDetailsDisplayMapper(contentPlaceholdersManagerProvider.get(), accountsModelProvider.get());
  }

  public static PaymentMandatesModule_ProvidesMandateDetailsDisplayMapperFactory create(
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<AccountsModel> accountsModelProvider) {
    return new PaymentMandatesModule_ProvidesMandateDetailsDisplayMapperFactory(contentPlaceholdersManagerProvider, accountsModelProvider);
  }

  public static MandateDetailsDisplayMapper providesMandateDetailsDisplayMapper(
      ContentPlaceholdersManager contentPlaceholdersManager, AccountsModel accountsModel) {
    // Taking values directly skips the providers, so callers that already hold both dependencies
    // can build a mapper.
    return Preconditions.checkNotNullFromProvides(PaymentMandatesModule.INSTANCE.providesMandateDetailsDisplayMapper(contentPlaceholdersManager, accountsModel));
  }
}
