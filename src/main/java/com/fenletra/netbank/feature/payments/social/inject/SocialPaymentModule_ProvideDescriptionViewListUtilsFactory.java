/*
 * Factory behind the DescriptionViewListUtils binding: get() takes the preferences DataStorage
 * from its provider and hands it to the module's static method. The provider is resolved on each
 * call rather than at construction. The public static helper lets callers that already hold a
 * DataStorage build the object without a provider.
 */
package com.fenletra.netbank.feature.payments.social.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.utils.DescriptionViewListUtils;
import com.fenletra.storage.DataStorage;

public final class SocialPaymentModule_ProvideDescriptionViewListUtilsFactory implements Factory<DescriptionViewListUtils> {
  private final Provider<DataStorage> appPreferencesProvider;

  public SocialPaymentModule_ProvideDescriptionViewListUtilsFactory(
      Provider<DataStorage> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public DescriptionViewListUtils get() {
    return provideDescriptionViewListUtils(appPreferencesProvider.get());
  }

  public static SocialPaymentModule_ProvideDescriptionViewListUtilsFactory create(
      Provider<DataStorage> appPreferencesProvider) {
    return new SocialPaymentModule_ProvideDescriptionViewListUtilsFactory(appPreferencesProvider);
  }

  public static DescriptionViewListUtils provideDescriptionViewListUtils(
      DataStorage appPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(SocialPaymentModule.provideDescriptionViewListUtils(appPreferences));
  }
}
