/*
 * Exercises ReviewInvestmentViewModel with a hand-written FakeModel whose order request records
 * its arguments and can be made to throw. The model's review content is a template of {name} and
 * ${name} placeholders. The view model reads tradingAccountId and instructionId from
 * feedDeeplinkParams, fetches the order, fills the template with formatted amounts, dates and the
 * account id, and sets pictogram URLs. The tests check that filled result, the success-screen
 * model after a renew event, and how each kind of failure maps to an ErrorState.
 */
package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.investmentnotification.ErrorException
import com.fenletra.netbank.business.investmentnotification.ErrorMessageType
import com.fenletra.netbank.business.investmentnotification.InvestmentNotificationModel
import com.fenletra.netbank.business.investmentnotification.model.ActionButton
import com.fenletra.netbank.business.investmentnotification.model.Amount
import com.fenletra.netbank.business.investmentnotification.model.AssetPictogramUrl
import com.fenletra.netbank.business.investmentnotification.model.ErrorContent
import com.fenletra.netbank.business.investmentnotification.model.InvestmentDetails
import com.fenletra.netbank.business.investmentnotification.model.LearnMore
import com.fenletra.netbank.business.investmentnotification.model.NotificationDetails
import com.fenletra.netbank.business.investmentnotification.model.RenewScheduleDetails
import com.fenletra.netbank.business.investmentnotification.model.RenewSuccessContent
import com.fenletra.netbank.business.investmentnotification.model.ReviewRegularInvestmentContent
import com.fenletra.netbank.business.investmentnotification.model.ReviewRenewScheduleOrderDetails
import com.fenletra.netbank.ui.investmentnotification.analytics.InvestingNotificationAnalytics
import com.fenletra.netbank.ui.investmentnotification.model.ReviewInvestmentDetails
import com.fenletra.netbank.ui.investmentnotification.model.SuccessScreenModel
import com.fenletra.netbank.ui.investmentnotification.reviewinvestment.event.ReviewInvestmentUiEvent
import com.fenletra.netbank.ui.investmentnotification.reviewinvestment.event.ReviewInvestmentViewState
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReviewInvestmentViewModelTest {

    /**
     * Four methods return fixed data; the other four call error, so an unexpected call fails the
     * test.
     */
    private class FakeModel : InvestmentNotificationModel {
        val orderRequests = mutableListOf<Pair<String, String>>()
        /**
         * When set, each later order request is recorded and then throws this.
         */
        var orderError: Exception? = null

        override suspend fun getReviewRenewScheduleOrder(tradingAccountId: String, instructionId: String): ReviewRenewScheduleOrderDetails {
            orderRequests += tradingAccountId to instructionId
            orderError?.let { throw it }
            // The view model shows amounts with a dollar sign, thousands separator and two
            // decimals: 1234.5 becomes $1,234.50 and 2.0 becomes $2.00.
            return ReviewRenewScheduleOrderDetails(
                handling = "Next trading day", stockName = "Pocket Tech", exchangeCode = "ASX", stockCode = "TECH",
                stockLongName = "Pocket Tech ETF", maxInvestment = Amount(1234.5, "AUD"), frequency = "Monthly",
                reviewingOn = LocalDateTime.of(2025, 2, 3, 9, 0), renewBy = LocalDateTime.of(2025, 2, 17, 9, 0),
                fee = Amount(2.0, "AUD"),
            )
        }

        /**
         * Curly-brace names are filled from the order details, and ${accountId} in the button
         * target takes the trading account id. The light pictogram URL starts empty and is later
         * replaced from getAssetPictogramUrl.
         */
        override suspend fun getReviewInvestmentContent() = ReviewRegularInvestmentContent(
            screenName = "Review {stockCode}", title = "Keep investing in {stockName}?", subtitle = "Up to {maxInvestment} {frequency}",
            lightModePictoUrl = "", darkModePictoUrl = "", maxInvestment = "{maxInvestment} max",
            investmentDetails = listOf(InvestmentDetails("Fee", "{fee} per trade"), InvestmentDetails("Handling", "{handling}")),
            hyperlink = emptyList(), disclaimer = "General advice",
            actionButtons = listOf(ActionButton("primary", "Renew", "app://renew?account=\${accountId}", null)),
            renewByDetails = "Renew by {renewBy}, reviewed {reviewingOn}", pageKey = null,
        )

        /**
         * Joins exchange and ticker with an underscore, so the URL shows which codes the view
         * model passed: ASX and TECH give light/ASX_TECH.
         */
        override suspend fun getAssetPictogramUrl(exchangeCode: String, tickerSymbol: String) =
            AssetPictogramUrl("light/${exchangeCode}_$tickerSymbol", "dark/${exchangeCode}_$tickerSymbol")

        /**
         * The next trade date the success screen shows.
         */
        override suspend fun getRenewScheduleOrder(tradingAccountId: String, instructionId: String) =
            RenewScheduleDetails(LocalDateTime.of(2025, 3, 5, 10, 0))

        override suspend fun getNotificationDetails(messageType: String): NotificationDetails = error("unused")
        override suspend fun getRenewalSuccessContent(): RenewSuccessContent = error("unused")
        override suspend fun getErrorContent(errorCode: String): ErrorContent = error("unused")
        override suspend fun getLearMorePageContent(pageName: String): LearnMore = error("unused")
    }

    private val model = FakeModel()
    private val analytics = InvestingNotificationAnalytics(
        Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics,
    )

    /**
     * Defaults to instruction 77 and trading account ACC9; null leaves the handle with no
     * feedDeeplinkParams at all.
     */
    private fun viewModel(params: HashMap<String, String>? = hashMapOf("instructionId" to "77", "tradingAccountId" to "ACC9")) =
        ReviewInvestmentViewModel(model, analytics, SavedStateHandle(if (params == null) emptyMap() else mapOf("feedDeeplinkParams" to params)))

    @Test
    fun reviewFillsTheContentWithTheOrdersAmountsDatesAndAccount() {
        // The order is fetched during construction, so the state is already a success without any
        // event.
        val state = viewModel().viewState.value as ReviewInvestmentViewState.SuccessState
        val review = state.reviewOrderDetails

        assertEquals(listOf("ACC9" to "77"), model.orderRequests)
        assertEquals("Review TECH", review.screenName)
        assertEquals("Up to $1,234.50 Monthly", review.subtitle)
        assertEquals("$1,234.50 max", review.maxInvestment)
        assertEquals(listOf(ReviewInvestmentDetails("Fee", "$2.00 per trade"), ReviewInvestmentDetails("Handling", "Next trading day")), review.investmentDetails)
        // Both dates appear as day, short month and year, with the time dropped.
        assertEquals("Renew by 17 Feb 2025, reviewed 3 Feb 2025", review.renewByDetails)
        assertEquals("app://renew?account=ACC9", review.actionButtons.single().target)
        assertEquals("light/ASX_TECH", review.lightModePictoUrl)
        assertNull(state.successScreenDataModel)
    }

    @Test
    fun renewingAddsTheNextTradeDateForTheSuccessScreen() {
        val vm = viewModel()

        // After this event the success state holds a SuccessScreenModel as well.
        vm.onUiEvent(ReviewInvestmentUiEvent.ValidateRenewInvestment("review", "renew"))

        val state = vm.viewState.value as ReviewInvestmentViewState.SuccessState
        // Next trade date, account, stock name and frequency, with the date in the same format as
        // the review dates.
        assertEquals(SuccessScreenModel("5 Mar 2025", "ACC9", "Pocket Tech", "Monthly"), state.successScreenDataModel)
    }

    @Test
    fun businessErrorsCarryTheAccountWhileOtherFailuresDoNot() {
        // A TAAS_BUSINESS_ERROR keeps both its code and the trading account. GENERIC_ERROR keeps
        // the code with an empty account. Any other exception gives an ErrorState built from an
        // empty code alone. Each assertion builds a fresh view model, since the failure happens
        // during construction.
        model.orderError = ErrorException(ErrorMessageType.TAAS_BUSINESS_ERROR, "RN01")
        assertEquals(ReviewInvestmentViewState.ErrorState("RN01", "ACC9"), viewModel().viewState.value)

        model.orderError = ErrorException(ErrorMessageType.GENERIC_ERROR, "GEN")
        assertEquals(ReviewInvestmentViewState.ErrorState("GEN", ""), viewModel().viewState.value)

        model.orderError = IllegalStateException("boom")
        assertEquals(ReviewInvestmentViewState.ErrorState(""), viewModel().viewState.value)
    }

    @Test
    fun missingDeepLinkParamsEndInAnErrorWithoutAskingForTheOrder() {
        // Without deep-link params the view model ends in the same empty-code error as an
        // unexpected exception, and no order is requested.
        val vm = viewModel(params = null)

        assertEquals(ReviewInvestmentViewState.ErrorState(""), vm.viewState.value)
        assertTrue(model.orderRequests.isEmpty())
    }
}
