/*
 * Handles events from the My Property retirement tile. The state starts as Loaded, and nothing in
 * this class changes it. Each UI event launches a coroutine in viewModelScope, and the dismiss
 * event stores a dismissed flag through HomeHubInLifeModel.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel
import com.fenletra.homehubinlife.ui.view.contract.MyPropertyRetirementView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class MyPropertyRetirementViewModel @Inject constructor(
    val homeHubInLifeModel: HomeHubInLifeModel
) : BaseStateViewModel<MyPropertyRetirementView.UiState, MyPropertyRetirementView.UiEvent>(
    MyPropertyRetirementView.UiState.Loaded
) {

    /**
     * Registered under CoroutineExceptionHandler's key, so it acts as the handler for the launched
     * coroutines. A failed write is then only logged.
     */
    private val silentExceptionHandler: CoroutineExceptionHandler =
        MyPropertyRetirementExceptionHandler(CoroutineExceptionHandler)

    override fun onUiEvent(uiEvent: MyPropertyRetirementView.UiEvent) {
        // onUiEvent returns at once. The write runs later in viewModelScope and is cancelled if
        // that scope ends first.
        viewModelScope.launch(silentExceptionHandler) {
            when (uiEvent) {
                is MyPropertyRetirementView.UiEvent.OnDismissClicked -> {
                    //Handles onDismiss button Click for MyProperty Retirement tile
                    homeHubInLifeModel.setRetirementMessageDismissed(true)
                }
            }
        }
    }
}
