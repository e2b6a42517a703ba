/*
 * A Dagger Factory for InterceptViewModel that combines two dependencies, a SavedStateHandle and
 * an OffersMapper. Each get() reads both providers again and builds a fresh view model through
 * newInstance. The static create method is how a component obtains the factory from its providers,
 * and newInstance lets callers build the view model from values they already have.
 */
package com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper;

public final class InterceptViewModel_Factory implements Factory<InterceptViewModel> {
   private final Provider<SavedStateHandle> stateProvider;

   private final Provider<OffersMapper> offersMapperProvider;

   public InterceptViewModel_Factory(Provider<SavedStateHandle> stateProvider,
       Provider<OffersMapper> offersMapperProvider) {
      this.stateProvider = stateProvider;
      this.offersMapperProvider = offersMapperProvider;
   }

   @Override
   public InterceptViewModel get() {
      // Both providers are queried on every call, state first and then mapper, so no view model is
      // cached here.
      return newInstance(stateProvider.get(), offersMapperProvider.get());
   }

   public static InterceptViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
       Provider<OffersMapper> offersMapperProvider) {
      return new InterceptViewModel_Factory(stateProvider, offersMapperProvider);
   }

   public static InterceptViewModel newInstance(SavedStateHandle state, OffersMapper offersMapper) {
      return new InterceptViewModel(state, offersMapper);
   }
}
