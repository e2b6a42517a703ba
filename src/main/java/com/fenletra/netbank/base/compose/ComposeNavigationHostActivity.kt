package com.fenletra.netbank.base.compose

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.buildNavGraph
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.setStatusBarColor
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.transitions.NavHostWithDefaultTransitions
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.core.sessiontracker.NavigationSessionTracker
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * An Activity which will provide a container for composable screen navigation capability.
 */
@AndroidEntryPoint
class ComposeNavigationHostActivity : Hilt_ComposeNavigationHostActivity<
    BaseMvpView,
    BaseMvpPresenter<BaseMvpView>,
    >() {

    /**
     * Starts at the given startDestination, or at the feature's start destination if none is set.
     */
    @Deprecated("Use TypeSafeNavigationParameters instead.")
    @Composable
    private fun ComposableContent(parameters: NavigationParameters) {
        // rememberNavController keeps one controller across recompositions; creating a new
        // controller on each recomposition would reset the back stack.
        val navController = rememberNavController()

        // Tracking is attached to the same controller the NavHost uses, so every destination
        // change in this activity is seen.
        NavigationSessionTracker(navController)

        // An explicit startDestination takes priority. For example, NavigationParameters(nav,
        // null) opens at nav.startDestination().routeGroup.route.
        val startRoute = parameters.startDestination?.route
            ?: parameters.componentNavigation.startDestination().routeGroup.route

        NavHostWithDefaultTransitions(navController = navController, startDestination = startRoute) {
            parameters.componentNavigation.buildNavGraph(
                navController = navController,
                navGraphBuilder = this,
            )
        }
    }

    /**
     * Starts at the start destination of the type safe component navigation.
     */
    @Composable
    private fun ComposableContent(parameters: TypeSafeNavigationParameters) {
        val navController = rememberNavController()

        NavigationSessionTracker(navController)

        val startDestination = parameters.typeSafeComponentNavigation.startDestination

        NavHostWithDefaultTransitions(
            navController = navController,
            startDestination = startDestination,
        ) {
            parameters.typeSafeComponentNavigation.buildNavGraph(
                navController = navController,
                navGraphBuilder = this,
            )
        }
    }

    private lateinit var configurationParameters: ConfigurationParameters

    private fun setEnterExitAnimation(animationConfiguration: AnimationConfiguration) {
        // Both resource IDs must be non-zero; with the default AnimationConfiguration (0, 0), or
        // only one of them set, the system default transition is kept.
        if (animationConfiguration.enterAnim != 0 && animationConfiguration.exitAnim != 0) {
            // Set up the entry/exit animation of the activity.
            overridePendingTransition(animationConfiguration.enterAnim, animationConfiguration.exitAnim)
        }
    }

    /**
     * This is only valid after onCreate has assigned configurationParameters.
     */
    override fun activityRequiresAuthentication() = configurationParameters.isActivityRequiresAuthentication

    /**
     * The presenter has no behaviour of its own; it only exists to satisfy the MVP base class.
     */
    override fun createPresenter() = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // configurationParameters must be read before super.onCreate, because the base class may
        // call activityRequiresAuthentication during its own onCreate and the lateinit field would
        // otherwise be uninitialised. A missing extra throws, so every intent must come from
        // createIntent.
        configurationParameters = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(CONFIGURATION_PARAMETERS, ConfigurationParameters::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(CONFIGURATION_PARAMETERS) as ConfigurationParameters?
        } ?: throw IllegalArgumentException("Required value was null.")

        // Edge-to-edge is enabled before super.onCreate, which is why the flag lives in
        // ConfigurationParameters rather than being decided later.
        if (configurationParameters.isEdgeToEdgeEnabled) {
            enableEdgeToEdge()
        }

        super.onCreate(savedInstanceState)

        // Either navigation extra may be absent; a null here means the intent was built for the
        // other parameter type.
        val parameters = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(NAVIGATION_PARAMETERS, NavigationParameters::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(NAVIGATION_PARAMETERS) as NavigationParameters?
        }

        val typeSafeParameters = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(TYPE_SAFE_NAVIGATION_PARAMETERS, TypeSafeNavigationParameters::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(TYPE_SAFE_NAVIGATION_PARAMETERS) as TypeSafeNavigationParameters?
        }

        // This is applied during onCreate, so it affects the transition into this activity.
        setEnterExitAnimation(configurationParameters.animationConfiguration)

        setContent {
            HoneycombTheme {
                // The deprecated NavigationParameters win if both extras are present. If neither
                // is present, the theme renders no content at all and nothing fails.
                when {
                    parameters != null -> {
                        ComposableContent(parameters)
                    }
                    typeSafeParameters != null -> {
                        ComposableContent(typeSafeParameters)
                    }
                }
            }
        }

        // This runs after setContent, so the transparent status bar colour overrides any colour
        // set earlier. The night-mode flag is passed so the status bar icons stay readable on a
        // transparent bar.
        window?.let { activityWindow ->
            val statusBarColorInt = resources.getColor(BaseResources.color.transparent, null)
            activityWindow.setStatusBarColor(statusBarColorInt, resources.isUsingNightModeResources())
        }
    }

    /**
     * A bare minimum set of data necessary to set up the navigation view.
     *
     * @property componentNavigation link to a class that provides the definition of routes in feature.
     */
    @Deprecated("Use TypeSafeNavigationParameters instead.")
    data class NavigationParameters(
        val componentNavigation: ComponentNavigation,
        val startDestination: RouteGroup? = null,
    ) : Serializable

    /**
     * A type safe construct of [NavigationParameters] views.
     *
     * @property typeSafeComponentNavigation linking to the feature's [TypeSafeComponentNavigation] definitions
     */
    data class TypeSafeNavigationParameters(val typeSafeComponentNavigation: TypeSafeComponentNavigation) :
        Serializable

    /**
     * Options to configure the base layer components of the activity.
     *
     * @property animationConfiguration animation set to be used when entering and exiting the screen.
     * @property isActivityRequiresAuthentication true if the activity requires authentication.
     * @property isEdgeToEdgeEnabled true if edge-to-edge display is enabled before the activity is created.
     */
    data class ConfigurationParameters(
        val animationConfiguration: AnimationConfiguration = AnimationConfiguration(),
        val isActivityRequiresAuthentication: Boolean = false,
        val isEdgeToEdgeEnabled: Boolean = false,
    ) : Serializable

    /**
     * A set of animation specifications.
     *
     * @property enterAnim the resource ID of the animation to be used for screen entry.
     * @property exitAnim the resource ID of the animation to be use for screen exit.
     */
    data class AnimationConfiguration(
        val enterAnim: Int = 0,
        val exitAnim: Int = 0,
    ) : Serializable

    companion object {
        /**
         * These keys are private, so callers cannot build a matching intent by hand and must use
         * createIntent.
         */
        private const val NAVIGATION_PARAMETERS = "NavigationParameters"
        private const val TYPE_SAFE_NAVIGATION_PARAMETERS = "TypeSafeNavigationParameters"
        private const val CONFIGURATION_PARAMETERS = "ConfigurationParameters"

        /**
         * Create the intent to show this activity with the set of parameters specified.
         */
        @Deprecated("Use TypeSafeNavigationParameters instead.")
        fun createIntent(
            context: Context,
            navigationParameters: NavigationParameters,
            configurationParameters: ConfigurationParameters = ConfigurationParameters(),
        ) = Intent(context, ComposeNavigationHostActivity::class.java)
            .putExtra(NAVIGATION_PARAMETERS, navigationParameters)
            .putExtra(CONFIGURATION_PARAMETERS, configurationParameters)

        /**
         * Create the intent to show this activity with the set of parameters specified.
         */
        fun createIntent(
            context: Context,
            navigationParameters: TypeSafeNavigationParameters,
            configurationParameters: ConfigurationParameters = ConfigurationParameters(),
        ) = Intent(context, ComposeNavigationHostActivity::class.java)
            .putExtra(TYPE_SAFE_NAVIGATION_PARAMETERS, navigationParameters)
            .putExtra(CONFIGURATION_PARAMETERS, configurationParameters)
    }
}
