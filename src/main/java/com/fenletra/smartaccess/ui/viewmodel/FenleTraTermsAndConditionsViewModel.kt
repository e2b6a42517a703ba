/*
 * Fetches the full terms and conditions view from TermsAndConditionsModel once, on creation, and
 * shows it through a view state with loading and error flags. The fetch runs in viewModelScope
 * with an exception handler, so an exception switches the state to error instead of escaping the
 * coroutine. Nothing else calls the private loader, so the content is never reloaded, and UI
 * events are ignored.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpotermsandconditions.TermsAndConditionsModel
import com.fenletra.smartaccess.ui.contract.FenleTraTermsAndConditionsContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "FenletraTermsAndConditionsViewModel"

internal class FenleTraTermsAndConditionsViewModel @Inject constructor(
    private val model: TermsAndConditionsModel
) :
    BaseStateViewModel<
            FenleTraTermsAndConditionsContract.FenleTraTermsAndConditionsViewState,
            FenleTraTermsAndConditionsContract.FenleTraTermsAndConditionsUiEvent
            >(FenleTraTermsAndConditionsContract.FenleTraTermsAndConditionsViewState.DEFAULT) {

    // Handles exceptions thrown by getTncFullView. It sets the error state and logs under TAG.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        setError()
        Timber.tag(TAG).e(exception)
    }

    // This block must stay below exceptionHandler, because initialisers run in declaration order
    // and the launch needs the handler already set.
    init {
        loadContent()
    }

    override fun onUiEvent(uiEvent: FenleTraTermsAndConditionsContract.FenleTraTermsAndConditionsUiEvent) {
        // No events need handling on this screen
    }

    private fun loadContent() {
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            // If this throws, the state update below is skipped and isLoading is cleared only by
            // setError.
            val tncFullView = model.getTncFullView()

            updateViewState {
                it.copy(
                    isLoading = false,
                    content = tncFullView
                )
            }
        }
    }

    // Each helper clears the opposite flag, so loading and error are not both set by these calls.
    private fun setLoading() = updateViewState { it.copy(isLoading = true, isError = false) }
    private fun setError() = updateViewState { it.copy(isLoading = false, isError = true) }
}
