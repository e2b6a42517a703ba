package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investmentnotification.model.ReviewInvestmentModel
import com.fenletra.netbank.ui.investmentnotification.model.SuccessScreenModel

/**
 * This state is used to rebind the view release new data
 * model / state
 */
sealed class ReviewInvestmentViewState : ViewState {
    /**
     * State for the main data view. It includes
     * everything that needs to be binded to the view
     */
    data class SuccessState(
        val reviewOrderDetails: ReviewInvestmentModel,
        val successScreenDataModel: SuccessScreenModel? = null
    ) : ReviewInvestmentViewState()

    /**
     * State to show some error if some error occurred
     */
    data class ErrorState(
        val errorCode: String,
        val tradingAccountId: String = ""
    ) : ReviewInvestmentViewState()

    /**
     * State to show some loading screen of some sort
     */
    data object InitialState : ReviewInvestmentViewState()
}
