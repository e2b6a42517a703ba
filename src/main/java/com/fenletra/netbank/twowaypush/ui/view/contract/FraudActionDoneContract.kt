/*
 * Groups the fraud action done screen's UI event and states: one click event, and a state that is
 * either loading or showing a FraudPageViewObject.
 */
package com.fenletra.netbank.twowaypush.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.FraudPageViewObject

class FraudActionDoneContract {
    sealed class FraudActionDoneUiEvent : BaseUiEvent {
        data object OnActionDoneClicked : FraudActionDoneUiEvent()
    }

    sealed class FraudActionDoneScreenState : ViewState {
        data class FraudActionDoneScreen(val content: FraudPageViewObject) : FraudActionDoneScreenState()
        data object Loading : FraudActionDoneScreenState()
    }
}
