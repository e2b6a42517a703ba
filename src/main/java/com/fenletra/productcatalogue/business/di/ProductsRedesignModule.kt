package com.fenletra.productcatalogue.business.di

import com.fenletra.productcatalogue.business.ProductsRedesignModel
import com.fenletra.productcatalogue.business.ProductsRedesignModelImpl

internal abstract class ProductsRedesignModule {

    /**
     * Binds ProductsRedesignModelImpl as the implementation handed out wherever
     * ProductsRedesignModel is requested.
     */
    abstract fun bindProductsRedesignModel(impl: ProductsRedesignModelImpl): ProductsRedesignModel
}
