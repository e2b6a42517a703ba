/*
 * Declares the source the click-to-pay business layer asks for its screen content. Each getter
 * takes no arguments and is not suspending, so the implementation must return ready-built content
 * for one screen or flow straight away.
 */
package com.fenletra.cards.clicktopay.business.content

import com.fenletra.cards.clicktopay.business.model.ClickToPayManagementContent
import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.cards.clicktopay.business.model.PostEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.model.Secure3DOptOutContent
import com.fenletra.cards.clicktopay.business.model.TermsAndConditionsContent

/**
 * Covers onboarding, terms and conditions, notifications before and after enrolment, card
 * management and 3-D Secure opt-out.
 */
interface ClickToPayContentProvider {

    fun getOnboardingFlowContent(): ClickToPayOnboardingContent

    fun getTermsAndConditionsContent(): TermsAndConditionsContent

    fun getPostEnrolmentNotificationContent(): PostEnrolmentNotificationContent

    fun getPreEnrolmentNotificationContent(): PreEnrolmentNotificationContent

    fun getManagementFlowContent(): ClickToPayManagementContent

    fun getSecure3DContent(): Secure3DOptOutContent
}
