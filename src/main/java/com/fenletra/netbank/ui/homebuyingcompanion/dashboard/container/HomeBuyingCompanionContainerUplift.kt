/*
 * Places the home-buying tile on the dashboard and keeps its display state. When attached to the
 * adapter, the container hands itself to the presenter, and it asks the presenter to fetch only
 * for authenticated users. Results come back through setLoadedState or setIneligibleState, each of
 * which stores a new containerState and forces a refresh so binding renders it. The auto-add new
 * tag depends on two preference flags: NEW_TAG_SHOWN is set when the tag is displayed, and at
 * log-off it becomes NEW_TAG_STATUS, which hides the tag from then on.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.dashboard.container

import dagger.Lazy

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.dashboard.business.model.DashboardContainersModel
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.widget.DashboardContainer
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.HomeBuyingTile
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.presenter.HomeBuyingContainerPresenterUplift
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.view.ContainerState
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.view.HomeBuyingContainerTile
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.HomeHubDashboardTileBinding
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingCompanionActivity
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.DataStorage

class HomeBuyingCompanionContainerUplift(
    val presenter: HomeBuyingContainerPresenterUplift,
    private val authTools: UiAuthTools,
    @AppPreferencesStorage private val dataStorage: DataStorage,
    private val dashboardContainersModel: Lazy<DashboardContainersModel>
) : DashboardContainer(DashboardContainerType.HOME_BUYING_HUB), HomeBuyingContainerUpliftView {
    companion object {
        const val HOME_BUYING_HUB_DEEPLINK = "example.app.phone://homebuyingcompanion"
        const val NEW_TAG_SHOWN = "newTagShown"
        const val NEW_TAG_STATUS = "newTagStatus"
    }

    /**
     * Read on every bind, so it must be replaced before forceRefreshContainer is called.
     */
    var containerState: ContainerState = ContainerState.Loading
    /**
     * Holds the binding most recently inflated in onCreateViewHolder; reading it before any
     * inflation throws.
     */
    private lateinit var view: HomeHubDashboardTileBinding

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        view = HomeHubDashboardTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeBuyingContainerTile(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: DashboardContainerModel, visibleOnScreen: Boolean) {
        super.onBindViewHolder(viewHolder, item, visibleOnScreen)
        // A holder of any other type is skipped without binding.
        val tile = viewHolder as? HomeBuyingContainerTile
        tile?.loadContent(containerState) { this@HomeBuyingCompanionContainerUplift.presenter.onTileClicked() }
    }

    override fun shouldFetchData() = authTools.userIsAuthenticated()

    override fun fetchData() {
        // Reset first so that a bind while the fetch runs shows loading, not stale content.
        this.containerState = ContainerState.Loading
        presenter.onFetchData()
    }

    override fun onAttachedToAdapter() {
        super.onAttachedToAdapter()
        // The lazy model is resolved only here, once the container is attached; Dagger's Lazy
        // returns the same instance on later gets.
        presenter.init(this, scope, dashboardContainersModel.get())
    }

    override fun onLogOff() {
        // Once the new tag has been shown, it is not shown again after log-off
        val newTagShown = dataStorage.get(NEW_TAG_SHOWN, false)
        // Converts "shown this session" into the persistent flag that setLoadedState checks. The
        // tag therefore survives until log-off and is hidden in later sessions.
        if (newTagShown) {
            dataStorage.set(NEW_TAG_STATUS, true)
        }
    }

    override fun openDeepLink(url: String) {
        val activity = this.activity
        // With no attached activity, the deep link is dropped.
        if (activity != null) {
            activity.startActivity(HomeBuyingCompanionActivity.newIntent(activity, url))
        }
    }

    override fun setIneligibleState() {
        containerState = ContainerState.Empty
        forceRefreshContainer();
    }

    override fun setLoadedState(homeBuyingTile: HomeBuyingTile?) {
        // The tag needs the tile's flag, the auto-added flag and no stored NEW_TAG_STATUS. A null
        // tile gives false, and so does a second session after log-off.
        val isNewTagShown = homeBuyingTile?.isNewTagShown == true
            && !dataStorage.get(NEW_TAG_STATUS, false)
            && homeBuyingTile.isAutoAdded
        // The description appears only together with the tag, and only when its text is non-null
        // and non-empty.
        val showAutoAddDescription = isNewTagShown
            && homeBuyingTile?.showAutoAddDescription == true
            && homeBuyingTile.autoAddDescription?.isNotEmpty() == true

        if (isNewTagShown) {
            presenter.triggerDashboard()
            // Recorded so that onLogOff can retire the tag.
            dataStorage.set(NEW_TAG_SHOWN, true)
        }

        // A null tile still produces a Loaded state, with both flags false.
        containerState = ContainerState.Loaded(
            homeBuyingTile = homeBuyingTile,
            showNewTag = isNewTagShown,
            showActionDescription = showAutoAddDescription
        )
        forceRefreshContainer()
    }
}
