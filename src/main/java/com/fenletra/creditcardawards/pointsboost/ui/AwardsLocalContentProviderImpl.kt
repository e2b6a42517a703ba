/*
 * Reads four string resources through the injected Context and packages them as the domain content
 * for the points booster celebration, so the business layer receives plain strings rather than
 * resource ids.
 */
package com.fenletra.creditcardawards.pointsboost.ui

import android.content.Context
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsLocalContentProvider
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsPointsBoosterCelebrationDomainContent
import javax.inject.Inject

class AwardsLocalContentProviderImpl @Inject constructor(context: Context) : AwardsLocalContentProvider {

    /**
     * Resources are captured once at construction, and the Context itself is not kept.
     */
    private val resources = context.resources

    /**
     * Each call resolves the strings again from the current configuration, so a later call
     * reflects a changed locale.
     */
    override fun getAwardsPointsBoosterCelebrationLocalContent(): AwardsPointsBoosterCelebrationDomainContent {
        val heading = resources.getString(UiResourceIds.string.awards_hub_points_boost_header)
        val subHeading = resources.getString(UiResourceIds.string.awards_hub_points_boost_subheading)
        val body = resources.getString(UiResourceIds.string.awards_hub_points_boost_body)
        val buttonText = resources.getString(UiResourceIds.string.awards_hub_points_boost_awards_hub_button_text)

        return AwardsPointsBoosterCelebrationDomainContent(
            heading = heading,
            subHeading = subHeading,
            body = body,
            awardsHubButtonText = buttonText
        )
    }
}
