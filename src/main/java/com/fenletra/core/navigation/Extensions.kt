package com.fenletra.core.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.compose.composable
import androidx.navigation.get
import androidx.navigation.navigation
import com.fenletra.netbank.session.EnforceAuthentication
import com.fenletra.netbank.session.SessionTimeoutAction
import java.net.URLEncoder
import kotlin.reflect.KType
import timber.log.Timber

const val LOG_TAG = "Core.Navigation"
/**
 * Only the first "?" marks the start of the query in withParams. Entries within the query are
 * separated by "&".
 */
private const val QUERY_SEPARATOR = "?"
private const val QUERY_KEY_VALUE_SEPARATOR = "&"

/**
 * Use this to build a nested [NavGraph] for your top level screen components.
 *
 * @param navController Your root level navcontroller [NavHostController] instance.
 * @param navGraphBuilder The nav graph builder defined on your root navhost.
 * @param contextRoute The parent [ContextRoute] route of your component. Is null if top level component.
 */
@Deprecated("")
fun ComponentNavigation.buildNavGraph(
    navController: NavHostController,
    navGraphBuilder: NavGraphBuilder,
    contextRoute: ContextRoute? = null,
) {
    val startRoute = startDestination()
    val startGroup = startRoute.routeGroup
    // The group and the start route are both prefixed with the same context, so the nested graph's
    // route and its start destination stay under one shared path. With no context, both are used
    // as they are.
    val (routeGroup, startDestination) = contextRoute?.let {
        startGroup.inContext(it) to startRoute.inContext(it)
    } ?: (startGroup to startRoute)
    Timber.tag(LOG_TAG).d("${this::class.simpleName} [$routeGroup, $startDestination]   ('group route', 'start destination')")

    // The nested graph is registered under the group route. Navigating to that group route lands
    // on the start destination.
    navGraphBuilder.navigation(
        route = routeGroup.route,
        startDestination = startDestination.route,
        builder = {
            nestedNavigation(navController, navGraphBuilder, contextRoute ?: EmptyContextRoute, routeGroup)
        }
    )
}

/**
 * Use this to create a parent composable component destination.
 *
 * @param contextRoute The route of the parent of this component. See [ContextRoute].
 * @param route The route of this destination. See [ComponentRoute].
 * @param arguments The arguments for this destination.
 * @param deepLinks The deep links for this destination.
 * @param enterTransition The enter transition for this destination.
 * @param exitTransition The exit transition for this destination.
 * @param popEnterTransition The pop enter transition for this destination. Defaults to [enterTransition] if set.
 * @param popExitTransition The pop exit transition for this destination. Defaults to [exitTransition] if set.
 * @param fillMaxSize If the screen content should fill the max size.
 * @param content The destination composable.
 */
@Deprecated("")
fun NavGraphBuilder.cbaComposable(
    contextRoute: ContextRoute,
    route: ComponentRoute,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    fillMaxSize: Boolean = true,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    Timber.tag(LOG_TAG).d("CbaComposable: parent/context: ${contextRoute.route}, child: ${route.route}")
    composable(
        route = route.inContext(contextRoute).route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        content = {
            ScreenContent(fillMaxSize, content, it)
        },
    )
}

/**
 * Use this to create a parent composable component destination.
 * Includes session timeout handling as given by [sessionTimeoutAction].
 *
 * @param contextRoute The route of the parent of this component. See [ContextRoute].
 * @param route The route of this destination. See [ComponentRoute].
 * @param navController The controller used when the session times out.
 * @param arguments The arguments for this destination.
 * @param deepLinks The deep links for this destination.
 * @param enterTransition The enter transition for this destination.
 * @param exitTransition The exit transition for this destination.
 * @param popEnterTransition The pop enter transition for this destination. Defaults to [enterTransition] if set.
 * @param popExitTransition The pop exit transition for this destination. Defaults to [exitTransition] if set.
 * @param fillMaxSize If the screen content should fill the max size.
 * @param sessionTimeoutAction What to do when the session times out.
 * @param content The destination composable.
 */
@Deprecated("")
fun NavGraphBuilder.cbaComposable(
    contextRoute: ContextRoute,
    route: ComponentRoute,
    navController: NavController,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    fillMaxSize: Boolean = true,
    sessionTimeoutAction: SessionTimeoutAction,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    Timber.tag(LOG_TAG).d("CbaComposable: parent/context: ${contextRoute.route}, child: ${route.route}")
    composable(
        route = route.inContext(contextRoute).route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        content = {
            SessionHandler(
                sessionTimeoutAction,
                navController
            )
            ScreenContent(fillMaxSize, content, it)
        })
}

@Composable
fun SessionHandler(
    sessionTimeoutAction: SessionTimeoutAction,
    navController: NavController
) {
    // Timeout enforcement is only installed when there is an action to take. DO_NOTHING registers
    // no callback at all.
    if (sessionTimeoutAction != SessionTimeoutAction.DO_NOTHING) {
        EnforceAuthentication(onSessionExpired = {
            handleSessionTimeout(navController, sessionTimeoutAction)
        })
    }
}

fun handleSessionTimeout(navController: NavController, sessionTimeoutAction: SessionTimeoutAction) {
    when (sessionTimeoutAction) {
        // The activity is finished only when the controller's context is an Activity. Any other
        // context makes this a no-op.
        SessionTimeoutAction.FINISH_ACTIVITY -> (navController.context as? Activity)?.finish()
        SessionTimeoutAction.DO_NOTHING -> {/* do nothing */
        }
    }
}

/**
 * Used to include screen content and enforce screen layout properties.
 *
 * @receiver The [AnimatedContentScope] used for any available animations
 * @param fillMaxSize enforce the screen to fillMaxSize.
 * @param content lambda reference of the screen composable.
 * @param it entry for back stack.
 */
@Composable
fun AnimatedContentScope.ScreenContent(
    fillMaxSize: Boolean,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
    it: NavBackStackEntry
) {
    // When fillMaxSize is set, content sits inside a full-size Box. Otherwise it is placed
    // directly, and layout sizing is left to the caller's content.
    if (fillMaxSize) {
        Box(Modifier.fillMaxSize()) {
            // The outer AnimatedContentScope is passed explicitly because inside Box the implicit
            // receiver is the BoxScope.
            content(this@ScreenContent, it)
        }
    } else {
        content(this@ScreenContent, it)
    }
}

/**
 * Extension function to combine this [RouteGroup] instance with a parent context [ContextRoute].
 * Used to create the uniquely identifiable path for this route and it's children down the graph.
 *
 * @param contextRoute The parent to combine with this group [ContextRoute].
 */
fun RouteGroup.inContext(contextRoute: ContextRoute): RouteGroup =
    RouteGroup(
        if (this.route.isNotBlank() && contextRoute.route.isNotBlank()) {
            "${contextRoute.route}/${this.route}"
        } else if (contextRoute.route.isNotBlank()) {
            // A blank group under a non-blank context takes the context path alone, so no trailing
            // "/" is left. For example, context "home" with group "" gives "home".
            contextRoute.route
        } else {
            // A blank context leaves the group's own route. Context "" with group "cards" gives
            // "cards", and if both are blank the result is "".
            this.route
        }
    )

/**
 * Extension function to place this [ComponentRoute] under a parent context [ContextRoute].
 * Returns this route unchanged when the context route is blank.
 *
 * @param contextRoute The parent to combine with this route's group.
 */
fun ComponentRoute.inContext(contextRoute: ContextRoute): ComponentRoute =
    if (contextRoute.route.isNotBlank()) {
        // This builds a fresh route over the combined group while keeping the same child route, so
        // the original route object is not changed. A blank context returns the same instance.
        object : ComponentRoute(routeGroup.inContext(contextRoute), childRoute) {}
    } else {
        this
    }

/**
 * Extension function to navigate to destinations.
 *
 * @param contextRoute The parent to combine with this group [ContextRoute].
 * @param route The destination [ComponentRoute] to navigate to.
 * @param params Map of parameter keys and values, substituted into [ComponentRoute.route].
 * @param builder The navigation options.
 */
fun NavController.navigateInContext(
    contextRoute: ContextRoute,
    route: ComponentRoute,
    params: Map<String, String> = emptyMap(),
    builder: NavOptionsBuilder.() -> Unit,
) {
    navigate(
        route = route.withParams(contextRoute, params),
        builder = builder,
    )
}

// Fills "{key}" placeholders with encoded values and drops query entries whose placeholders stay unfilled.
fun ComponentRoute.withParams(contextRoute: ContextRoute = EmptyContextRoute, params: Map<String, String?>) =
    inContext(contextRoute).route.let { path ->
        params
            .entries
            .fold(path) { routeAcc, (key, value) ->
                value?.let {
                    // Keys and values are both URL-encoded, so the placeholder must appear in
                    // encoded form to match. For example, with
                    // "details/{id}?tab={tab}&sort={sort}" and params id="12", tab="a b", the path
                    // becomes "details/12?tab=a+b&sort={sort}". URLEncoder writes a space as "+".
                    // A key missing from the route leaves the path unchanged.
                    routeAcc.replace("{${key.encode()}}", value.encode())
                } ?: routeAcc
            }
            .let { routeAccWithParams ->
                if (!routeAccWithParams.contains(QUERY_SEPARATOR)) {
                    routeAccWithParams
                } else {
                    // Everything after the first "?" is split on "&" so that each query entry can
                    // be checked on its own. A path with no "?" is returned as it stands.
                    val delimitedKeyValues =
                        routeAccWithParams.substringAfter(QUERY_SEPARATOR, "").split(QUERY_KEY_VALUE_SEPARATOR)
                    // This drops every entry still of the form "key={...}", meaning no value was
                    // supplied for it. In the example above, "sort={sort}" is removed, giving
                    // "details/12?tab=a+b".
                    val formattedKeyValues = delimitedKeyValues
                        .filterNot { queryKeyValueRegex.matches(it) }
                        .joinToString(QUERY_KEY_VALUE_SEPARATOR)
                    // When every query entry was dropped, the "?" is removed too.
                    // "details/12?sort={sort}" becomes "details/12" rather than ending in a bare
                    // "?".
                    if (formattedKeyValues.isBlank()) {
                        routeAccWithParams.substringBefore(QUERY_SEPARATOR)
                    } else {
                        // This replaces only the text after the first "?" and keeps the path
                        // before it untouched.
                        routeAccWithParams.replaceAfter(QUERY_SEPARATOR, formattedKeyValues)
                    }
                }
            }
    }

/**
 * Extension function to navigate to destinations.
 *
 * @param contextRoute The parent to combine with this group.
 * @param route The destination [ComponentRoute] to navigate to.
 * @param params Map of parameter keys and values, substituted into [ComponentRoute.route].
 * @param navOptions The navigation options.
 * @param navigatorExtras The navigation extras.
 */
fun NavController.navigateInContext(
    contextRoute: ContextRoute,
    route: ComponentRoute,
    params: Map<String, String> = emptyMap(),
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) =
    navigate(
        route = route.withParams(contextRoute, params),
        navOptions = navOptions,
        navigatorExtras = navigatorExtras,
    )

/**
 * With duplicate keys in the pairs, the last pair wins, because mapOf keeps the last value for a
 * repeated key.
 */
fun ComponentRoute.withParams(contextRoute: ContextRoute = EmptyContextRoute, vararg params: Pair<String, String?>) =
    withParams(contextRoute, mapOf(*params))

/**
 * This keeps the same argument order as buildNavGraph for ComponentNavigation, forwarding to the
 * overload that takes the builder first.
 */
fun TypeSafeComponentNavigation.buildNavGraph(
    navController: NavHostController,
    navGraphBuilder: NavGraphBuilder
) = navGraphBuilder.buildNavGraph(navController)

/**
 * Encoding always uses UTF-8, so the result does not depend on the platform default charset.
 */
private fun String.encode(): String = URLEncoder.encode(this, Charsets.UTF_8.name())

// Type-safe destination for route class T, with session timeout handling.
inline fun <reified T : Any> NavGraphBuilder.cbaComposable(
    typeMap: Map<KType, NavType<*>> = emptyMap(),
    navController: NavController,
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null,
    noinline exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null,
    noinline popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = enterTransition,
    noinline popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = exitTransition,
    noinline sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = {
        object : SizeTransform {
            override val clip: Boolean = false

            override fun createAnimationSpec(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> =
                snap()
        }
    },
    sessionTimeoutAction: SessionTimeoutAction,
    noinline content: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit),
) {
    // The destination's route comes from the reified class T, with typeMap supplying NavTypes for
    // any non-primitive argument types. SessionHandler runs before the screen content on every
    // composition of this entry.
    val destination = ComposeNavigatorDestinationBuilder(
        provider[ComposeNavigator::class],
        T::class,
        typeMap,
    ) { navBackStackEntry ->
        SessionHandler(sessionTimeoutAction, navController)
        content(navBackStackEntry)
    }

    // Deep links and transitions must be attached to the builder before it is handed to
    // destination(). Once the destination is registered, later changes are not part of it.
    deepLinks.forEach { deepLink ->
        destination.deepLink(deepLink)
    }
    destination.enterTransition = enterTransition
    destination.exitTransition = exitTransition
    destination.popEnterTransition = popEnterTransition
    destination.popExitTransition = popExitTransition
    destination.sizeTransform = sizeTransform
    this.destination(destination)
}

fun NavHostController.logNodes() {
    val nodes = graph.nodes
    for (i in 0 until nodes.size()) {
        Timber.tag(LOG_TAG).d("Route: ${nodes.valueAt(i).route}")
    }
}

fun RouteGroup.asContext(): ContextRoute = ContextRoute(this)

/**
 * A blank route makes inContext return routes and groups unchanged. This is the default when a
 * component has no parent.
 */
internal val EmptyContextRoute = ContextRoute(RouteGroup(""))
/**
 * The pattern matches a whole query entry whose value is a "{...}" placeholder, such as
 * "tab={tab}". An entry like "tab=a+b" does not match and is kept.
 */
private val queryKeyValueRegex = """.*=\{.*\}""".toRegex()
