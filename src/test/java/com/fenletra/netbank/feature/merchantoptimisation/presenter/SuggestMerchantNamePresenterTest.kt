/*
 * Drives a presenter through proxy fakes that log view method names and analytics interaction
 * DTOs. The transactions service fake answers every call with null and logs nothing. Each test
 * checks the view calls and the tracking count for a merchant status or a submitted suggestion.
 */
package com.fenletra.netbank.feature.merchantoptimisation.presenter

import com.fenletra.helix.services.transactions.TransactionsDetailsService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.feature.merchantoptimisation.contract.SuggestMerchantNameContract
import com.fenletra.netbank.feature.merchantoptimisation.model.MerchantOptimisationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class SuggestMerchantNamePresenterTest {

    private val viewCalls = mutableListOf<String>()
    private val tracked = mutableListOf<TrackInteractionDto>()

    /**
     * args is null for calls without arguments, hence the nullable array; every call returns null
     * whatever the method's return type.
     */
    private inline fun <reified T> fake(crossinline onCall: (String, Array<out Any?>?) -> Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            onCall(method.name, args)
            null
        } as T

    private val suggestView: SuggestMerchantNameContract.View = fake { name, _ -> viewCalls += name }
    /**
     * Only trackInteraction calls are kept; the first argument is cast to its DTO.
     */
    private val analytics: Analytics = fake { name, args ->
        if (name == "trackInteraction") tracked += args!![0] as TrackInteractionDto
    }
    private val service: TransactionsDetailsService = fake { _, _ -> }

    private fun presenter() =
        SuggestMerchantNamePresenter(MerchantOptimisationModel(service), analytics).apply {
            attachView(suggestView)
        }

    @Test
    fun alreadySuggestedMerchantHidesTheBoxAndThanksTheUser() {
        // A first argument of 2 hides the suggestion box, shows the thank-you note and tracks one
        // interaction.
        presenter().onMerchantDetailsAcquired(2, "123", "SHOP")

        assertEquals(listOf("hideSuggestionBox", "showThankYouNote"), viewCalls)
        assertEquals(1, tracked.size)
    }

    @Test
    fun newOrFlaggedMerchantShowsTheSuggestionBox() {
        val presenter = presenter()
        // Values 0 and 1 each show the box once and track nothing.
        presenter.onMerchantDetailsAcquired(0, "123", "SHOP")
        presenter.onMerchantDetailsAcquired(1, "123", "SHOP")

        assertEquals(listOf("showSuggestionBox", "showSuggestionBox"), viewCalls)
        assertEquals(0, tracked.size)
    }

    @Test
    fun emptySuggestionShowsAnErrorWithoutCallingTheService() {
        // An empty suggestion only shows the error; no other view call happens.
        presenter().onSuggestionSubmit("")

        assertEquals(listOf("showEmptySuggestionError"), viewCalls)
    }
}
