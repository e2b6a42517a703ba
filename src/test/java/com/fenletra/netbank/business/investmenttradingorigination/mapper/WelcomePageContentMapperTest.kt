/*
 * Tests WelcomePageContentMapper on responses parsed from JSON with Gson, so absent keys arrive as
 * null fields just as they would in a live response. Each content entry becomes a page, in order,
 * carrying the response's top-level productId and its image URLs. Missing required fields make the
 * whole list fail with IllegalStateException.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper

import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationWelcomeContentResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WelcomePageContentMapperTest {

    /**
     * Gson leaves absent keys null even where the Kotlin type is non-null. That is why the mapper
     * has to check required fields itself.
     */
    private fun map(json: String) = WelcomePageContentMapper().mapToWelcomePageList(
        Gson().fromJson(json, InvestmentOriginationWelcomeContentResponse::class.java)
    )

    @Test
    fun pagesKeepTheirOrderImagesAndTheResponsesProductId() {
        val pages = map(
            """{"productId":"P1","content":[
                {"images":{"light":"l.png","dark":"d.png"},"heading":"Invest","pageKey":"one",
                 "primaryButton":{"title":"Next","confirmation":{"options":[{"name":"Yes","analyticsTag":"yes"}]}}},
                {"heading":"Trade","primaryButton":{"title":"Start","analyticsTag":"start"}}]}"""
        )

        assertEquals(listOf("Invest", "Trade"), pages.map { it.heading })
        assertEquals("l.png", pages[0].lightImageUrl)
        assertEquals("d.png", pages[0].darkImageUrl)
        // The page without an images object gets a null light image URL.
        assertNull(pages[1].lightImageUrl)
        // Both pages take productId from the top level of the response.
        assertEquals(listOf("P1", "P1"), pages.map { it.productId })
        // A missing confirmation title and button analytics tag become empty strings.
        assertEquals("", pages[0].primaryButton.confirmation?.title)
        assertEquals("yes", pages[0].primaryButton.confirmation?.options?.single()?.analyticsTag)
        assertEquals("", pages[0].primaryButton.analyticsTag)
    }

    @Test
    fun requiredFieldsMissingFailTheWholeList() {
        // The five payloads lack, in turn, the content list, a heading, the primary button, the
        // confirmation options, and every link field except its title.
        listOf(
            """{"productId":"P1"}""",
            """{"content":[{"primaryButton":{"title":"Next"}}]}""",
            """{"content":[{"heading":"Invest"}]}""",
            """{"content":[{"heading":"Invest","primaryButton":{"title":"Next","confirmation":{"title":"Sure?"}}}]}""",
            """{"content":[{"heading":"Invest","primaryButton":{"title":"Next"},"links":[{"title":"More"}]}]}"""
        ).forEach { json ->
            val failure = runCatching { map(json) }.exceptionOrNull()
            // The JSON serves as the assertion message, identifying which payload failed. If no
            // exception is thrown, the null class fails the comparison.
            assertEquals(json, IllegalStateException::class.java, failure?.javaClass)
        }
    }
}
