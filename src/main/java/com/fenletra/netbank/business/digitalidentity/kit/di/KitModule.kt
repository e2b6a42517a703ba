/*
 * Tells Hilt to supply KitModelImpl wherever a KitModel is injected, within the app-wide singleton
 * component.
 */
package com.fenletra.netbank.business.digitalidentity.kit.di

import com.fenletra.netbank.business.digitalidentity.kit.KitModel
import com.fenletra.netbank.business.digitalidentity.kit.KitModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class KitModule {

    @Binds
    abstract fun bindKitModel(model: KitModelImpl): KitModel

}
