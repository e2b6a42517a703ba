/*
 * Groups the review order screen's view states, navigation event and user intentions as sealed
 * hierarchies, so a when over each set can be exhaustive. There are two state sets: a general one
 * and an everyday one. Both start from the same initial data type, but each has its own success
 * payload.
 */
package com.fenletra.netbank.ui.investmenttrading.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderEverydaySuccessStateData
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderInitialStateData
import com.fenletra.netbank.ui.investmenttrading.model.revieworder.ReviewOrderSuccessStateData

class ReviewOrderContract {

    sealed class ReviewOrderViewState : ViewState {

        data class InitialState(val data: ReviewOrderInitialStateData) : ReviewOrderViewState()

        data class SuccessState(val data: ReviewOrderSuccessStateData) : ReviewOrderViewState()
    }

    /**
     * These states are distinct types from the ones above despite sharing the class names
     * InitialState and SuccessState, so a when over one set never matches the other.
     */
    sealed class ReviewOrderEverydayViewState : ViewState {

        data class InitialState(val data: ReviewOrderInitialStateData) : ReviewOrderEverydayViewState()

        data class SuccessState(val data: ReviewOrderEverydaySuccessStateData) : ReviewOrderEverydayViewState()
    }

    sealed class ReviewOrderViewEvent : Event {

        /**
         * As a data object it prints its own name from toString and is equal only to itself.
         */
        data object NavigateToOrigination : ReviewOrderViewEvent()
    }

    sealed class ReviewOrderIntention : Intention {

        object OnConfirmOrderSoftVettingIntention : ReviewOrderIntention()

        object OnDismissSoftVettingIntention : ReviewOrderIntention()

        /**
         * The only intention with a payload; dialogId is an unrestricted Int, so the receiver
         * decides which dialog each value means.
         */
        data class OnConfirmationDialogActionIntention(val dialogId: Int) : ReviewOrderIntention()

        object OnCancelOrderHardVettingIntention : ReviewOrderIntention()

        object OnChangeOrderVettingIntention : ReviewOrderIntention()

        object OnRatesAndFeesLinkClickIntention : ReviewOrderIntention()

        object OnInvestEverydayIntention : ReviewOrderIntention()
    }

}
