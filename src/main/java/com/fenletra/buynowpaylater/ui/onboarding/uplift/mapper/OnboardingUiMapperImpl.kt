/*
 * An injectable mapper with no dependencies that copies the already-active domain fields one for
 * one into card activation status UI content.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.mapper

import com.fenletra.buynowpaylater.activation.business.model.item.AlreadyActiveDomainContent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.contract.CardActivationStatusUiContent
import javax.inject.Inject

class OnboardingUiMapperImpl @Inject constructor() : OnboardingUiMapper {

    override fun mapToAlreadyActiveUiContent(
        content: AlreadyActiveDomainContent
    ): CardActivationStatusUiContent {
        // The arguments are positional, so they must follow the constructor order: icon, header,
        // body, then action button text.
        return CardActivationStatusUiContent(
            content.icon,
            content.header,
            content.body,
            content.actionButtonText
        )
    }
}
