/*
 * Hilt module that binds ProductRedesignInboundImpl as the one app-wide ProductRedesignInbound, so
 * injecting the interface yields that implementation.
 */
package com.fenletra.productcatalogue.ui.navigation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
public abstract class ProductRedesignNavModule {

    @Binds
    @Singleton
    public abstract fun provideForYouNav(impl: ProductRedesignInboundImpl): ProductRedesignInbound
}
