/*
 * Tells Hilt to supply SurePayModelImpl wherever SurePayModel is injected, such as in
 * SurePayUseCase, within the app-wide singleton component.
 */
package com.fenletra.surepay.business.di

import com.fenletra.surepay.business.api.SurePayModel
import com.fenletra.surepay.business.model.SurePayModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SurePayModule {
    @Binds
    abstract fun bindSurePayModel(model: SurePayModelImpl): SurePayModel
}
