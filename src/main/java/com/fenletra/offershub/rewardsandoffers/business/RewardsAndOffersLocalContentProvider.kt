package com.fenletra.offershub.rewardsandoffers.business

import com.fenletra.offershub.rewardsandoffers.business.model.ActivationConfirmationContent
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.EmptyStateContent
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSharedContent
import com.fenletra.offershub.rewardsandoffers.business.model.OffersHistoryContent

// Offers Hub content kept in the app (strings), used where the CMS content is missing; implemented by RewardsAndOffersLocalContentProviderImpl.
interface RewardsAndOffersLocalContentProvider {
    fun getOfferSharedContent(): OfferSharedContent
    fun getActivationDetailsLocalContent(): ActivationDetailsContent
    fun getActivationConfirmationLocalContent(): ActivationConfirmationContent
    fun getOffersHistoryLocalContent(): OffersHistoryContent
    fun getEmptyStateContent(): EmptyStateContent
}
