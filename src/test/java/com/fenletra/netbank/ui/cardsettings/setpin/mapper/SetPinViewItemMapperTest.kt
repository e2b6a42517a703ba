/*
 * Checks that SetPinViewItemMapper turns a SetPinContent into one view item per set-pin section,
 * taking each text from the matching section, and that a null content yields all-null items. Every
 * section is built by item(name), so each expected value names both its section and its field. If
 * the mapper reads from the wrong section or the wrong field, the failing string shows which one
 * it used.
 */
package com.fenletra.netbank.ui.cardsettings.setpin.mapper

import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContentItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SetPinViewItemMapperTest {

    /**
     * Prefixes every field with the section name so no two sections or fields share a value. For
     * "stepPay" the header is "stepPay header" and contents is the one-element list ["stepPay
     * content"].
     */
    private fun item(name: String) = SetPinContentItem(
        header = "$name header",
        body = "$name body",
        subtitle = "$name subtitle",
        icon = "$name icon",
        actionButton = "$name button",
        contents = listOf("$name content"),
        footer = "$name footer"
    )

    private val content = SetPinContent(
        setPinOnBoarding = item("onboarding"),
        setPinCardSettingForStepPay = item("stepPay"),
        setPinCardSettingForGeneric = item("generic"),
        setPinCardSettingForTravelMoney = item("travelMoney"),
        errorScreen = item("error"),
        successScreenForStepPay = item("successStepPay"),
        successScreenForGeneric = item("successGeneric"),
        errorCardActivation = item("errorActivation")
    )

    @Test
    fun eachCardKindGetsItsOwnSetPinSection() {
        val items = SetPinViewItemMapper().mapToViewItems(content)

        assertEquals("stepPay header", items.viewItemForStepPay?.headerText)
        assertEquals("generic body", items.viewItemForGeneric?.bodyText)
        assertEquals("travelMoney subtitle", items.viewItemForTravelMoney?.subtitle)
        assertEquals("travelMoney button", items.viewItemForTravelMoney?.actionButtonText)
        assertEquals(listOf("generic content"), items.viewItemForGeneric?.contents)
    }

    @Test
    fun errorAndSuccessScreensComeFromTheirSectionsWithIconAndFooter() {
        val items = SetPinViewItemMapper().mapToViewItems(content)

        // The error item is expected to take its header, icon and button all from the errorScreen
        // section. None of them may come from errorCardActivation, whose strings differ.
        assertEquals("error header", items.errorItem?.headerText)
        assertEquals("error icon", items.errorItem?.icon)
        assertEquals("error button", items.errorItem?.actionButtonText)
        assertEquals("successStepPay footer", items.successItemForStepPay?.footerText)
        assertEquals("successStepPay subtitle", items.successItemForStepPay?.subtitleText)
        assertEquals("successGeneric icon", items.successItemForGeneric?.icon)
        assertEquals("successGeneric body", items.successItemForGeneric?.bodyText)
    }

    @Test
    fun missingContentGivesAllItemsNull() {
        // Passing null instead of content covers content that never arrived. Every item the test
        // reads comes back null instead of the call throwing.
        val items = SetPinViewItemMapper().mapToViewItems(null)

        assertNull(items.viewItemForStepPay)
        assertNull(items.viewItemForGeneric)
        assertNull(items.viewItemForTravelMoney)
        assertNull(items.errorItem)
        assertNull(items.successItemForStepPay)
        assertNull(items.successItemForGeneric)
    }
}
