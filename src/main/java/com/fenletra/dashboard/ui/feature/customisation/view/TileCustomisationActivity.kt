/*
 * Acts as a passive view driven by its presenter. onCreate builds the toolbar and list, then
 * starts the presenter. The presenter calls back through the TileCustomisationView methods to
 * toggle loading, reattach the adapter, show snackbars, request location permission or open other
 * screens. Location permission is a round trip: the presenter asks for it, and the result callback
 * hands control back to the presenter to finish adding the tile. Other screens open through the
 * authentication-checked start method, except the snackbar action, which returns straight to the
 * dashboard.
 */
package com.fenletra.dashboard.ui.feature.customisation.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R
import com.fenletra.dashboard.ui.databinding.ActivityTileCustomisationBinding
import com.fenletra.dashboard.ui.feature.dashboard.adapter.TileCustomisationAdapter
import com.fenletra.dashboard.ui.feature.dashboard.presenter.TileCustomisationPresenter
import com.fenletra.dashboard.ui.feature.dashboard.view.TileCustomisationView
import com.fenletra.dashboard.ui.widget.config
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tile customisation View, where the user can re-order & delete tiles visible in the dashboard.
 * See [TileCustomisationPresenter] for more details.
 */
@AndroidEntryPoint
internal class TileCustomisationActivity : Hilt_TileCustomisationActivity<
    TileCustomisationView,
    TileCustomisationPresenter>(
), TileCustomisationView {

    @Inject
    lateinit var tileCustomisationPresenter: TileCustomisationPresenter

    /**
     * Exposed through the view interface so the presenter can fill the adapter; it stays null
     * until onCreate creates it.
     */
    override var adapter: TileCustomisationAdapter? = null

    /**
     * Gives the base class the presenter that Hilt injected instead of constructing a new one.
     */
    override fun createPresenter(): TileCustomisationPresenter = tileCustomisationPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    private lateinit var viewBinding: ActivityTileCustomisationBinding

    /**
     * Edge-to-edge is enabled before super.onCreate. The presenter starts last, once the adapter,
     * layout manager and settings listener exist, because its callbacks use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding =
            ActivityTileCustomisationBinding.bind(setContentViewWithToolbar(R.layout.activity_tile_customisation))
        setupToolbar()
        supportActionBar?.setTitle(getString(R.string.tile_customisation_activity_title))

        toolbar?.applyEdgeToEdgePadding()

        adapter = TileCustomisationAdapter()
        viewBinding.containersList.setLayoutManager(LinearLayoutManager(this))
        viewBinding.containersList.setAdapter(adapter)
        viewBinding.containersList.applyEdgeToEdgePadding()

        viewBinding.customisationTiles.isVisible = true
        viewBinding.settingsButton.setOnClickListener {
            presenter.onSimpleBalanceClicked()
        }
        AccessibilityUtils.setAccessibilityActionContent(
            viewBinding.settingsButton,
            getString(R.string.tile_simple_balance_accessibility_hint)
        )

        presenter.onCreate()
    }

    /**
     * Grant results are not inspected here; any result for this request code is passed to the
     * presenter.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            presenter.addTileAfterAcceptingLocationPermissions()
        }
    }

    override fun showShortcutsView() {
        startActivityWithAuthenticationCheck(uiAppComponent.dashboardNav.createShortcutsIntent())
    }

    /**
     * Shows a long snackbar naming the added tile, with an action that returns to the dashboard
     * through viewNow.
     */
    override fun showAddedToast(dashboardContainerType: DashboardContainerType) {
        val snackbar = Snackbar.make(
            findViewById<View>(android.R.id.content),
            getString(
                R.string.add_tile_toast_notification,
                getTitle(dashboardContainerType)
            ),
            Snackbar.LENGTH_LONG
        ).setAction("View now") { viewNow() }
            .setActionTextColor(androidx.core.content.ContextCompat.getColor(this, com.fenletra.honeycomb.R.color.textAlt))
        snackbar.config(this)
        snackbar.show()
    }

    /**
     * Same snackbar as the added case, but built from the removal message.
     */
    override fun showRemovedToast(dashboardContainerType: DashboardContainerType) {
        val snackbar = Snackbar.make(
            findViewById<View>(android.R.id.content),
            getString(
                R.string.remove_tile_toast_notification,
                getTitle(dashboardContainerType)
            ),
            Snackbar.LENGTH_LONG
        ).setAction("View now") { viewNow() }
            .setActionTextColor(androidx.core.content.ContextCompat.getColor(this, com.fenletra.honeycomb.R.color.textAlt))
        snackbar.config(this)
        snackbar.show()
    }

    override fun showSimpleBalanceCustomisationView() {
        startActivityWithAuthenticationCheck(
            uiAppComponent.dashboardNav.createSimpleBalanceCustomisationIntent()
        )
    }

    /**
     * Reattaching the same adapter makes the RecyclerView drop its current item views and bind
     * them all again.
     */
    override fun showAddMode() {
        viewBinding.containersList.setAdapter(adapter)
    }

    /**
     * Asks for both fine and coarse location. The answer comes back to onRequestPermissionsResult
     * under REQUEST_PERMISSION_LOCATION.
     */
    override fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            REQUEST_PERMISSION_LOCATION
        )
    }

    /**
     * The loader and the list are never shown together; hideEligibilityLoading reverses both
     * flags.
     */
    override fun showEligibilityLoading() {
        viewBinding.tileEligibilityLoading.isVisible = true
        viewBinding.containersList.isVisible = false
    }

    override fun hideEligibilityLoading() {
        viewBinding.tileEligibilityLoading.isVisible = false
        viewBinding.containersList.isVisible = true
    }

    /**
     * Maps a container type to the title used in the snackbars. Types not listed fall into the
     * else branch.
     */
    private fun getTitle(dashboardContainerType: DashboardContainerType): String {
        return when (dashboardContainerType) {
            DashboardContainerType.HOME_BUYING_HUB -> getString(R.string.hbc_tile_home_buying_hub_title)
            DashboardContainerType.LOYALTY_CARDS -> getString(R.string.tile_loyalty_card_title)
            DashboardContainerType.CARDLESS_CASH -> getString(R.string.tile_cardless_cash_title)
            DashboardContainerType.CATEGORY_SPEND_LIMIT -> getString(R.string.tile_category_spend_limit_title)
            DashboardContainerType.FIND_US_V2 -> getString(R.string.tile_find_us_title)
            DashboardContainerType.SHOPPING_DEALS -> getString(R.string.yello_hub_customisation_title)
            DashboardContainerType.CASHFLOW_VIEW -> getString(R.string.cash_flow_customisation_title)
            DashboardContainerType.SPEND_CATEGORIES -> getString(R.string.spend_categories_title)
            DashboardContainerType.SHORTCUTS -> getString(R.string.tile_shortcuts_title)
            else -> ""
        }
    }

    private fun viewNow() {
        val intent = uiAppComponent.dashboardNav.createDashboardIntent()

        // CLEAR_TOP finishes any activities above an existing dashboard in the task, this one
        // included, instead of stacking a new dashboard on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras for the given context.
         */
        fun createIntent(context: Context): Intent = Intent(context, TileCustomisationActivity::class.java)
    }
}

/**
 * Ties the permission request to its result callback; onRequestPermissionsResult ignores any other
 * code.
 */
private const val REQUEST_PERMISSION_LOCATION = 1000
