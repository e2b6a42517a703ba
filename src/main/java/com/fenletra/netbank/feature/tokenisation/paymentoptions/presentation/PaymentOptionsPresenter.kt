/*
 * Loads the payment-options copy for the screen and pushes it to the view, picking the source by
 * the least-cost-routing flag. When the flag's variation is on, a coroutine in presenterScope
 * requests the v2 content. It falls back to locally provided content when the document is null or
 * an exception reaches the handler. Otherwise the subscribe-based v1 request runs, and it falls
 * back to the view's built-in defaults. Content from any source goes through loadContent, and
 * getPaymentOptions is the one public entry, which also records the page view.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.presentation

import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository
import com.fenletra.netbank.data.tokenisation.service.model.PaymentOptionsContentDocument
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.feature.tokenisation.analytics.TokenisationAnalytics
import com.fenletra.netbank.feature.tokenisation.paymentoptions.mapper.PaymentOptionsMapper
import com.fenletra.netbank.feature.tokenisation.paymentoptions.view.PaymentOptionsView
import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class PaymentOptionsPresenter @Inject constructor(
    coroutineSupport: CoroutineSupport,
    private val repository: TokenisationRepository,
    private val mapper: PaymentOptionsMapper,
    private val tokenisationAnalytics: TokenisationAnalytics,
    private val contentProvider: TokenisationContentProvider,
    private val leastCostRoutingFlag: LeastCostRoutingFlag,
) : BaseMvpPresenter<PaymentOptionsView>(coroutineSupport) {

    /**
     * Logs the failure and renders local content instead, so an error in the v2 request still
     * leaves the screen filled.
     */
    private val paymentOptionsExceptionHandler: CoroutineExceptionHandler =
        object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
            CoroutineExceptionHandler
        ) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.tag("PaymentOptionsPresenter").e(exception)
                loadContent(contentProvider.getPaymentOptionsLocalContent())
            }
        }

    private fun getLegacyPaymentOptionsContent() {
        // Default fallback for this path: a null response, a response without a document and the
        // error callback all lead to updateViewWithDefaultResponse.
        subscribe(repository.getContent(CQ5CopyRequest("fenletra-app/SchemeTokenization/tapandpay/v1-0/content.js")),
            { response ->
                response?.contentDocument?.let {
                    loadContent(it)
                } ?: view.updateViewWithDefaultResponse()
            }, {
                view.updateViewWithDefaultResponse()
            })
    }

    private fun getPaymentOptionsContent() {
        // The handler is attached to this launch, so exceptions thrown by the suspend request are
        // caught there and not rethrown.
        presenterScope.launch(paymentOptionsExceptionHandler) {
            val response =
                repository.getPaymentOptionsContent(CQ5CopyRequest("fenletra-app/SchemeTokenization/tapandpay/v2-0/content.js"))
            // A null response and a response with a null document both fall back to the local
            // content.
            response?.contentDocument?.let {
                loadContent(it)
            } ?: loadContent(contentProvider.getPaymentOptionsLocalContent())
        }
    }

    /**
     * The view is updated in this order: body, heading, note, then the mapped option list built
     * from the table.
     */
    private fun loadContent(contentDocument: PaymentOptionsContentDocument) {
        contentDocument.paymentOptions.run {
            view.updateBody(body)
            view.updateHeading(heading)
            view.updateNote(note)
            view.updateOptionsList(mapper.toPaymentOptionItems(table))
        }
    }

    private fun trackPage() {
        val page = TrackPageDto.Builder()
        page.pageName("payment-options")
        page.section("tokenisation")
        tokenisationAnalytics.trackPaymentOptionsPage(page.build())
    }

    fun getPaymentOptions() {
        if (leastCostRoutingFlag.variation()) {
            getPaymentOptionsContent()
        } else {
            getLegacyPaymentOptionsContent()
        }
        // Tracking runs as soon as the request starts, before any content arrives, and it runs on
        // both paths.
        trackPage()
    }
}
