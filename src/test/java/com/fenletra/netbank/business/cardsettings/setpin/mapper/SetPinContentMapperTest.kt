/*
 * Checks how SetPinContentMapper turns a SetPinContentResponse into the domain content, one screen
 * at a time. A shared, fully populated item fills every screen. The document helper lets a test
 * swap out only the on-boarding, error and generic success screens. The first test shows which
 * nullable fields each screen keeps, blanks or drops. The second shows that any missing required
 * piece throws IllegalStateException for the whole response instead of giving a partial result.
 */
package com.fenletra.netbank.business.cardsettings.setpin.mapper

import com.fenletra.digitalplatform.services.cardsettings.setpin.model.SetPinContent
import com.fenletra.digitalplatform.services.cardsettings.setpin.model.SetPinContentItem
import com.fenletra.digitalplatform.services.cardsettings.setpin.model.SetPinContentResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class SetPinContentMapperTest {

    private val mapper = SetPinContentMapper()

    /**
     * Every field is filled, so a copy() variant differs only in the fields a test sets to null,
     * and every untouched screen maps without error.
     */
    private val full = SetPinContentItem(
        header = "Set your PIN", body = "body", subtitle = "sub", icon = "icon", actionButton = "Continue",
        contents = listOf("Choose 4 digits"), footer = "footer"
    )

    /**
     * The five screens that are not parameters always get the complete item, so a failure in a
     * test can only come from the screen that test changed.
     */
    private fun document(
        onBoarding: SetPinContentItem? = full,
        error: SetPinContentItem? = full,
        successForGeneric: SetPinContentItem? = full,
    ) = SetPinContentResponse(
        contentDocument = SetPinContent(
            setPinOnBoarding = onBoarding,
            setPinCardSettingForStepPay = full,
            setPinCardSettingForGeneric = full,
            setPinCardSettingForTravelMoney = full,
            errorScreen = error,
            successScreenForStepPay = full,
            successScreenForGeneric = successForGeneric,
            errorCardActivation = full
        )
    )

    @Test
    fun eachScreenKeepsTheFieldsItUses() {
        // The on-boarding screen loses its body, icon and footer, to show which of these the
        // mapper tolerates.
        val content = mapper.mapToSetPinContentDomainObject(
            document(onBoarding = full.copy(body = null, icon = null, footer = null))
        )

        // A null body or icon on on-boarding becomes an empty string instead of failing, header
        // and contents pass through, and the missing footer stays null.
        with(content.setPinOnBoarding) {
            assertEquals("Set your PIN", header)
            assertEquals("", body)
            assertEquals("", icon)
            assertEquals(listOf("Choose 4 digits"), contents)
            assertNull(footer)
        }
        // The error screen was given a full item, yet its contents and footer come out null, so
        // this screen keeps body and icon but drops those two fields.
        with(content.errorScreen) {
            assertEquals("body", body)
            assertEquals("icon", icon)
            assertNull(contents)
            assertNull(footer)
        }
        // The generic success screen, unlike the error screen, carries its footer through.
        assertEquals("footer", content.successScreenForGeneric.footer)
    }

    @Test
    fun missingRequiredContentFailsTheWholeMapping() {
        // Each entry breaks exactly one thing. On-boarding needs subtitle and contents but not
        // body or icon, the error screen needs icon and body, and generic success needs its
        // footer.
        val missing = listOf(
            SetPinContentResponse(contentDocument = null),
            document(onBoarding = null),
            document(onBoarding = full.copy(subtitle = null)),
            document(onBoarding = full.copy(contents = null)),
            document(error = full.copy(icon = null)),
            document(error = full.copy(body = null)),
            document(successForGeneric = full.copy(footer = null)),
        )
        // Every case must throw IllegalStateException, so one missing piece fails the whole
        // mapping, not just its own screen.
        for (response in missing) {
            assertThrows(IllegalStateException::class.java) { mapper.mapToSetPinContentDomainObject(response) }
        }
        // A null response is rejected the same way as a response whose document is null.
        assertThrows(IllegalStateException::class.java) { mapper.mapToSetPinContentDomainObject(null) }
        // optional fields of the error screen may be missing
        mapper.mapToSetPinContentDomainObject(document(error = full.copy(subtitle = null, contents = null, footer = null)))
    }
}
