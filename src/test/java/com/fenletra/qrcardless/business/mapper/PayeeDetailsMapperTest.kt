/*
 * Tests PayeeDetailsMapper across BSB lookup results, payee confirmation, and name-check content,
 * where bullet messages become HTML. The scenario and content helpers build a name-check document
 * with one "CLOSE" scenario plus a given default scenario.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.helix.services.content.ContentLink
import com.fenletra.qrcardless.business.data.QrBsbDetail
import com.fenletra.qrcardless.business.data.QrPayeeConfirmation
import com.fenletra.qrcardless.data.service.model.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PayeeDetailsMapperTest {

    private val mapper = PayeeDetailsMapper()

    /**
     * Turns up to five bullets into the message body slots. A null bullet stays null, and
     * getOrNull leaves the missing slots null.
     */
    private fun scenario(link: ContentLink?, vararg bullets: String?) = Scenario(
        ScenarioIconType.WARNING, link, "confirm",
        ScenarioMessages(
            "Close match", "Scams",
            bullets.map { it?.let(::BulletPoint) }.let { b ->
                ScenarioMessageBody(b.getOrNull(0), b.getOrNull(1), b.getOrNull(2), b.getOrNull(3), b.getOrNull(4))
            },
        ),
    )

    /**
     * The "CLOSE" scenario always uses the shared link and the bullets given here. The default is
     * passed in, and the result may be null.
     */
    private fun content(default: Scenario, vararg bullets: String?) = mapper.mapPayeeConfirmationContent(
        QrPayeeNameCheckContent(
            QrNameCheckContentDocument(
                NameCheckResult("Title", "Info", "Next", "Cancel", "Body", mapOf("CLOSE" to scenario(link, *bullets)), default),
            ),
        ),
    ).nameCheckResultContent

    private val link = ContentLink("Learn more", ContentLink.Data("https://example.test/more"))

    @Test
    fun bsbLookupWithAnEmptyBankNameIsAGenericErrorNotAFoundBank() {
        // A successful lookup with an empty bank name maps to GenericError, not BsbFound.
        assertEquals(QrBsbDetail.GenericError, mapper.mapBsbDetails(QrBsbRequestResult.Success(QrBsbResponse("062000", ""))))
        assertEquals(QrBsbDetail.BsbFound("CBA"), mapper.mapBsbDetails(QrBsbRequestResult.Success(QrBsbResponse("062000", "CBA"))))
        assertEquals(QrBsbDetail.BsbNotFoundError, mapper.mapBsbDetails(QrBsbRequestResult.NotFound))
    }

    @Test
    fun confirmationWithoutAScenarioIsAFailure() {
        assertEquals(QrPayeeConfirmation.Failure, mapper.mapPayeeConfirmation(QrPayeeConfirmationResponse(null)))
    }

    @Test
    fun oneBulletIsAParagraphAndSeveralAreAListSkippingEmptyOnes() {
        // The default has one bullet, so it becomes a paragraph. "CLOSE" has First, "", null and
        // Second, and the empty and null ones are left out of the list.
        val result = content(scenario(link, "Only"), "First", "", null, "Second")!!
        assertEquals("<p size=\"medium\">Only</p>", result.defaultError.content!!.body)
        assertEquals(
            "<ul size=\"medium\"><li>First</li><li>Second</li></ul>",
            result.scenarios.getValue("CLOSE").content!!.body,
        )
    }

    @Test
    fun aLearnMoreLinkWithoutAUrlVoidsTheWholeNameCheckContent() {
        // An empty URL in the default scenario's link makes the whole content null.
        assertNull(content(scenario(ContentLink("Learn more", ContentLink.Data(""))), "First"))
    }
}
