package com.fenletra.moneymanagement.shared.ui.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.fenletra.moneymanagement.shared.ui.api.databinding.ActivityNavigationHostToolbarBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * Host activity for the money management journeys: embeds a navigation graph below the layout's own
 * toolbar, which becomes the support action bar.
 */
@AndroidEntryPoint
class NavigationHostToolbarActivity : Hilt_NavigationHostToolbarActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {
    /** View binding. */
    private val binding: ActivityNavigationHostToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNavigationHostToolbarBinding.inflate(layoutInflater)
    }

    /** Data that contains navigation parameters; launching without them (use createIntent) fails. */
    private val navigationParameters: NavigationParameters by lazy {
        requireNotNull(IntentCompat.getParcelableExtra(intent, NAV_PARAMETERS, NavigationParameters::class.java))
    }

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    /**
     * The host needs no authentication, so any screens that need it must enforce it themselves.
     */
    override fun activityRequiresAuthentication(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate, while the window decor has not been built.
        setTheme(navigationParameters.theme.themeRes)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navHostFragment =
            supportFragmentManager.findFragmentById(ToolbarResources.IdResources.content_frame) as NavHostFragment
        val navController = navHostFragment.navController
        // Custom types inside args are unparcelled with this class loader.
        navigationParameters.args?.classLoader = NavigationParameters::class.java.classLoader
        prepareNavGraph(navController, navigationParameters)

        if (navigationParameters.theme == Theme.TOOLBAR_WITH_BACK) {
            setupActionBarWithNavController(navController)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // re-applied on every destination change
            navController.addOnDestinationChangedListener { _, _, _ ->
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        } else {
            binding.toolbar.isVisible = false
        }

        val navId = navigationParameters.navId
        // Zero means no extra destination, so the activity stays on the graph's start destination.
        if (navId != 0 && savedInstanceState == null) {
            navController.navigate(navId)
        }

        // The transition is overridden only when both animations are given.
        if (navigationParameters.enterAnim != 0 && navigationParameters.exitAnim != 0) {
            overridePendingTransition(navigationParameters.enterAnim, navigationParameters.exitAnim)
        }
    }

    /**
     * Up goes back within the graph; at its start destination the activity handles it.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(ToolbarResources.IdResources.content_frame) as? NavHostFragment
        return navHostFragment?.navController?.navigateUp() == true || super.onSupportNavigateUp()
    }

    /**
     * Inflates the graph, replaces its start destination when one is given (zero keeps the XML's)
     * and sets it with the arguments.
     */
    private fun prepareNavGraph(navController: NavController, navigationParameters: NavigationParameters) {
        val navGraph = navController.navInflater.inflate(navigationParameters.navGraph)
        if (navigationParameters.startDest != 0) {
            navGraph.setStartDestination(navigationParameters.startDest)
        }
        navController.setGraph(navGraph, navigationParameters.args)
    }

    companion object {
        private const val NAV_PARAMETERS = "NavParameters"

        /**
         * Create intent.
         */
        fun createIntent(appContext: Context, parameters: NavigationParameters): Intent =
            Intent(appContext, NavigationHostToolbarActivity::class.java).putExtra(NAV_PARAMETERS, parameters)
    }
}
