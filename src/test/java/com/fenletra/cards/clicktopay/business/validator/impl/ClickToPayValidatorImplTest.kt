/*
 * Checks the validator's rules for profiles, post-enrolment pages and 3-D Secure content. Each
 * rule is tested with one valid instance and the smallest change that breaks it. card and profile
 * build fixtures where only the ids matter, so the profile tests depend only on which card ids are
 * enrolled versus held.
 */
package com.fenletra.cards.clicktopay.business.validator.impl

import com.fenletra.cards.clicktopay.data.model.ClickToPayCardResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPaySecure3DContentResponse
import com.fenletra.cards.clicktopay.data.model.OptOutPending
import com.fenletra.cards.clicktopay.data.model.OptOutSuccess
import com.fenletra.cards.clicktopay.data.model.PostEnrolmentNotificationResponse
import com.fenletra.netbank.domain.Card
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ClickToPayValidatorImplTest {

    private val validator = ClickToPayValidatorImpl()

    /**
     * Only id varies between cards; the other positional values are fixed, so matching can depend
     * on the id alone.
     */
    private fun card(id: Int) =
        Card(id, "4000", "4000", "DEBIT", "Card", "img", 1, "hash", false, false, false, false, null, false, "P", "Owner", false)

    /**
     * Builds an "Enrolled" profile whose enrolled cards carry the given ids, with no ids giving an
     * empty card list.
     */
    private fun profile(vararg enrolledIds: Int) =
        ClickToPayProfileResponse("Enrolled", null, enrolledIds.map { ClickToPayCardResponse(it) }, "Complete")

    @Test
    fun everyEnrolledCardMustBeAmongTheCustomersCards() {
        // Enrolled ids 1 and 2 are both among the customer cards 2, 1 and 3, so order and extra
        // cards do not matter.
        assertTrue(validator.isProfileValid(profile(1, 2), listOf(card(2), card(1), card(3))))
        // Enrolled id 2 is missing from a list holding only card 1, so the profile is invalid.
        assertFalse(validator.isProfileValid(profile(1, 2), listOf(card(1))))
    }

    @Test
    fun enrolledCardsWithoutAnyCardListIsInvalid() {
        // A profile with enrolled cards cannot be checked against a null card list and is invalid.
        assertFalse(validator.isProfileValid(profile(1), null))
    }

    @Test
    fun profileWithNothingEnrolledIsValidButAMissingProfileIsNot() {
        // Nothing enrolled passes even against an empty card list, while a null profile fails even
        // when cards exist.
        assertTrue(validator.isProfileValid(profile(), emptyList()))
        assertFalse(validator.isProfileValid(null, listOf(card(1))))
    }

    @Test
    fun postEnrolmentNeedsBodyDescriptionsWhileOtherTextsMayBeEmpty() {
        // Only bodyDescriptions is non-empty here, so this valid page shows that empty strings and
        // nulls in the other fields are accepted.
        val page = PostEnrolmentNotificationResponse(listOf("body"), "", "", null, null, "", "", "")

        assertTrue(validator.isPostEnrolmentNotificationValid(page))
        // An empty bodyDescriptions list is rejected, and so is a null pageTitle, even though
        // empty strings passed above.
        assertFalse(validator.isPostEnrolmentNotificationValid(page.copy(bodyDescriptions = emptyList())))
        assertFalse(validator.isPostEnrolmentNotificationValid(page.copy(pageTitle = null)))
    }

    @Test
    fun secure3DContentNeedsEveryOptOutTextFilled() {
        // Both the pending and success sections have all three texts filled, which is the valid
        // baseline.
        val content = ClickToPaySecure3DContentResponse(OptOutPending("d", "b", "t"), OptOutSuccess("d", "b", "t"))

        assertTrue(validator.isSecure3DContentValid(content))
        // One blank text in the success section makes the whole content invalid.
        assertFalse(validator.isSecure3DContentValid(content.copy(optOutSuccess = OptOutSuccess("d", "b", ""))))
        // A missing pending section is invalid as well.
        assertFalse(validator.isSecure3DContentValid(content.copy(optOutPending = null)))
    }
}
