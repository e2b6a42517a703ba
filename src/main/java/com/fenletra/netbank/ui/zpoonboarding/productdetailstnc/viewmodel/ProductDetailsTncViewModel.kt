/*
 * Fetches product content on creation and shows the first footer link that carries HTML. It sets
 * the loading state first, then launches a coroutine in viewModelScope. That coroutine reads a
 * product page id from saved state and asks the model for the content. Missing links, empty HTML
 * or any thrown exception lead to setError, which clears loading and raises the error flag. UI
 * events are ignored.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.model.ProductDetailsTncContract.ProductDetailsTncUiEvent
import com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.model.ProductDetailsTncContract.ProductDetailsTncViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "ProductDetailsTncViewModel"

class ProductDetailsTncViewModel @Inject constructor(
    private val model: ZeroProductOriginationModel,
    private val savedStateHandle: SavedStateHandle
) : BaseStateViewModel<ProductDetailsTncViewState, ProductDetailsTncUiEvent>(ProductDetailsTncViewState.DEFAULT) {

    /**
     * Catches failures from the loading coroutine, logs them under TAG and switches to the error
     * state so loading does not stay set.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).e(exception)
        setError()
    }

    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: ProductDetailsTncUiEvent) {
        // no op
    }

    private fun loadContent() {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            // If the key is absent, the fetch still runs, with an empty id.
            val productPageId: String = savedStateHandle["ProductPageIdKey"] ?: ""
            val productContent = model.getProductContentForProductId(productPageId)

            // Only the first link with non-null html is checked, so links [html="", html="<p>"]
            // end in the error state rather than using the second link.
            productContent.footerLinks?.firstOrNull { it.html != null }?.let {
                // check the HTML is not empty
                if (!it.html.isNullOrEmpty()) {
                    updateViewState { state ->
                        state.copy(
                            isLoading = false,
                            isError = false,
                            content = it
                        )
                    }
                } else setError()
            } ?: setError()
        }
    }

    private fun setLoading() {
        updateViewState {
            it.copy(
                isLoading = true,
                isError = false
            )
        }
    }

    /**
     * Reverses setLoading and is also called from the exception handler.
     */
    internal fun setError() {
        updateViewState {
            it.copy(
                isLoading = false,
                isError = true
            )
        }
    }
}
