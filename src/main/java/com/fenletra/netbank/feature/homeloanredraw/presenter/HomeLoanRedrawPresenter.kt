/*
 * Drives the redraw breakdown screen. onCreate reads the balance, the amount available for redraw
 * and the expected repayment from the launch extras, then loads the CMS content either from the
 * session cache or from the content service. When the response is usable, it is cached under one
 * session key, and showBalance asks the view for either the zero-balance layout or the full
 * breakdown, where the reserved amount is the balance minus the amount available for redraw. A
 * missing extra, a CMS error, empty content, a stream error or a negative reserved amount each
 * send the view to its error state.
 */
package com.fenletra.netbank.feature.homeloanredraw.presenter

import android.os.Bundle
import com.fenletra.accounts.details.ui.analytics.LearnRedrawAnalytics
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.ContentService
import com.fenletra.helix.services.content.HomeLoanBreakdownContentResponse
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.extensions.toCurrencyString
import com.fenletra.netbank.feature.homeloanredraw.view.HomeLoanRedrawView
import com.fenletra.storage.SessionCache
import io.reactivex.Single
import timber.log.Timber

class HomeLoanRedrawPresenter(
    val contentService: ContentService,
    val analytics: Analytics,
    val sessionCache: SessionCache
) : BaseMvpPresenter<HomeLoanRedrawView>() {

    var balance: Double = 0.0
    var expectedMonthlyRepaymentAmount: Double = 0.0
    var availableForRedraw: Double = 0.0
    var productId: String? = null
    var salesProductCode: String? = null

    val learnRedrawAnalytics: LearnRedrawAnalytics = LearnRedrawAnalytics(analytics)

    /**
     * A cache hit returns the stored response without a network call. The cast is unchecked, so
     * this key must only ever hold this response type; getContent ensures that by storing only
     * validated responses.
     */
    fun getAemContentObservable(
        sessionCache: SessionCache,
        contentService: ContentService
    ): Single<CmsResponse<HomeLoanBreakdownContentResponse>> {

        return if (sessionCache.containsKey(SESSION_CACHE_KEY_AEM_CONTENT)) {
            Single.just(sessionCache.get<String, Any>(SESSION_CACHE_KEY_AEM_CONTENT) as CmsResponse<HomeLoanBreakdownContentResponse>)
        } else {
            contentService.getHomeLoanRedrawBreakdownContent(
                CmsRequest(
                    HOME_LOAN_REDRAW_BREAKDOWN_CONTENT_PATH
                )
            )
        }
    }

    fun getContent() {
        // The second lambda handles stream errors such as a failed network call, so every failure
        // ends in the same error view.
        subscribe(getAemContentObservable(sessionCache, contentService), {

            val contentErrors = it.errors

            // A non-empty errors list indicates errors from AEM
            if (contentErrors?.isNotEmpty() == true) {
                Timber.e(
                    "AEM Error was returned when displaying redraw breakdown.\n" +
                            contentErrors.joinToString("\n")
                )
                view.showHomeLoanRedrawBreakdownError()
                return@subscribe
            }

            val contentDocument = it.contentDocument
            val contentList = contentDocument?.content

            // Only the first content item is used, and an empty list yields null, which falls into
            // the error branch below.
            val content =
                if (contentList != null && contentList.isNotEmpty()) contentList[0] as HomeLoanBreakdownContentResponse? else null

            // If no errors from AEM, but contentDocument or content is null, this indicates some content loading error
            if (contentDocument == null || contentList == null || content == null) {
                Timber.e("Error occurred in retrieving redraw breakdown content. Content is null.")
                view.showHomeLoanRedrawBreakdownError()
            } else {
                // Caching happens only after validation, so a later open reuses a good response
                // and never a failed one.
                sessionCache.put(SESSION_CACHE_KEY_AEM_CONTENT, it)
                showBalance(content)
            }
        }, {
            Timber.e("Network error occurred in retrieving redraw breakdown content.")
            view.showHomeLoanRedrawBreakdownError()
        })
    }

    fun showBalance(contentResponse: HomeLoanBreakdownContentResponse) {

        // The view decides the zero-balance case; when it applies, the balance from the extras is
        // ignored and 0.0 is shown.
        if (showZeroBalanceState()) {
            val currentBalance = 0.0.toCurrencyString()
            view.showHomeLoanRedrawZeroBalance(
                response = contentResponse,
                balance = currentBalance,
                balanceContentDescription = getBalanceAmountContentDescription(0.0),
                expectedMonthlyRepaymentAmount = expectedMonthlyRepaymentAmount
            )
        } else {
            // Example: a balance of 10000.0 with 7500.0 available gives 2500.0 reserved. If the
            // available amount exceeds the balance, the result is negative and the error screen is
            // shown instead.
            val reservedAmount = getReservedAmount(balance, availableForRedraw)
            if (reservedAmount < 0) {
                view.showHomeLoanRedrawBreakdownError()
            } else {
                view.showHomeLoanRedrawBreakdown(
                    response = contentResponse,
                    balance = balance.toCurrencyString(),
                    reservedAmount = getReservedAmountDisplayString(reservedAmount),
                    reservedAmountDescription = getReservedAmountDescription(
                        contentResponse, expectedMonthlyRepaymentAmount
                    ),
                    availableForRedraw = getAvailableForRedrawDisplayString(availableForRedraw),
                    balanceContentDescription = getBalanceAmountContentDescription(balance),
                    reservedAmountContentDescription = getReservedAmountContentDescription(
                        reservedAmount
                    ),
                    availableForRedrawContentDescription = getAvailableForRedrawContentDescription(
                        availableForRedraw
                    )
                )
            }
        }
    }

    fun showZeroBalanceState() = view.hasZeroBalance()

    fun getReservedAmount(balance: Double, availableForRedraw: Double) =
        balance - availableForRedraw

    /**
     * Together with the next helper, this lays out the breakdown as a sum: the reserved amount
     * gets a leading "- " and the available amount gets "= ".
     */
    fun getReservedAmountDisplayString(reservedAmount: Double) =
        String.format(FORMAT_RESERVED_AMOUNT, reservedAmount.toCurrencyString())

    fun getAvailableForRedrawDisplayString(availableForRedraw: Double) =
        String.format(FORMAT_AVAILABLE_FOR_REDRAW, availableForRedraw.toCurrencyString())

    /**
     * Replaces the ${emra} placeholder in the CMS text with the formatted expected repayment; a
     * null description gives an empty string.
     */
    fun getReservedAmountDescription(
        contentResponse: HomeLoanBreakdownContentResponse,
        expectedMonthlyRepaymentAmount: Double
    ): String {

        return contentResponse.reservedDescription?.replace(
            "\${emra}",
            expectedMonthlyRepaymentAmount.toCurrencyString()
        ) ?: ""
    }

    fun onCreate(extras: Bundle?) {

        // All three amount keys must be present, because getDouble returns 0.0 for a missing key
        // and missing data would otherwise look like a real zero.
        if (extras != null &&
            extras.containsKey("RedrawBalance") &&
            extras.containsKey("AvailableForRedraw") &&
            extras.containsKey("ExpectedMonthlyRepaymentAmount")
        ) {

            this.balance = extras.getDouble("RedrawBalance")
            this.availableForRedraw =
                extras.getDouble("AvailableForRedraw")
            this.expectedMonthlyRepaymentAmount =
                extras.getDouble("ExpectedMonthlyRepaymentAmount")
            this.productId = extras.getString("ProductId")
            salesProductCode = extras.getString("ProductCode")

            // Content loading and page tracking rely on the fields set just above, so these
            // assignments must come first.
            getContent()
            learnRedrawAnalytics.trackLearnRedrawPage(salesProductCode)
        } else {
            view.showHomeLoanRedrawBreakdownError()
        }
    }

    /**
     * Uses the salesProductCode set in onCreate, so it sends null if onCreate has not run or its
     * extras check failed.
     */
    fun trackInteraction(interaction: String) {
        learnRedrawAnalytics.trackInteraction(salesProductCode, interaction)
    }

    /**
     * The three content-description helpers put the currency string into spoken sentences, so the
     * amounts read clearly with accessibility tools.
     */
    private fun getAvailableForRedrawContentDescription(availableForRedraw: Double) =
        String.format(CONTENT_DESCRIPTION_REDRAW_FORMAT, availableForRedraw.toCurrencyString())

    private fun getBalanceAmountContentDescription(balance: Double) =
        String.format(CONTENT_DESCRIPTION_BALANCE_FORMAT, balance.toCurrencyString())

    private fun getReservedAmountContentDescription(reservedAmount: Double) =
        String.format(CONTENT_DESCRIPTION_RESERVED_FORMAT, reservedAmount.toCurrencyString())

    enum class HomeLoanRedrawBreakdownPage(val pageName: String) {
        REDRAW_BREAKDOWN("learn-more-about-redraw"),
        CONTENT_ERROR("redraw-breakdown-error-content"),
        STATEMENTS_ERROR("redraw-breakdown-error-statements")
    }
}
