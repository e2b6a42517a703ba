/*
 * Runs an error page's view model: it logs analytics and asks the view to close the page. It
 * starts as Loading. On creation it logs a page-load event, then switches to Loaded. OK clicks and
 * back presses each log their own analytics event and then fire the same ClosePage event. Each of
 * the three logging calls runs only when a page name is stored in the saved state.
 */
package com.fenletra.offershub.shoppinghub.ui.error.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.error.contract.ErrorContract
import javax.inject.Inject

internal class ErrorViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val analytics: ShoppingHubAnalytics,
) : BaseViewModel<ErrorContract.UiState, ErrorContract.ViewModelEvent, ErrorContract.UserIntention>(
    defaultViewState = ErrorContract.UiState.Loading,
) {

    init {
        pageName?.let {
            analytics.trackErrorPageLoad(pageName = it)
        }
        // The state becomes Loaded straight after the load tracking, so Loading is only ever the
        // constructor default.
        updateViewState { ErrorContract.UiState.Loaded }
    }

    override fun onIntention(intention: ErrorContract.UserIntention) =
        when (intention) {
            ErrorContract.UserIntention.OkClick -> {
                pageName?.let {
                    analytics.trackErrorPageOk(pageName = it)
                }
                navigateToForYou()
            }

            ErrorContract.UserIntention.GoBack -> {
                pageName?.let {
                    analytics.trackErrorPageClose(pageName = it)
                }
                navigateToForYou()
            }
        }

    /**
     * The getter reads the SavedStateHandle again on every access. If nothing is stored under
     * PAGE_NAME, it returns null and all three analytics calls are skipped.
     */
    private val pageName: String?
        get() = state.get<String?>(PAGE_NAME)

    private fun navigateToForYou() {
        fireEvent(ErrorContract.ViewModelEvent.ClosePage)
    }

    companion object {
        /**
         * The code that opens this page must store the page name under exactly this key, or no
         * analytics are sent.
         */
        const val PAGE_NAME = "pageName"
    }
}
