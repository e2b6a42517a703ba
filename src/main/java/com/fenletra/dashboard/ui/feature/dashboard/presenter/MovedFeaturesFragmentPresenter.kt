/*
 * Drives the moved-features screen: loading it records a screen view, gives the view a fixed list
 * of one header and five feature cards, and sets a preference flag. Each card pairs title and
 * subtitle string resources with a raw animation resource. Picking a card arrives through the view
 * holder's listener callback, which records the card's tag and then has the view open the card's
 * deep link. Dismissing records the click and finishes the view. Every entry point uses the
 * attached view, so a view must be bound before any of them is called.
 */
package com.fenletra.dashboard.ui.feature.dashboard.presenter

import com.fenletra.dashboard.ui.DashboardResources.raw
import com.fenletra.dashboard.ui.DashboardResources.string
import com.fenletra.dashboard.ui.feature.dashboard.model.MovedFeature
import com.fenletra.dashboard.ui.feature.dashboard.model.MovedFeaturesItem
import com.fenletra.dashboard.ui.feature.dashboard.view.MovedFeaturesFragmentView
import com.fenletra.dashboard.ui.feature.movedfeatures.analytics.MovedFeaturesAnalytics
import com.fenletra.dashboard.ui.feature.movedfeatures.view.MovedFeaturesViewHolder
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import javax.inject.Inject

/**
 * Preference key written as true each time the screen loads, so code that reads it can treat the
 * onboarding entry point as already seen.
 */
const val FEATURES_ONBOARDING_ENTRY_POINT_DISMISSED = "OnboardingEntryPointDismissed"

class MovedFeaturesFragmentPresenter @Inject constructor(
    private val analytics: MovedFeaturesAnalytics,
    @AppPreferencesStorage private val appPreferences: DataStorage,
) : BaseMvpPresenter<MovedFeaturesFragmentView>(), MovedFeaturesViewHolder.MovedFeaturesListener {

    override fun onFeatureSelected(
        deepLinkUrl: String,
        tag: String,
    ) {
        // Tracking comes before navigation, so the interaction is recorded even if opening the
        // link leaves the screen.
        analytics.trackInteraction(tag)
        onDeeplinkAction(deepLinkUrl)
    }

    private fun onDeeplinkAction(url: String) {
        view.openDeeplink(url)
    }

    fun onMovedFeaturesLoad() {
        analytics.trackMovedFeaturesScreen()
        view.setMovedFeaturesItem(getMovedFeaturesItem())
        // Set after the list is handed to the view and rewritten on every load; repeated loads
        // just store true again.
        appPreferences[FEATURES_ONBOARDING_ENTRY_POINT_DISMISSED] = true
    }

    fun onDismissClicked() {
        analytics.trackUserClickedOnDismiss()
        view.finish()
    }

    private fun getHeader() = MovedFeaturesItem.MovedFeaturesHeader(
        text = string.features_moved_heading,
        subtitle = string.features_moved_heading_subtitle,
    )

    private fun getSimpleBalance() = MovedFeaturesItem.MovedFeaturesItemView(
        movedFeature = MovedFeature(
            title = string.features_moved_simple_balance_title,
            subTitle = string.features_moved_simple_balance_subtitle,
            animation = raw.simple_balance,
        ),
    )

    private fun getSecondaryNav() = MovedFeaturesItem.MovedFeaturesItemView(
        movedFeature = MovedFeature(
            title = string.features_moved_secondary_nav_title,
            subTitle = string.features_moved_secondary_nav_subtitle,
            animation = raw.suggest,
        ),
    )

    private fun getLogOffUpdate() = MovedFeaturesItem.MovedFeaturesItemView(
        movedFeature = MovedFeature(
            title = string.features_moved_log_off_title,
            subTitle = string.features_moved_log_off_subtitle,
            animation = raw.log_off,
        ),
    )

    private fun getUniversalSearch() = MovedFeaturesItem.MovedFeaturesItemView(
        movedFeature = MovedFeature(
            title = string.features_moved_universal_search_title,
            subTitle = string.features_moved_universal_search_subtitle,
            animation = raw.search,
        ),
    )

    private fun getEngagementTile() = MovedFeaturesItem.MovedFeaturesItemView(
        movedFeature = MovedFeature(
            title = string.features_moved_engagement_tile_title,
            subTitle = string.features_moved_engagement_tile_subtitle,
            animation = raw.engagement_tile,
        ),
    )

    /**
     * List order is display order: the header first, then search, secondary nav, simple balance,
     * engagement tile and log off.
     */
    private fun getMovedFeaturesItem(): List<MovedFeaturesItem> = listOf(
        getHeader(),
        getUniversalSearch(),
        getSecondaryNav(),
        getSimpleBalance(),
        getEngagementTile(),
        getLogOffUpdate(),
    )
}
