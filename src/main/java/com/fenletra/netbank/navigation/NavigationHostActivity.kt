/*
 * Hosts a Navigation-component graph described by a NavigationParameters parcel that createIntent
 * puts into the launching intent and that is read lazily the first time onCreate touches it.
 * onCreate applies the requested theme and edge-to-edge mode before super.onCreate, then inflates
 * the layout and the graph, with an optional start destination and arguments. For the
 * toolbar-with-back theme it also wires the action bar to the NavController and adjusts toolbar
 * insets. It then navigates to an optional extra destination and applies optional transition
 * animations. The presenter is an empty anonymous one, and the activity asks for no
 * authentication.
 */
package com.fenletra.netbank.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.R
import androidx.appcompat.widget.ActionBarOverlayLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.base.R as UiBaseR
import com.fenletra.netbank.ui.base.databinding.ActivityNavContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * Universal Host activity used to embed navigation component fragment within the app.
 */
@AndroidEntryPoint
class NavigationHostActivity : Hilt_NavigationHostActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {
    /** View binding. */
    private val binding: ActivityNavContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access, which is setContentView in onCreate; no synchronisation is
        // used because only the main thread touches it.
        ActivityNavContainerBinding.inflate(layoutInflater)
    }

    /** Data that contains navigation parameters. */
    private val navigationParameters: NavigationParameters by lazy {
        // First read by setTheme in onCreate; if the intent was not built by createIntent and
        // lacks the extra, requireNotNull throws IllegalArgumentException and the activity fails
        // to start.
        requireNotNull(IntentCompat.getParcelableExtra(intent, NAV_PARAMETERS, NavigationParameters::class.java))
    }

    /**
     * Passed to obtainStyledAttributes in the insets listener, where only index 0, the action bar
     * size, is read.
     */
    private val defaultAppCompatActionBarAttr = intArrayOf(
        R.attr.actionBarSize, android.R.attr.windowContentOverlay
    )

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and edge-to-edge must be applied before super.onCreate so that the AppCompat
        // window decor is built with them.
        setTheme(navigationParameters.theme.themeRes)
        if (navigationParameters.enableEdgeToEdge) {
            enableEdgeToEdge()
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Relies on the layout declaring a NavHostFragment with this id; any other fragment there
        // makes the cast throw ClassCastException.
        val navHostFragment = supportFragmentManager.findFragmentById(UiBaseR.id.content_frame) as NavHostFragment
        val navController = navHostFragment.navController
        // Gives the argument bundle this module's class loader so Parcelable values inside it can
        // be unparcelled when the graph reads them.
        navigationParameters.args?.classLoader = NavigationParameters::class.java.classLoader
        prepareNavGraph(navController, navigationParameters)

        if (navigationParameters.theme == Theme.TOOLBAR_WITH_BACK) {
            setupActionBarWithNavController(navController)
            // setupActionBarWithNavController hides the Up arrow on top-level destinations such as
            // the start destination, so it is forced on even there.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // re-applied on every destination change
            navController.addOnDestinationChangedListener { _, _, _ ->
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

            // Called after the action bar is set up, so the decor parent and toolbar views it
            // looks up exist.
            applyEdgeToEdgeInsetsWithToolbarTheme()
        }

        val navId = navigationParameters.navId
        // A navId of 0 means no extra destination; skipping on recreation stops a duplicate entry,
        // since the NavController restores its own back stack.
        if (navId != 0 && savedInstanceState == null) {
            navController.navigate(navId)
        }

        // Only applied when both resources are non-zero, as setEnterExitAnimation checks.
        setEnterExitAnimation(navigationParameters.enterAnim, navigationParameters.exitAnim)
    }

    /**
     * Apply edge-to-edge insets with toolbar theme.
     */
    @SuppressLint("RestrictedApi")
    private fun applyEdgeToEdgeInsetsWithToolbarTheme() {
        if (navigationParameters.enableEdgeToEdge) {
            // Either view lookup may return null when the decor differs, and each null case simply
            // skips that adjustment.
            val parentLayout = window.decorView.findViewById<ActionBarOverlayLayout>(R.id.decor_content_parent)

            @Suppress("DEPRECATION")
            val appCompactToolbar = window.decorView.findViewById<Toolbar>(R.id.action_bar)

            if (parentLayout != null) {
                @Suppress("DEPRECATION")
                ViewCompat.setOnApplyWindowInsetsListener(parentLayout) { v, insets ->
                    val systemBarsInsets = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                    )

                    // Re-read on every inset pass; recycle releases the TypedArray, and a missing
                    // attribute yields height 0.
                    val styledAttributes = theme.obtainStyledAttributes(defaultAppCompatActionBarAttr)
                    val actionBarHeight = styledAttributes.getDimensionPixelSize(0, 0)
                    styledAttributes.recycle()
                    actionBarHeight
                        .also { defaultAppCompatActionBarHeight ->
                            if (appCompactToolbar != null) {
                                (appCompactToolbar.layoutParams as ViewGroup.LayoutParams).run {
                                    // Grows the toolbar by the top inset: with a 147 px action bar
                                    // and a 63 px status bar it becomes 210 px tall. The 63 px top
                                    // padding set below keeps 147 px for the toolbar content.
                                    height = defaultAppCompatActionBarHeight + systemBarsInsets.top
                                    appCompactToolbar.layoutParams = this
                                }
                            }
                        }

                    if (appCompactToolbar != null) {
                        appCompactToolbar.setPadding(
                            systemBarsInsets.left,
                            systemBarsInsets.top,
                            systemBarsInsets.right,
                            appCompactToolbar.paddingBottom
                        )
                    }

                    // Passes left, right and bottom insets on to child views and zeroes the top,
                    // so content under the toolbar is not shifted down a second time.
                    WindowInsetsCompat.Builder(insets)
                        .setInsets(
                            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
                            // top inset is already applied to the toolbar
                            Insets.of(systemBarsInsets.left, 0, systemBarsInsets.right, systemBarsInsets.bottom)
                        )
                        .build()
                }
            }
        }
    }

    /**
     * Prepare navigation graph.
     */
    private fun prepareNavGraph(navController: NavController, navigationParameters: NavigationParameters) {
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(navigationParameters.navGraph)
        // A value of 0 keeps the start destination declared in the graph resource.
        if (navigationParameters.startDest != 0) {
            navGraph.setStartDestination(navigationParameters.startDest)
        }
        // The args bundle becomes the arguments of the start destination.
        navController.setGraph(navGraph, navigationParameters.args)
    }

    /**
     * Set enter-exit animation.
     */
    private fun setEnterExitAnimation(enterAnimRes: Int, exitAnimRes: Int) {
        // If either resource is 0, the default window transition is kept.
        if (enterAnimRes != 0 && exitAnimRes != 0) {
            overridePendingTransition(enterAnimRes, exitAnimRes)
        }
    }

    companion object {
        /**
         * Intent extra key shared by createIntent and the navigationParameters lazy read.
         */
        private const val NAV_PARAMETERS = "NavParameters"

        /**
         * Create intent.
         */
        fun createIntent(context: Context, parameters: NavigationParameters) =
            Intent(context, NavigationHostActivity::class.java).putExtra(NAV_PARAMETERS, parameters)
    }
}
