/*
 * A Dagger Factory that builds a new MerchantSection from the OffersByBrandFlag its provider
 * supplies. The static create method wraps a provider in the factory, and newInstance builds a
 * section from a flag the caller already has.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.offershub.flag.OffersByBrandFlag;

public final class MerchantSection_Factory implements Factory<MerchantSection> {
   private final Provider<OffersByBrandFlag> flagProvider;

   public MerchantSection_Factory(Provider<OffersByBrandFlag> flagProvider) {
      this.flagProvider = flagProvider;
   }

   @Override
   public MerchantSection get() {
      // Queries the provider on every get, so each section receives whatever flag the provider
      // returns at that moment.
      return newInstance(this.flagProvider.get());
   }

   public static MerchantSection_Factory create(Provider<OffersByBrandFlag> flagProvider) {
      return new MerchantSection_Factory(flagProvider);
   }

   public static MerchantSection newInstance(OffersByBrandFlag flag) {
      return new MerchantSection(flag);
   }
}
