/*
 * Loads the landing page's products once the view is created and maps the service response into a
 * ProductContainer for the view. It also sends analytics for the landing impression, each tab
 * selection and a failed load.
 */
package com.fenletra.productcatalogue.ui.main

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.mapper.Mapper
import com.fenletra.productcatalogue.business.ProductContainer
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.business.ProductsRedesignModel
import com.fenletra.productcatalogue.data.service.ProductsResponse
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Presenter of the products and services landing page: loads the product categories and reports
 * the personal and business tabs.
 */
class LandingPresenter @Inject constructor(
    private val productsRedesignModel: ProductsRedesignModel,
    private val analytics: ProductsRedesignAnalytics,
    private val productsResponseMapper: Mapper<ProductsResponse, ProductContainer>,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<LandingView>(coroutineSupport) {

    fun onViewCreated() {
        // The flow is launched in presenterScope, so the load ends with that scope. It emits
        // exactly one value or fails.
        flow {
            emit(productsResponseMapper.map(productsRedesignModel.retrieveProductCategory()))
        }.onEach {
            // A successful load is tracked as landing on the personal tab.
            view.showProducts(it)
            analytics.trackLandingOnProducts(ProductType.PERSONAL)
        }.catch {
            view.showError()
            analytics.trackLandingErrorPageImpression()
        }.launchIn(presenterScope)
    }

    fun onPersonalProductsSelected() = analytics.trackLandingOnProducts(ProductType.PERSONAL)

    fun onBusinessProductsSelected() = analytics.trackLandingOnProducts(ProductType.BUSINESS)
}
