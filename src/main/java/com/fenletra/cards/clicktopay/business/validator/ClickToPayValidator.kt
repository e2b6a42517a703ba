package com.fenletra.cards.clicktopay.business.validator

import com.fenletra.cards.clicktopay.data.model.ClickToPayManagementContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayOnboardingContentResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPayProfileResponse
import com.fenletra.cards.clicktopay.data.model.ClickToPaySecure3DContentResponse
import com.fenletra.cards.clicktopay.data.model.PostEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentNotificationResponse
import com.fenletra.netbank.domain.Card

/**
 * Checks fetched Click to Pay content before it is used. Each method answers false rather than
 * throwing, so callers pick their own fallback. Most methods accept null and answer false for it.
 * The two enrolment notification methods take non-null responses. isProfileValid defaults cards to
 * null. With that default, a profile that has any enrolled card fails, because no card can be
 * matched.
 */
interface ClickToPayValidator {

    /**
     * Validates the CTP onboarding content [response]. CTP onboarding content requires all
     * interior items to be valid. The content can then be used for its intended purpose. If the
     * content is invalid, it cannot be used.
     *
     * @param response the onboarding content to validate.
     *
     * @return true if [response] is valid and can be used, otherwise false.
     */

    fun isOnboardingContentValid(response: ClickToPayOnboardingContentResponse?): Boolean

    /**
     * Validates the CTP profile [profile].
     *
     * @param profile the profile to be validated
     * @param cards A list containing all the card.
     *
     * @return true if [profile] is valid and every enrolled card is found in [cards], otherwise false.
     */
    fun isProfileValid(profile: ClickToPayProfileResponse?, cards: List<Card>? = null): Boolean

    /**
     * Validates the card management content [response]. Card management content requires all
     * interior items to be valid. The content can then be used for its intended purpose. If the
     * content is invalid, it cannot be used.
     *
     * @param response the card management content to validate.
     *
     * @return true if [response] is valid and can be used, otherwise false.
     */
    fun isManagementContentValid(response: ClickToPayManagementContentResponse?): Boolean

    /**
     * Validates the 3D Secure content [response].
     *
     * @param response The content to be validated
     *
     * @return true if [response] is valid.
     */
    fun isSecure3DContentValid(response: ClickToPaySecure3DContentResponse?): Boolean

    /**
     * Validates the pre enrolment notification [response].
     *
     * @param response the pre enrolment notification content
     *
     * @return true if [response] is valid and can be used further.
     */
    fun isPreEnrolmentNotificationValid(response: PreEnrolmentNotificationResponse): Boolean

    /**
     * Validates the post enrolment notification [response].
     *
     * @param response the post enrolment notification content
     *
     * @return true if [response] is valid and can be used further.
     */
    fun isPostEnrolmentNotificationValid(response: PostEnrolmentNotificationResponse): Boolean
}
