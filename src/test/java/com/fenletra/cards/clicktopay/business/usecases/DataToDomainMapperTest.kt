/*
 * Checks the mappers that turn click-to-pay response data into domain values: enrolment and
 * profile status strings, the profile with its enrolled cards, and the manage-cards, update-email
 * and eligible-cards results. The status strings are matched without regard to case, and unknown
 * values fall back to a fixed default.
 */
package com.fenletra.cards.clicktopay.business.usecases

import com.fenletra.cards.clicktopay.business.model.ClickToPayCard
import com.fenletra.cards.clicktopay.business.model.ClickToPayEnrolmentStatus
import com.fenletra.cards.clicktopay.business.model.ClickToPayProfileStatus
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.UpdateEmailResult
import com.fenletra.cards.clicktopay.data.model.ClickToPayCardResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.EligibleCardsResponse
import com.fenletra.cards.clicktopay.data.model.ManageCardsResponse
import com.fenletra.cards.clicktopay.data.model.UpdateEmailResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class DataToDomainMapperTest {

    @Test
    fun enrolmentStatusIgnoresCaseAndUnknownFallsBackToIneligible() {
        // Mixed case still maps to ENROLLED.
        assertEquals(ClickToPayEnrolmentStatus.ENROLLED, "eNrOlLeD".toDomainObject())
        // An unknown status maps to INELIGIBLE.
        assertEquals(ClickToPayEnrolmentStatus.INELIGIBLE, "Frozen".toDomainObject())
    }

    @Test
    fun profileDropsCardsWithoutIdAndUnknownProfileStatusCountsAsComplete() {
        val profile = ClickToPayProfileResponse(
            enrolmentStatus = "Pending",
            customer = null,
            enrolledCards = listOf(ClickToPayCardResponse(cardId = 7), ClickToPayCardResponse(cardId = null)),
            profileStatus = "Whatever"
        ).toDomainObject()!!

        assertEquals(ClickToPayEnrolmentStatus.PENDING, profile.status)
        // The card with a null id is dropped, and only card 7 remains.
        assertEquals(listOf(ClickToPayCard(7)), profile.enrolledCards)
        // An unrecognised profile status is treated as complete.
        assertEquals(ClickToPayProfileStatus.PROFILE_STATUS_COMPLETE, profile.profileStatus)
    }

    @Test
    fun pendingUpdateProfileStatusIsKept() {
        assertEquals(
            ClickToPayProfileStatus.PROFILE_STATUS_PENDING_UPDATE,
            "pendingupdate".toProfileStatusDomainObject()
        )
    }

    @Test
    fun manageCardsResultIsMatchedByPrefixAndAnythingElseIsError() {
        // "CompletedWithWarnings" counts as Success, which fits a match on the leading text.
        assertEquals(ClickToPayResult.Success, ManageCardsResponse("CompletedWithWarnings").toDomainObject())
        // A null result maps to Error.
        assertEquals(ClickToPayResult.Error, ManageCardsResponse(null).toDomainObject())
    }

    @Test
    fun updateEmailInvalidEmailIsToldApartFromInvalidCode() {
        assertEquals(UpdateEmailResult.InvalidEmail, UpdateEmailResponse("InvalidEmail").toDomainObject())
        // The two invalid cases map to different results.
        assertEquals(UpdateEmailResult.InvalidCode, UpdateEmailResponse("InvalidCode").toDomainObject())
    }

    @Test
    fun eligibleCardsAbsentListGivesEmptyList() {
        // A null card list maps to an empty list, not null.
        assertEquals(emptyList<ClickToPayCard>(), EligibleCardsResponse(null).toDomainObject())
    }
}
