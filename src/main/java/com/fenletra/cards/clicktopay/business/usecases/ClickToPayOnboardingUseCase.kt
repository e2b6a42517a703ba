package com.fenletra.cards.clicktopay.business.usecases

import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.OptOutOfClickToPayResult
import com.fenletra.cards.clicktopay.business.model.PostEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent

/**
 * Interface representing Click To Pay onboarding use case
 */
interface ClickToPayOnboardingUseCase {

    /**
     * Retrieves the Click to Pay onboarding screen data.
     * @return [ClickToPayOnboardingContent] object of all required properties to Click To Pay onboarding Screen.
     */
    suspend fun getClickToPayOnboardingContent(): ClickToPayOnboardingContent

    /**
     * Retrieves the Click to Pay pre-enrolment notification data.
     * @return [PreEnrolmentNotificationContent] object of all required properties to Click To Pay opt out Screen.
     */
    suspend fun getPreEnrolmentNotificationContent(): PreEnrolmentNotificationContent

    /**
     * Retrieves the Click to Pay post-enrolment notification data.
     * @return [PostEnrolmentNotificationContent] object of all required properties to Click To Pay activated screen.
     */
    suspend fun getPostEnrolmentNotificationContent(): PostEnrolmentNotificationContent

    /**
     * Opts the customer out of Click To Pay.
     * @return [OptOutOfClickToPayResult] object of Click To Pay opt out operation result
     */
    suspend fun optOutOfClickToPay(): OptOutOfClickToPayResult

    /**
     * Registers Click To Pay for customers eligible cards
     * @return [ClickToPayResult] object of Click To Pay registration result
     */
    suspend fun registerForClickToPay(): ClickToPayResult
}
