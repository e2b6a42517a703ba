/*
 * Shows a dashboard tile of secondary navigation apps chosen for the current profile, and reports
 * analytics about it. fetchData cancels any earlier load, reads the profile, collects the app flow
 * and stores the outcome in containerState. If the flow fails or returns fewer than six apps,
 * backup apps are stored and flagged as an error. Each update forces a redraw, and
 * onBindViewHolder renders whatever state is current. Page analytics go out one second after a
 * good result, or at once after a failure, and profile changes seen after attachment run fetchData
 * again.
 */
package com.fenletra.netbank.ui.applibrary.secondarynav

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.applibrary.business.AppLibraryModel
import com.fenletra.applibrary.ui.databinding.ViewTileSecondaryNavUpliftBinding
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.widget.DashboardContainer
import com.fenletra.netbank.applibrary.App
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.Profile

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch

import timber.log.Timber

/**
 * This is the minimum number of apps the flow must return, and the number of leading apps whose
 * positions page analytics report.
 */
private const val APPS_NUM_IN_SECONDARY_NAV = 6

private const val APP_LIBRARY_PRODUCTS_DEEP_LINK_URL = "cba.fenletra.phone://applibrary?tab=products"

private const val APP_LIBRARY_FEATURES_DEEP_LINK_URL = "cba.fenletra.phone://applibrary?tab=features"

/**
 * The delay is in milliseconds.
 */
private const val ANALYTICS_DELAY_TIME: Long = 1000L

class SecondaryNavUpliftContainer(

    internal val appLibraryModel: AppLibraryModel,

    private val appProfilesModel: AppProfilesModel,

    private val authTools: UiAuthTools,

    private val secondaryNavAnalytics: SecondaryNavAnalytics,

    ) : DashboardContainer(DashboardContainerType.SECONDARY_NAV_UPLIFT) {

    /**
     * java.util.Timer runs its tasks on its own background thread, so the delayed sendViewStateTag
     * runs off the main thread.
     */
    internal val timer = Timer()

    /**
     * Holds the latest load so the next fetchData can cancel it, which stops an older load from
     * overwriting a newer state.
     */
    private var fetchDataJob: Job? = null

    /**
     * This starts as Loading, which renders through the view and sends no analytics. It is
     * replaced by a Loaded value inside fetchData.
     */
    internal var containerState: ContainerState = ContainerState.Loading

    /**
     * MainScope runs the load and its collect block on the main dispatcher.
     */
    private val containerScope: CoroutineScope = MainScope()

    /**
     * This is the pending delayed analytics send, kept so a newer result can cancel it before it
     * fires.
     */
    internal var timeTask: TimerTask? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        return SecondaryNavUpliftView(

            ViewTileSecondaryNavUpliftBinding.inflate(

                LayoutInflater.from(parent.context), parent, false))

    }

    override fun onBindViewHolder(

        viewHolder: RecyclerView.ViewHolder,

        item: DashboardContainerModel,

        visibleOnScreen: Boolean,

    ) {

        // The safe cast leaves holders of any other type unrendered.
        super.onBindViewHolder(viewHolder, item, visibleOnScreen)

        (viewHolder as? SecondaryNavUpliftView)?.renderApps(

            state = containerState,

            onAppClick = ::onAppClick,

            onApplyForProductsClick = ::onApplyForProductsClick,

            onViewAllClick = ::onViewAllClick,

        )

    }

    /**
     * Lowercases with the default locale and turns underscores into hyphens, so "HOME_LOANS"
     * becomes "home-loans".
     */
    private fun convertStringAnalytics(string:String):String{

        return string.lowercase(Locale.getDefault()).replace("_", "-")

    }

    /**
     * Positions are 1-based, so apps with ids A_B and C give "a-b:1,c:2". An empty list gives an
     * empty string.
     */
    private fun getAnalyticsTag(apps:List<App>):String{

        val stringBuilder = StringBuilder()

        apps.forEachIndexed { index, app ->

            run {

                stringBuilder.append("${convertStringAnalytics(app.id)}:${index.plus(1)}")

            }

            if (index != apps.lastIndex) { stringBuilder.append(",")}

        }

        return stringBuilder.toString()

    }

    private fun getSecondaryNavPageAnalytics(tilePositions:String){

        secondaryNavAnalytics.trackSecondaryNavPage(

            name = appLibraryModel.experimentName,

            variant = appLibraryModel.experimentVariantName,

            tilePosition = tilePositions,

        )

    }

    /**
     * Only secNavId is normalised; tilePosition is sent exactly as the view supplies it.
     */
    private fun onAppClick(app: App, secNavId: String, tilePosition: String) {

        secondaryNavAnalytics.trackSecondaryNavUpliftItemInteraction(

            name = appLibraryModel.experimentName,

            variant = appLibraryModel.experimentVariantName,

            secNavId = convertStringAnalytics(secNavId),

            tilePosition = tilePosition,

        )

        // Tracking has already happened even when no activity is available and nothing opens.
        activity?.openLink(app.link)

    }

    private fun onApplyForProductsClick() {

                    secondaryNavAnalytics.trackSecondaryNavApplyForProductInteraction(

                        appLibraryModel.experimentName,

                        appLibraryModel.experimentVariantName,

                    )

                    activity?.openLink(

                        APP_LIBRARY_PRODUCTS_DEEP_LINK_URL,

                    )

                    }

    private fun onViewAllClick() {

        secondaryNavAnalytics.trackSecondaryNavViewAllFeaturesInteraction(

            appLibraryModel.experimentName,

            appLibraryModel.experimentVariantName,

        )

        activity?.openLink(

            APP_LIBRARY_FEATURES_DEEP_LINK_URL,

        )

    }

    internal fun sendViewStateTag() {

        // The local copy allows a smart cast to Loaded, which the mutable property would not
        // allow.
        val containerState = containerState

        when (containerState) {

            is ContainerState.Loaded -> {

                if (containerState.isError) {

                    secondaryNavAnalytics.trackSecondaryNavErrorPage()

                } else {

                    // Only the first six apps are reported, even when more were loaded.
                    getSecondaryNavPageAnalytics(

                         getAnalyticsTag(containerState.apps.take(APPS_NUM_IN_SECONDARY_NAV))

                    )

                }

            }

            else -> Unit

        }

    }

    override fun fetchData() {

        fetchDataJob?.cancel()

        fetchDataJob = containerScope.launch {

            val profileState = appProfilesModel.getCurrentProfileState()

            // A state that is not a Profile yields a null id.
            val profileId = (profileState as? Profile)?.id

            val isBusinessProfile = profileState is BusinessProfile

            // catch sees only failures raised by the flow itself, not those thrown inside the
            // collect block below.
            appLibraryModel.getSecondaryNavAppsV2(profileId, isBusinessProfile).catch {

                Timber.e(it)

                // A failure shows the backup apps at once and reports the error page without the
                // timer delay.
                containerState = ContainerState.Loaded(
                    appLibraryModel.getSecondaryNavBackupApps(isBusinessProfile),

                    isError = true)

                forceRefreshContainer()

                sendViewStateTag()

            }.collect {

                // Too few apps: fall back to the backup list and report it as an error
                containerState = if (it.size >= APPS_NUM_IN_SECONDARY_NAV) ContainerState.Loaded(it)

                    else ContainerState.Loaded(appLibraryModel.getSecondaryNavBackupApps(isBusinessProfile),

                    isError = true)

                forceRefreshContainer()

                // Without this cancel, several rapid emissions would each send a page event.
                timeTask?.cancel()

                // Page analytics are sent after a short delay, replacing any pending send
                object: TimerTask() {

                    override fun run() {

                        sendViewStateTag()

                    }

                }.run {

                    // A TimerTask cannot be scheduled twice, so a new object is built for every
                    // emission. It fires once, after 1000 ms.
                    timer.schedule(this, ANALYTICS_DELAY_TIME)

                    timeTask = this

                }

            }

        }

    }

    override fun onAttachedToAdapter() {

        super.onAttachedToAdapter()

        // scope comes from the base class; exceptions from the collection are logged, not
        // rethrown.
        scope.launch(CoroutineExceptionHandler { _, th ->

            Timber.e(th)

        }) {

            appProfilesModel.appProfileChangedFlow.collect {

                // Each emission restarts the load, and fetchData cancels whatever load is still
                // running.
                fetchData()

            }

        }

    }

    override fun shouldFetchData(): Boolean {

        // Data is loaded only while the user is authenticated.
        return authTools.userIsAuthenticated()

    }

}
