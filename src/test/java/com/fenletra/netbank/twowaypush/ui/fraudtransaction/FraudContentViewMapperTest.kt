/*
 * Checks how FraudContentViewMapper.map turns a content document into view objects: which detail
 * items reach the details box, the phone fallback and contact method filtering on the denied page,
 * and a null result when a title detail has no text. The document helper fixes the confirmation
 * and confirmed pages and lets each test vary the two detail lists and the denied page.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import com.fenletra.netbank.twowaypush.data.service.model.content.ActionList
import com.fenletra.netbank.twowaypush.data.service.model.content.ContactMethod
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudDetail
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudDetailResponseContentPageTemplate
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentDocument
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentPageTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FraudContentViewMapperTest {

    private fun page(phone: String? = null, contacts: List<ContactMethod>? = null) =
        FraudResponseContentPageTemplate("t", "b", listOf("OK"), phoneNumber = phone, contactMethods = contacts)

    /**
     * The two lists go into the confirmation page as details and details_v2; denied defaults to a
     * page with no phone and no contact methods.
     */
    private fun document(details: List<FraudDetail>, detailsV2: List<FraudDetail>, denied: FraudResponseContentPageTemplate = page()) =
        FraudResponseContentDocument(
            requestConfirmation = FraudDetailResponseContentPageTemplate(
                title = "Was this you?", body = "b", details = details, details_v2 = detailsV2,
                buttons = listOf(), actionList = ActionList("a", "b", "c")
            ),
            requestConfirmed = page(), requestDenied = denied,
            overseas = null, fraudActionDone = null, chatToUs = null
        )

    @Test
    fun detailsV2WinsAndOnlyDisplayableItemsReachTheBox() {
        // The map entry only sets containsMap, the titleBody entry has no body and is left out,
        // and the keywords "card,visa" of the hideableTitleBody entry split at the comma into two
        // items.
        val result = FraudContentViewMapper.map(
            document(
                details = listOf(FraudDetail(id = "title", text = "old")),
                detailsV2 = listOf(
                    FraudDetail(id = "map"),
                    FraudDetail(id = "titleBody", title = "Merchant"),
                    FraudDetail(id = "hideableTitleBody", title = "Card", body = "1234", keywords = "card,visa")
                )
            )
        )!!.fraudDetailPageObject
        assertTrue(result.containsMap)
        assertEquals(
            listOf(FraudDetailItemViewObject(FraudDetailId.HIDEABLE_TITLE_BODY, "Card", "1234", listOf("card", "visa"))),
            result.detailsBox
        )
    }

    @Test
    fun deniedPageWithoutPhoneUsesDefaultAndDropsPartialContactMethods() {
        val full = ContactMethod("call", "Call us", "Call us now", "tel:1", "call_tag")
        // Same shape as full except that the third field is null, which is enough for it to be
        // dropped.
        val partial = ContactMethod("chat", "Chat", null, "chat://", "chat_tag")
        val result = FraudContentViewMapper.map(
            document(listOf(), listOf(), denied = page(phone = null, contacts = listOf(full, partial)))
        )!!
        // The denied page has no phone, so the mapper's fixed default number is used.
        assertEquals("1800555010", result.phoneNumber)
        assertEquals(
            listOf(FraudContactMethod("call", "Call us", "Call us now", "tel:1", "call_tag")),
            result.fraudContactUsPageObject.contactMethods
        )
    }

    @Test
    fun titleDetailWithoutTextMakesTheWholeContentNull() {
        // Here the title entry without text sits in the details_v2 list, and the details list is
        // empty.
        assertNull(FraudContentViewMapper.map(document(listOf(), listOf(FraudDetail(id = "title")))))
    }
}
