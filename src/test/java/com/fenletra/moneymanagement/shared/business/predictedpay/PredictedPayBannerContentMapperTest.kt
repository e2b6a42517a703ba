/*
 * Checks PredictedPayBannerDto.toBannerContent, which maps the content DTO plus optional
 * CycleDetails into banner content. With cycle details, "{{frequency}}" becomes the lower-case
 * frequency name and "{{Frequency}}" the capitalised one. "{{date}}" is filled from the
 * dateFormats entry keyed by the capitalised name, and that entry's "{{day}}" takes the ordinal of
 * the reset date's day. With null details every placeholder is left in place.
 */
package com.fenletra.moneymanagement.shared.business.predictedpay

import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleDetails
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.model.CycleFrequency
import com.fenletra.moneymanagement.shared.data.predictedpay.model.AnalyticsDto
import com.fenletra.moneymanagement.shared.data.predictedpay.model.ButtonDto
import com.fenletra.moneymanagement.shared.data.predictedpay.model.PredictedPayBannerDto
import com.fenletra.moneymanagement.shared.data.predictedpay.model.TextDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The banner copy from the content service becomes the banner the money management screens show:
 * cycle placeholders filled from the customer's cycle settings, blank accessibility text dropped,
 * button and success-message fields carried across.
 */
class PredictedPayBannerContentMapperTest {

    /**
     * One fixture covers every mapping: an empty title content description and an empty button
     * label test that blank text is dropped, and a null shouldShowCloseButton tests its default.
     */
    private val dto = PredictedPayBannerDto(
        type = "predicted",
        title = TextDto(text = "Your {{frequency}} budget resets {{date}}", contentDescription = ""),
        description = TextDto(text = "Set up your {{Frequency}} cycle", contentDescription = "Set up your {{Frequency}} cycle, {{date}}"),
        lightImageUrl = "https://img/light.json",
        darkImageUrl = "https://img/dark.json",
        buttons = listOf(
            ButtonDto(
                text = "Change date",
                action = "custom",
                link = "example://cycle/reset?frequency=Monthly",
                accessibility = ButtonDto.AccessibilityDto(hint = "opens cycle settings", label = ""),
                analytics = AnalyticsDto(interaction = "change-date", milestone = null, contextData = null),
            )
        ),
        shouldShowCloseButton = null,
        dateFormats = mapOf("Monthly" to "on the {{day}}"),
        successMessage = TextDto(text = "Your cycle is set", contentDescription = "Cycle set"),
    )

    @Test
    fun cyclePlaceholdersFilledAndBlankAccessibilityTextDropped() {
        val content = dto.toBannerContent(
            CycleDetails(frequency = CycleFrequency.MONTHLY, resetDate = "2024-11-02T00:00:00+11:00")
        )

        // "{{frequency}}" becomes "monthly"; "{{date}}" becomes dateFormats["Monthly"] = "on the
        // {{day}}", and day 2 of the +11:00 reset date gives "2nd".
        assertEquals("Your monthly budget resets on the 2nd", content.title)
        // The DTO's title contentDescription is "", which maps to null rather than to an empty
        // string.
        assertNull(content.titleContentDesc)
        assertEquals("Set up your Monthly cycle", content.description)
        // The content description carries its own placeholders and is filled the same way as the
        // text, not copied from it.
        assertEquals("Set up your Monthly cycle, on the 2nd", content.descriptionContentDesc)
        // A null flag in the DTO becomes false.
        assertFalse(content.shouldShowCloseButton)

        val button = content.buttons.single()
        assertEquals("custom", button.action)
        assertEquals("example://cycle/reset?frequency=Monthly", button.link)
        // The empty accessibility label becomes a null contentDesc, while the hint becomes
        // clickActionLabel.
        assertNull(button.contentDesc)
        assertEquals("opens cycle settings", button.clickActionLabel)
        assertEquals("change-date", button.analyticsContent?.interaction)

        assertEquals("Your cycle is set", content.successContent?.text)
        assertEquals("Cycle set", content.successContent?.textContentDesc)
    }

    @Test
    fun withoutCycleSettingsTheCopyIsLeftAsWritten() {
        // With no cycle details there is nothing to fill placeholders from.
        val content = dto.toBannerContent(null)

        assertEquals("Your {{frequency}} budget resets {{date}}", content.title)
        // The unfilled placeholders remain, and the content description is kept because it is not
        // blank.
        assertEquals("Set up your {{Frequency}} cycle, {{date}}", content.descriptionContentDesc)
    }
}
