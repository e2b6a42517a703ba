/*
 * Builds one display string from a list of description parts, joining them with one of two
 * separators picked by a flag. Each part becomes text by formatting a string resource, or by using
 * its own tag or copy unchanged. The mapping is an exhaustive when over the sealed interface, so a
 * new subtype will not compile until it gets a branch here.
 */
@file:JvmName("DealsDescriptionKt")

package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

import android.content.res.Resources
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription.EndsIn
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription.EndsOn
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription.EndsToday
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription.EndsTommorrow
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription.ExtraCopy
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription.RedemptionChannel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription.Yello
import com.fenletra.offershub.shoppinghub.ui.R.string

/**
 * Two spaces, a bar and two spaces are used when the flag is off.
 */
const val DESCRIPTION_SEPARATOR = "  |  "
/**
 * A single middle dot with a space on each side is used when the flag is on.
 */
const val DESCRIPTION_SEPARATOR_LUMEN = " · "
private fun getSeparator(isLumenEnabled: Boolean):String  {
    return if (isLumenEnabled) DESCRIPTION_SEPARATOR_LUMEN else DESCRIPTION_SEPARATOR
}
/**
 * An empty list gives an empty string. For example, [EndsToday, RedemptionChannel(true)] with the
 * flag off gives the ends-today text, "  |  ", then the online text.
 */
fun List<DealsDescription>.joinToString(resources: Resources, isLumenEnabled: Boolean = false): String {
    return this.joinToString (
        separator = getSeparator(isLumenEnabled),
        transform = {
            when(it) {
                is EndsIn -> resources.getString(
                    string.ends_in_description,
                    it.endsIn
                )

                is EndsOn -> resources.getString(string.ends_on_description, it.endDate)
                is RedemptionChannel -> resources.getString(
                    if (it.isOnline) string.online_description else string.instore_description
                )
                is Yello -> it.tag
                // The singleton cases are matched by equality, so they need no "is" check.
                EndsToday -> resources.getString(
                    string.ends_today_description
                )
                EndsTommorrow -> resources.getString(
                    string.ends_tomorrow_description
                )

                is ExtraCopy -> it.copy
            }
        }
    )
}
