/*
 * Hilt module in the singleton component that binds CommSecLocalContentProviderImpl as the
 * CommSecLocalContentProvider interface, so any class in the app graph can inject the interface.
 */
package com.fenletra.netbank.ui.commsec.di

import com.fenletra.netbank.business.commsec.CommSecLocalContentProvider
import com.fenletra.netbank.ui.commsec.CommSecLocalContentProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CommSecLocalContentModule {

    @Binds
    internal abstract fun provideCommSecLocalContentProvider(
        impl: CommSecLocalContentProviderImpl
    ): CommSecLocalContentProvider
}
