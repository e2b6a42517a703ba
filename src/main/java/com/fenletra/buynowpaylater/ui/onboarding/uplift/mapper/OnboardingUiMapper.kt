/*
 * Declares the conversion of already-active domain content into the content for the card
 * activation status screen.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.mapper

import com.fenletra.buynowpaylater.activation.business.model.item.AlreadyActiveDomainContent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.contract.CardActivationStatusUiContent

interface OnboardingUiMapper {
    fun mapToAlreadyActiveUiContent(content: AlreadyActiveDomainContent): CardActivationStatusUiContent
}
