package com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel;

import Wc.d_2;
import Wc.h_2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper;

/**
 * Builds a new InterceptViewModel on each get() call, taking a fresh SavedStateHandle and mapper
 * from the providers.
 */
public final class InterceptViewModel_Factory implements d_2<InterceptViewModel> {
   private final h_2<SavedStateHandle> stateProvider;

   private final h_2<OffersMapper> offersMapperProvider;

   public InterceptViewModel_Factory(h_2<SavedStateHandle> stateProvider,
       h_2<OffersMapper> offersMapperProvider) {
      this.stateProvider = stateProvider;
      this.offersMapperProvider = offersMapperProvider;
   }

   @Override
   public InterceptViewModel get() {
      // Providers are read in constructor order: state first, then mapper.
      return newInstance(stateProvider.get(), offersMapperProvider.get());
   }

   public static InterceptViewModel_Factory create(h_2<SavedStateHandle> stateProvider,
       h_2<OffersMapper> offersMapperProvider) {
      return new InterceptViewModel_Factory(stateProvider, offersMapperProvider);
   }

   public static InterceptViewModel newInstance(SavedStateHandle state, OffersMapper offersMapper) {
      return new InterceptViewModel(state, offersMapper);
   }
}
