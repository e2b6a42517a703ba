/*
 * Converts Click To Pay response objects from the data layer into domain models. Enrolment and
 * profile status strings are matched case-insensitively, and unknown or null values fall back to
 * INELIGIBLE or PROFILE_STATUS_COMPLETE. Request status strings are matched by prefix instead.
 * Card lists drop entries without a card id, and the list mappers catch conversion failures, log
 * them and return null.
 */
package com.fenletra.cards.clicktopay.business.usecases

import com.fenletra.cards.clicktopay.business.model.ClickToPayCard
import com.fenletra.cards.clicktopay.business.model.ClickToPayCustomer
import com.fenletra.cards.clicktopay.business.model.ClickToPayEnrolmentStatus
import com.fenletra.cards.clicktopay.business.model.ClickToPayProfile
import com.fenletra.cards.clicktopay.business.model.ClickToPayProfileStatus
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.UpdateEmailResult
import com.fenletra.cards.clicktopay.data.model.ClickToPayCardResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayCustomerResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.EligibleCardsResponse
import com.fenletra.cards.clicktopay.data.model.ManageCardsResponse
import com.fenletra.cards.clicktopay.data.model.UpdateEmailResponse
import timber.log.Timber

/**
 * Extension function to map [ClickToPayProfileResponse] to [ClickToPayProfile]
 * @return [ClickToPayProfile] object with information from [ClickToPayProfileResponse]
 */
internal fun ClickToPayProfileResponse.toDomainObject(): ClickToPayProfile? {
    return try {
        // A null enrolledCards list yields an empty list, not an error, and entries without cardId
        // are dropped before the card mapper's requireNotNull runs.
        ClickToPayProfile(
            status = enrolmentStatus.toDomainObject(),
            customer = customer?.toDomainObject(),
            enrolledCards = enrolledCards?.filter { it.cardId != null }?.map { it.toDomainObject() }
                ?: emptyList(),
            profileStatus = profileStatus.toProfileStatusDomainObject()
        )
    } catch (e: Exception) {
        // Any exception thrown while building the profile is logged, and the whole profile becomes
        // null rather than a partial object.
        Timber.e(e)
        null
    }
}

/**
 * Extension function to map [ClickToPayCardResponse] to [ClickToPayCard]
 * @return [ClickToPayCard] object equivalent
 */
private fun ClickToPayCardResponse.toDomainObject() = ClickToPayCard(
    cardId = requireNotNull(cardId).toInt()
)
/**
 * Extension function to map [ClickToPayCustomerResponse] to [ClickToPayCustomer]
 * @return [ClickToPayCustomer] object equivalent
 */
private fun ClickToPayCustomerResponse.toDomainObject() = ClickToPayCustomer(
    name = name,
    phone = phone,
    email = email
)

/**
 * Extension function to map [String] to [ClickToPayEnrolmentStatus]
 * @return [ClickToPayEnrolmentStatus] object equivalent
 */
internal fun String?.toDomainObject() = when {
    // equals on a null receiver returns false here, so null skips every branch and lands in the
    // else case; for example, null or "Unknown" maps to INELIGIBLE.
    equals("Eligible", ignoreCase = true) -> ClickToPayEnrolmentStatus.ELIGIBLE
    equals("Enrolled", ignoreCase = true) -> ClickToPayEnrolmentStatus.ENROLLED
    equals("Pending", ignoreCase = true) -> ClickToPayEnrolmentStatus.PENDING
    equals("Ineligible", ignoreCase = true) -> ClickToPayEnrolmentStatus.INELIGIBLE
    else -> ClickToPayEnrolmentStatus.INELIGIBLE
}

/**
 * Extension function to map [ManageCardsResponse] to [ClickToPayResult]
 * @return [ClickToPayResult] object equivalent
 */
internal fun ManageCardsResponse.toDomainObject() = when {
    // Prefix match: "CompletedWithWarnings" would map to Success, while a null status becomes ""
    // through orEmpty and falls to Error.
    requestStatus.orEmpty().startsWith("Completed") -> ClickToPayResult.Success
    requestStatus.orEmpty().startsWith("Pending") -> ClickToPayResult.Pending
    else -> ClickToPayResult.Error
}

/**
 * Extension function to map [UpdateEmailResponse] to [UpdateEmailResult]
 * @return [UpdateEmailResult] object equivalent
 */
internal fun UpdateEmailResponse.toDomainObject() = when{
    // Branches are checked in order by prefix, so the first matching one wins; null or unmatched
    // statuses yield Error.
    status.orEmpty().startsWith("Completed") -> UpdateEmailResult.Success
    status.orEmpty().startsWith("Pending") -> UpdateEmailResult.Pending
    status.orEmpty().startsWith("InvalidCode") -> UpdateEmailResult.InvalidCode
    status.orEmpty().startsWith("InvalidEmail") -> UpdateEmailResult.InvalidEmail
    status.orEmpty().startsWith("Delayed") -> UpdateEmailResult.Delayed
    else -> UpdateEmailResult.Error
}

/**
 * Maps eligible cards to domain cards: a null list becomes empty, entries without cardId are
 * skipped, and a failing conversion is logged and returns null.
 */
internal fun EligibleCardsResponse.toDomainObject(): List<ClickToPayCard>? {
    return try {
        return eligibleCards?.filter { it.cardId != null }?.map { it.toDomainObject() }
            ?: emptyList()
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}


/**
 * Extension function to map [String] to [ClickToPayProfileStatus]
 * @return [ClickToPayProfileStatus] object equivalent
 */
internal fun String?.toProfileStatusDomainObject() = when {
    // Null or unrecognised values default to PROFILE_STATUS_COMPLETE; "pendingupdate" still
    // matches PENDING_UPDATE because case is ignored.
    equals("Complete", ignoreCase = true) -> ClickToPayProfileStatus.PROFILE_STATUS_COMPLETE
    equals("PendingUnenrol", ignoreCase = true) -> ClickToPayProfileStatus.PROFILE_STATUS_PENDING_UNENROL
    equals("PendingUpdate", ignoreCase = true) -> ClickToPayProfileStatus.PROFILE_STATUS_PENDING_UPDATE
    else -> ClickToPayProfileStatus.PROFILE_STATUS_COMPLETE
}
