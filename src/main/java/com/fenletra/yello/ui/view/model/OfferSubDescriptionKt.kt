/*
 * Renders a list of offer sub-descriptions as one line of text. Each item becomes a localized
 * string from the UI resources, except ExtraCopy, which passes its copy through as is. The pieces
 * are then joined with one of two separators, picked by the Lumen flag.
 */
package com.fenletra.yello.ui.view.model

import android.content.res.Resources

import androidx.annotation.VisibleForTesting

import com.fenletra.yello.business.models.YelloOffersContent
import com.fenletra.yello.ui.R as YelloUiResources

/**
 * The when covers every subtype of the sealed interface, so adding a new subtype fails to compile
 * here until it gets a branch. Example: [EndsToday, ExtraCopy("x")] with the flag off gives the
 * today string, then "  |  ", then "x".
 */
fun List<OfferSubDescription>.joinToString(
    resources: Resources,
    isLumenEnabled: Boolean = false
): String = joinToString(
    separator = getSeparator(isLumenEnabled),
    transform = {
        when (it) {
            is OfferSubDescription.RedemptionChannel -> redemptionChannel(
                it,
                resources
            )

            is OfferSubDescription.EndsIn -> resources.getString(
                YelloUiResources.string.ends_in_description,
                it.endsIn
            )

            is OfferSubDescription.EndsOn -> resources.getString(
                YelloUiResources.string.ends_on_description,
                it.endDate
            )

            OfferSubDescription.EndsTommorrow -> resources
                .getString(YelloUiResources.string.ends_tomorrow_description)

            OfferSubDescription.EndsToday -> resources
                .getString(YelloUiResources.string.ends_today_description)

            is OfferSubDescription.ExtraCopy -> it.copy

        }
    },
)

private fun redemptionChannel(
    it: OfferSubDescription.RedemptionChannel,
    resources: Resources
) = it.redemptionChannel.let {
    // Any channel other than online or in-store maps to an empty string. The join still puts
    // separators around it, so "a" and "b" on either side give "a  |    |  b".
    when (it) {
        YelloOffersContent.Offer.RedemptionChannel.ONLINE ->
            resources.getString(YelloUiResources.string.online_description)

        YelloOffersContent.Offer.RedemptionChannel.IN_STORE ->
            resources.getString(YelloUiResources.string.instore_description)

        else -> ""
    }
}

private fun getSeparator(isLumenEnabled: Boolean): String {
    return if (isLumenEnabled) {
        DESCRIPTION_SEPARATOR_LUMEN
    } else {
        DESCRIPTION_SEPARATOR
    }
}

const val DESCRIPTION_SEPARATOR_LUMEN = " · "

/**
 * Internal but marked visible for tests, so tests can build expected strings with this same
 * separator.
 */
@VisibleForTesting
internal const val DESCRIPTION_SEPARATOR = "  |  "
