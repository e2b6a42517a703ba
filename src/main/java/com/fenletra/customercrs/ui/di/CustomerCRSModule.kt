/*
 * Hilt binding in the singleton component: any request for CustomerCRSModel receives
 * CustomerCRSModelImpl.
 */
package com.fenletra.customercrs.ui.di

import com.fenletra.customercrs.business.CustomerCRSModel
import com.fenletra.customercrs.business.CustomerCRSModelImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CustomerCRSModule {
    /**
     * Reusable permits Dagger to cache and share the instance.
     */
    @[Binds Reusable]
    abstract fun bindCustomerCRSModel(model: CustomerCRSModelImpl): CustomerCRSModel
}
