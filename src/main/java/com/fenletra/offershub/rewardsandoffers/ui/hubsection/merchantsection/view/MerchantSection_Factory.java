package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.offershub.flag.OffersByBrandFlag;

/**
 * Provider-backed factory for MerchantSection. Each get() call builds a new section and reads the
 * flag provider again.
 */
public final class MerchantSection_Factory implements d_2<MerchantSection> {
   private final h_2<OffersByBrandFlag> flagProvider;

   public MerchantSection_Factory(h_2<OffersByBrandFlag> flagProvider) {
      this.flagProvider = flagProvider;
   }

   @Override
   public MerchantSection get() {
      return newInstance(this.flagProvider.get());
   }

   public static MerchantSection_Factory create(h_2<OffersByBrandFlag> flagProvider) {
      return new MerchantSection_Factory(flagProvider);
   }

   /**
    * Lets callers build the section directly with a flag they supply, bypassing the provider.
    */
   public static MerchantSection newInstance(OffersByBrandFlag flag) {
      return new MerchantSection(flag);
   }
}
