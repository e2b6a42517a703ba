/*
 * Checks how mapEligibleCardsResponse turns a Result and content pair into a screen result. The
 * isFromSettings flag picks the header text. A success with cards gives a header, one item per
 * card and a footer. A success with no cards, or a failure, gives an Error that carries the
 * response's errorDetails, with blank detail mapped to null. The content is parsed from JSON with
 * Gson so that the four text fields are filled by their JSON names.
 */
package com.fenletra.offershub.shoppinghub.business.mapper

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsItem
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsResult
import com.fenletra.offershub.shoppinghub.service.model.EligibleCard
import com.fenletra.offershub.shoppinghub.service.model.EligibleCardsResponse
import com.fenletra.offershub.shoppinghub.service.model.ShoppingHubContent
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ShoppingHubDataMapperTest {

    /**
     * The mapper keeps no state between calls, so one instance serves every test.
     */
    private val mapper = ShoppingHubDataMapper()

    // The content arrives as JSON from the content service, so it is built the same way here.
    private val content = Gson().fromJson(
        """{"eligibleCardsHeader":"Your cards",
            "androidEligibleCardsDescription":"Settings text",
            "androidEligibleCardsActivationDescription":"Activation text",
            "eligibleCardsActivationDescription":"Footer text"}""",
        ShoppingHubContent::class.java
    )

    @Test
    fun `enrolled cards map to header, cards (a missing name as empty), then footer`() {
        // The second card has no name and no image, to test how missing values are mapped.
        val response = EligibleCardsResponse(
            cards = listOf(EligibleCard("Smart Access", "card.png", "1234"), EligibleCard(null, null, "9876")),
            errorDetails = "v2"
        )

        // With isFromSettings true, the header should use androidEligibleCardsDescription.
        val result = mapper.mapEligibleCardsResponse(Result.success(response, ReasonStatus.empty()) to content, isFromSettings = true)

        // Each card item gets the card's first and third values, then the second, so
        // EligibleCard("Smart Access", "card.png", "1234") becomes CardItem("Smart Access",
        // "1234", "card.png"). A null name becomes "", and a null image stays null. On success,
        // errorDetails "v2" is passed through as errorMessage.
        assertEquals(
            EligibleCardsResult.Success(
                title = "Your cards",
                eligibleCardsItems = listOf(
                    EligibleCardsItem.EligibleCardsHeaderItem("Settings text"),
                    EligibleCardsItem.EligibleCardsCardItem("Smart Access", "1234", "card.png"),
                    EligibleCardsItem.EligibleCardsCardItem("", "9876", null),
                    EligibleCardsItem.EligibleCardsFooterItem(footerInfo = "Footer text"),
                ),
                errorMessage = "v2"
            ),
            result
        )
    }

    @Test
    fun `activation flow uses the activation description`() {
        val response = EligibleCardsResponse(cards = listOf(EligibleCard("Card", null, "1111")), errorDetails = null)

        // With isFromSettings false, the header should use
        // androidEligibleCardsActivationDescription instead.
        val result = mapper.mapEligibleCardsResponse(Result.success(response, ReasonStatus.empty()) to content, isFromSettings = false)

        val items = (result as EligibleCardsResult.Success).eligibleCardsItems
        assertEquals(EligibleCardsItem.EligibleCardsHeaderItem("Activation text"), items.first())
        // A null errorDetails on success becomes an empty string, not null.
        assertEquals("", result.errorMessage)
    }

    @Test
    fun `no cards or a failed call give an error, a blank detail as null`() {
        // An empty card list gives an Error even though the call succeeded, and the
        // whitespace-only detail "  " becomes null.
        val empty = EligibleCardsResponse(cards = emptyList(), errorDetails = "  ")
        assertEquals(
            EligibleCardsResult.Error(null),
            mapper.mapEligibleCardsResponse(Result.success(empty, ReasonStatus.empty()) to content, isFromSettings = true)
        )

        // This response has a card, so the Error comes only from the failed Result, and "E001" is
        // kept as it is.
        val failed = EligibleCardsResponse(cards = listOf(EligibleCard("Card", null, "1111")), errorDetails = "E001")
        assertEquals(
            EligibleCardsResult.Error("E001"),
            mapper.mapEligibleCardsResponse(Result.failure(failed, ReasonStatus.error()) to content, isFromSettings = true)
        )
    }
}
