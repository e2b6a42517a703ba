/*
 * Registers SpendingInsightViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the view-model component, puts the assisted factory into the map marked
 * HiltViewModelAssistedMap under the view model's class key. KeyModule, installed in the
 * activity-retained component, adds the same class key to the key set with the value true. Both
 * entries use the same LazyClassKey, so the two lookups refer to one view model class.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SpendingInsightViewModel_HiltModules {
	
	private SpendingInsightViewModel_HiltModules() {
	}
	
	@Module
	@InstallIn(ViewModelComponent.class)
	public static abstract class BindsModule {
		private BindsModule() {
		}
		
		@Binds
		@IntoMap
		@LazyClassKey(SpendingInsightViewModel.class)
		@HiltViewModelAssistedMap
		public abstract Object bind(SpendingInsightViewModelFactory assistedFactory);
	}
	
	@Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule {
		private KeyModule() {
		}
		
		@Provides
		@IntoMap
		@LazyClassKey(SpendingInsightViewModel.class)
		@HiltViewModelMap.KeySet
		public static boolean provide() {
			return true;
		}
	}
}
