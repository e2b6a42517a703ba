/*
 * Builds MerchantsFeedbackManagerImpl objects from two providers, one for DataStorage and one for
 * MerchantsCache. The constructor only stores the providers. Each get() call pulls a value from
 * each provider in turn and hands both to newInstance, which calls the constructor directly.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.merchants.legacymerchants.data.cache.MerchantsCache;
import com.fenletra.storage.DataStorage;

public final class MerchantsFeedbackManagerImpl_Factory implements Factory<MerchantsFeedbackManagerImpl> {
 private final Provider<DataStorage> appPreferenceProvider;

 private final Provider<MerchantsCache> merchantsCacheProvider;

 public MerchantsFeedbackManagerImpl_Factory(Provider<DataStorage> appPreferenceProvider,
     Provider<MerchantsCache> merchantsCacheProvider) {
  this.appPreferenceProvider = appPreferenceProvider;
  this.merchantsCacheProvider = merchantsCacheProvider;
 }

 @Override
 public MerchantsFeedbackManagerImpl get() {
  // Both providers are asked again on every call, so whether the two dependencies are shared or
  // new depends on how each provider is scoped.
  return newInstance(appPreferenceProvider.get(), merchantsCacheProvider.get());
 }

 public static MerchantsFeedbackManagerImpl_Factory create(
     Provider<DataStorage> appPreferenceProvider, Provider<MerchantsCache> merchantsCacheProvider) {
  return new MerchantsFeedbackManagerImpl_Factory(appPreferenceProvider, merchantsCacheProvider);
 }

 public static MerchantsFeedbackManagerImpl newInstance(DataStorage appPreference,
     MerchantsCache merchantsCache) {
  return new MerchantsFeedbackManagerImpl(appPreference, merchantsCache);
 }
}
