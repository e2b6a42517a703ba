/*
 * Drives the home buying hub screen. On view creation it loads hub content from the model, reduces
 * it to a title and tab titles, and tells the view to show the title, hide the header, maybe hide
 * the tabs and set up the pager. Tab selection sends analytics, and a separate call may route the
 * user to personalisation onboarding. All coroutine work runs in presenterScope from the base
 * presenter.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

import com.fenletra.homehubinlife.business.api.model.HomeHubInLifeFlags
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeHubHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeHubInfoContent
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingHubView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeBuyingHubPresenter(
    private val model: HomeBuyingCompanionModel,
    private val homeBuyingAnalytics: HomeBuyingAnalytics,
    private val homeHubInLifeFlags: HomeHubInLifeFlags,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<HomeBuyingHubView>(coroutineSupport) {

    companion object {
        private const val FIRST_TAB_POSITION = 0
        private const val SECOND_TAB_POSITION = 1
    }

    /**
     * Keeps only the title and tab titles from the model content; the model call suspends, so this
     * runs only inside a coroutine.
     */
    private suspend fun getHomeHubHeaderInfo(): HomeHubHeaderInfo {
        val homebuyingHubInfoContent: HomeHubInfoContent = model.getHomeHubInfoContent()

        return HomeHubHeaderInfo(
            tile = homebuyingHubInfoContent.title,
            tabTile = homebuyingHubInfoContent.tabTitles
        )
    }

    fun checkForHomeSaverPersonalisationOnboarding(
        actionUrl: String,
        pendingConsentId: String?,
        applicationStatus: String?
    ) {
        presenterScope.launch {
            // Navigation happens only when the model says onboarding is needed, and the three
            // arguments are passed through unchanged; no exception handler is attached here,
            // unlike onViewCreated.
            if (model.getHomeSaverPersonalisationNeedOnboarding()) {
                view.navigateToHomeBuyingHubPersonalisation(
                    actionUrl,
                    pendingConsentId,
                    applicationStatus
                )
            }
        }
    }

    fun onTabSelected(position: Int) {
        // Positions other than 0 and 1 send nothing. The first tab reports a subSection, while the
        // second reports the current page name instead.
        when (position) {
            FIRST_TAB_POSITION -> homeBuyingAnalytics.trackHomeBuyingInteraction(
                section = "home-buying-hub",
                subSection = "tools",
                interaction = "open-summary"
            )
            SECOND_TAB_POSITION -> homeBuyingAnalytics.trackHomeBuyingInteraction(
                section = "home-buying-hub",
                page = homeBuyingAnalytics.pageName,
                interaction = "my-property-tab"
            )
        }
    }

    fun onViewCreated(selectMyProperty: Boolean = false) {
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // A failure goes first to the base handleException; the error screen is shown only
                // when that returns false.
                if (!handleException(exception)) view.navigateToErrorScreen()
            }
        }
        presenterScope.launch(exceptionHandler) {
            val headerInfo = getHomeHubHeaderInfo()
            view.apply {
                setTitle(headerInfo.tile)
                hideHeader()
                if (homeHubInLifeFlags.isHomeHubInLifeDecommissionFlagEnabled) {
                    hideTabs()
                }
                // When the decommission flag is on, My Property preselection is forced off, so
                // selectMyProperty=true with the flag on passes false.
                setViewPager(
                    headerInfo.tabTile,
                    selectMyProperty && !homeHubInLifeFlags.isHomeHubInLifeDecommissionFlagEnabled
                )
            }
        }
    }
}
