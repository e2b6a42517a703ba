package com.fenletra.netbank.ui.investmenttrading.viewmodel.util

import com.fenletra.netbank.business.investmenttrading.dto.ErrorException
import com.fenletra.netbank.business.investmenttrading.dto.ErrorMessageType
import com.fenletra.netbank.business.investmenttrading.dto.content.error.InvestmentTradingError
import com.fenletra.netbank.business.investmenttrading.dto.content.error.ScreenContentError
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorPage
import com.fenletra.netbank.ui.investmenttrading.analytics.ProductFlow
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments.Companion.errorArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorPageData
import com.fenletra.netbank.ui.investmenttrading.model.error.PrimaryActionNavigationType

/**
 * Handles the events associated with the error scenario in the [ReviewOrderViewModel].
 * @param errorContent a [ScreenContentError] object containing the contents to be shown on Screen
 */
class ReviewOrderErrorHandler(val errorContent: ScreenContentError) {
    /**
     * Created lazily once and reused for the generic error paths, so these arguments carry no
     * messages.
     */
    private val errorScreenArguments by lazy {
        errorArguments(
            error = errorContent.generic52,
            messages = emptyList()
        )
    }

    /**
     * Returns the arguments for ErrorScreen built from the given error model,
     * or the generic ones when no error model is given.
     * @param errorModel the [Pair] instance holding the title and description of the error
     */
    fun getEverydayMappedErrorArgument(errorModel: Pair<String, String>?): ErrorArguments =
        if (errorModel == null) errorScreenArguments
        else {
            // Uses the dynamic error content with its title and description replaced by the pair's
            // first and second values.
            errorArguments(
                error = errorContent.dynamic.copy(
                    title = errorModel.first,
                    description = errorModel.second
                ),
                messages = emptyList()
            )
        }

    /**
     * Returns the arguments for ErrorScreen associated with the errors
     * that occurred while the ui loads the screen for the first time.
     */
    fun getInitializationErrorEvent(): ErrorArguments {
        return errorScreenArguments
    }

    /**
     * Returns the arguments for ErrorScreen for all the errors that might
     * occur while placing an order.
     * @param error the generated exception during error scenario.
     * @param accountNumberHash the account number associated with the order.
     * @param analyticsErrorPage the stored instance of [ErrorPage] enum
     * as per the product flow.
     * @param toProductFlow the [ProductFlow] enum type associated the error
     * flow.
     */
    fun getPlaceOrderErrorArgument(
        error: Throwable,
        accountNumberHash: String,
        analyticsErrorPage: ErrorPage,
        toProductFlow: ProductFlow
    ): ErrorArguments {
        // An ErrorException gives either the dynamic error with the server messages (business
        // error) or the generic arguments. Any other throwable gets the confirm-order error, which
        // leads to order history.
        return if (error is ErrorException) {
            when (error.type) {
                ErrorMessageType.TAAS_BUSINESS_ERROR -> errorArguments(
                    error = errorContent.dynamic,
                    messages = error.messages
                )

                else -> errorScreenArguments
            }
        } else {
            // Only this branch uses accountNumberHash and the analytics values. They are passed to
            // the order history navigation.
            errorArguments(
                error = errorContent.confirmOrderError,
                messages = emptyList(),
                primaryAction = PrimaryActionNavigationType.NavigateToOrderHistory(accountNumberHash, ErrorPageData(analyticsErrorPage, toProductFlow)),
            )
        }
    }
}
