/*
 * Binds ProductsRedesignModel to ProductsRedesignModelImpl in Hilt's activity-retained component,
 * so injections there and in its child components receive that implementation; the binding method
 * has no body.
 */
package com.fenletra.productcatalogue.business.di

import com.fenletra.productcatalogue.business.ProductsRedesignModel
import com.fenletra.productcatalogue.business.ProductsRedesignModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class ProductsRedesignModule {

    @Binds
    abstract fun bindProductsRedesignModel(impl: ProductsRedesignModelImpl): ProductsRedesignModel
}
