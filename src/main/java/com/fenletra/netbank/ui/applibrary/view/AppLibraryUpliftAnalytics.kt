/*
 * Builds page-view and interaction events for the app library screen and sends them through the
 * injected Analytics, keeping no state of its own. Every event uses section "dashboard". Main-page
 * events use page "app-library", with a subSection from the selected tab, plus the experiment name
 * and variant. All of them except the tab click also carry a pagedetail context entry derived from
 * the view-mode flag. Error-page events carry only section and page "app-library-error", plus the
 * interaction name for the two interactions.
 */
package com.fenletra.netbank.ui.applibrary.view

import com.fenletra.digitalplatform.services.applibrary.SectionTypeName
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * These values are shared by the events below, so changing one renames it in every event that uses
 * it.
 */
private const val SECTION = "dashboard"
private const val SUBSECTION_FEATURES = "features"
private const val SUBSECTION_PRODUCTS = "products"
private const val PAGE = "app-library"
private const val PAGE_ERROR = "app-library-error"
private const val DATA_PAGE_DETAIL = "pagedetail"
private const val DATA_LIST = "list"
private const val DATA_GRID = "grid"
private const val INTERACTION_CLOSE = "close"
private const val INTERACTION_OK = "ok"
private const val INTERACTION_FEATURES = "features-tab"
private const val INTERACTION_PRODUCTS = "products-tab"

/**
 * Analytics manager responsible for tracking all events related to the App Library Uplift feature.
 *
 * This class handles:
 * - Page view tracking
 * - User interaction tracking (taps, selections, toggles, etc.)
 *
 * @property analytics The underlying analytics manager used for event tracking.
 */
class AppLibraryUpliftAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * Maps FEATURES to "features" and PRODUCTS to "products". As a when expression with no else
     * branch it must cover every SectionTypeName value, so a new value needs a name here before
     * this compiles.
     */
    private fun getSelectedTabName(selectedTab: SectionTypeName) =
        when (selectedTab) {
            SectionTypeName.FEATURES -> SUBSECTION_FEATURES
            SectionTypeName.PRODUCTS -> SUBSECTION_PRODUCTS
        }

    /**
     * Returns a one-entry map keyed pagedetail. Only true gives "list", so both false and null
     * give "grid".
     */
    private fun getPageDetail(isListViewEnabled: Boolean?): Map<ContextDataKey, String> = mutableMapOf(
        ContextDataKey(DATA_PAGE_DETAIL, false) to if (isListViewEnabled == true) DATA_LIST else DATA_GRID
    )

    /**
     * Sends the main page view. For example, PRODUCTS with isListViewEnabled null gives subSection
     * "products" and pagedetail "grid".
     */
    fun trackAppLibraryPage(
        nameExperiment: String?,
        variantExperiment: String?,
        isListViewEnabled: Boolean?,
        selectedTab: SectionTypeName
    ) {
        // The view mode goes in as context data here, as in the interaction events.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = getSelectedTabName(selectedTab),
                experimentName = nameExperiment,
                experimentVariant = variantExperiment,
                contextData = getPageDetail(isListViewEnabled)
            )
        )
    }

    /**
     * Page view for the error screen, sent without tab, experiment or view-mode details.
     */
    fun trackAppLibraryPageError() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = PAGE_ERROR
            )
        )
    }

    /**
     * Reports the tab the user was on as subSection and the tapped tab index as the interaction;
     * no pagedetail is attached here.
     */
    fun trackInteractionTabClick(
        nameExperiment: String?,
        variantExperiment: String?,
        currentSelectedTab: SectionTypeName,
        intendedSelectedTab: Int
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = getSelectedTabName(currentSelectedTab),
                interaction = if (intendedSelectedTab == 1) {
                    // Only index 1 maps to "features-tab", and 0 or any other index falls to
                    // "products-tab". For example, current FEATURES with intended 0 gives
                    // subSection "features" and interaction "products-tab".
                    INTERACTION_FEATURES
                } else {
                    INTERACTION_PRODUCTS
                },
                experimentName = nameExperiment,
                experimentVariant = variantExperiment
            )
        )
    }

    /**
     * The interaction name and pagedetail both come from the same flag. True gives interaction
     * "list" with pagedetail "list", while false or null gives "grid" for both.
     */
    fun trackInteractionViewModeClick(
        nameExperiment: String?,
        variantExperiment: String?,
        isListViewEnabled: Boolean?,
        selectedTab: SectionTypeName
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = getSelectedTabName(selectedTab),
                interaction = if (isListViewEnabled == true) DATA_LIST else DATA_GRID,
                experimentName = nameExperiment,
                experimentVariant = variantExperiment,
                contextData = getPageDetail(isListViewEnabled)
            )
        )
    }

    /**
     * Close from the main page keeps the tab, experiment and view-mode details.
     * trackInteractionAppLibraryErrorClose sends the same "close" name on the error page without
     * them.
     */
    fun trackInteractionAppLibraryClose(
        nameExperiment: String?,
        variantExperiment: String?,
        isListViewEnabled: Boolean?,
        selectedTab: SectionTypeName
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = getSelectedTabName(selectedTab),
                interaction = INTERACTION_CLOSE,
                experimentName = nameExperiment,
                experimentVariant = variantExperiment,
                contextData = getPageDetail(isListViewEnabled)
            )
        )
    }

    fun trackInteractionAppLibraryErrorClose() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE_ERROR,
                interaction = INTERACTION_CLOSE
            )
        )
    }

    /**
     * OK on the error page shares page "app-library-error" with the error close and differs only
     * in the interaction name.
     */
    fun trackInteractionAppLibraryOk() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE_ERROR,
                interaction = INTERACTION_OK
            )
        )
    }

    /**
     * interactionName is passed through unchanged as the interaction, so the caller chooses each
     * app's label, and a null stays null.
     */
    fun trackInteractionAppLibraryAppClick(
        interactionName: String?,
        nameExperiment: String?,
        variantExperiment: String?,
        isListViewEnabled: Boolean?,
        selectedTab: SectionTypeName
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE,
                subSection = getSelectedTabName(selectedTab),
                interaction = interactionName,
                experimentName = nameExperiment,
                experimentVariant = variantExperiment,
                contextData = getPageDetail(isListViewEnabled)
            )
        )
    }
}
