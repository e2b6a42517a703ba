/*
 * Loads the content for one onboarding product page, whose id is read from saved state, and
 * exposes it through a view state that goes from loading to either content or error. Construction
 * starts the load: a coroutine on viewModelScope fetches from the model, replaces the state and
 * then reports a page view. Any throwable in that coroutine is logged and turned into the error
 * state by the shared exception handler. UI events only forward call-to-action tags to analytics.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetails.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.productdetails.analytics.ProductDetailsAnalytics
import com.fenletra.netbank.ui.zpoonboarding.productdetails.model.ProductDetailsContract.ProductDetailsUiEvent
import com.fenletra.netbank.ui.zpoonboarding.productdetails.model.ProductDetailsContract.ProductDetailsViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "ProductDetailsViewModel"

class ProductDetailsViewModel @Inject constructor(
    private val model: ZeroProductOriginationModel,
    private val analytics: ProductDetailsAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseStateViewModel<ProductDetailsViewState, ProductDetailsUiEvent>(ProductDetailsViewState.DEFAULT) {

    /**
     * Attached to the launch in loadContent, so a failure in the fetch, the state update or the
     * page tracking ends in the error state instead of propagating.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable)
        setError()
    }

    init {
        // Runs once per ViewModel instance, so a configuration change keeps the loaded state
        // instead of fetching again.
        loadContent()
    }

    override fun onUiEvent(uiEvent: ProductDetailsUiEvent) {
        // Using when as an expression through apply requires a branch for every event subtype.
        when (uiEvent) {
            is ProductDetailsUiEvent.TrackCtaInteraction -> analytics.trackInteractionWithTag(
                uiEvent.analyticsTag
            )
        }.apply { /* ensure when is exhaustive */ }
    }

    private fun loadContent() {
        // Set before launching so the screen shows loading and any earlier error is cleared before
        // the fetch starts.
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            // A missing key gives an empty id instead of null.
            val productId = savedStateHandle.get<String>("ProductPageIdKey").orEmpty()
            val zpoProduct = model.getProductContentForProductId(productId)
            // One copy clears both flags and stores the content and id together, so observers
            // never see content while loading is still set.
            updateViewState {
                it.copy(
                    isLoading = false,
                    isError = false,
                    content = zpoProduct,
                    productPageKeyId = productId
                )
            }
            // Tracked only after the state update, so a failed fetch reports no page view; a null
            // analyticsPage is sent as an empty string.
            analytics.trackPageShown(zpoProduct.analyticsPage ?: "")
        }
    }

    /**
     * Internal and visible for tests so the error state can be set directly.
     */
    @VisibleForTesting
    internal fun setError() = updateViewState {
        it.copy(
            isLoading = false,
            isError = true
        )
    }

    private fun setLoading() = updateViewState {
        it.copy(
            isLoading = true,
            isError = false
        )
    }
}
