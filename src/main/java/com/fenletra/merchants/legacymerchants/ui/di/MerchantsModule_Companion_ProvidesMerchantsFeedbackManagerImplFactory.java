/*
 * Supplies MerchantsFeedbackManagerImpl to Dagger by calling the companion provides method of
 * MerchantsModule with a DataStorage and a MerchantsCache taken from two providers. Each get()
 * reads both providers again and delegates to the static providesMerchantsFeedbackManagerImpl,
 * which checks the module's result before returning it.
 */
package com.fenletra.merchants.legacymerchants.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache;
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsFeedbackManagerImpl;
import com.fenletra.storage.DataStorage;

public final class MerchantsModule_Companion_ProvidesMerchantsFeedbackManagerImplFactory implements Factory<MerchantsFeedbackManagerImpl> {
  private final Provider<DataStorage> appPreferenceProvider;

  private final Provider<MerchantsCache> merchantsCacheProvider;

  public MerchantsModule_Companion_ProvidesMerchantsFeedbackManagerImplFactory(
      Provider<DataStorage> appPreferenceProvider,
      Provider<MerchantsCache> merchantsCacheProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.merchantsCacheProvider = merchantsCacheProvider;
  }

  @Override
  public MerchantsFeedbackManagerImpl get() {
    // Storage is read before cache, the same order in which the module method takes them.
    return providesMerchantsFeedbackManagerImpl(appPreferenceProvider.get(), merchantsCacheProvider.get());
  }

  public static MerchantsModule_Companion_ProvidesMerchantsFeedbackManagerImplFactory create(
      Provider<DataStorage> appPreferenceProvider,
      Provider<MerchantsCache> merchantsCacheProvider) {
    return new MerchantsModule_Companion_ProvidesMerchantsFeedbackManagerImplFactory(appPreferenceProvider, merchantsCacheProvider);
  }

  public static MerchantsFeedbackManagerImpl providesMerchantsFeedbackManagerImpl(
      DataStorage appPreference, MerchantsCache merchantsCache) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph. Otherwise the returned value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(MerchantsModule.Companion.providesMerchantsFeedbackManagerImpl(appPreference, merchantsCache));
  }
}
