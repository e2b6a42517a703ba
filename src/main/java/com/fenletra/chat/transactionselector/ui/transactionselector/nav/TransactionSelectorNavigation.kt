/*
 * Defines the transaction selector's two-screen Compose flow, a review screen followed by a
 * confirm screen, inside one route group of the Compose host activity. nestedNavigation first
 * adjusts the host window's translucency and background. It then builds shared callbacks that
 * either pop the back stack or finish the activity with a result. The callbacks that finish the
 * activity set an Intent carrying EXTRA_CLOSE_TRANSACTION_SELECTOR with cancel, error or empty
 * under RESULT_CANCELED, or carrying the chosen items under EXTRA_SELECTED_TRANSACTIONS with
 * RESULT_OK. The constructor values become the default arguments of the review route, which is
 * also the start destination.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.nav

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.chat.transactionselector.ui.transactionselector.view.TransactionsConfirmScreen
import com.fenletra.chat.transactionselector.ui.transactionselector.view.TransactionsReviewScreen
import com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorConfirmViewModel
import com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorUpliftViewModel
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

/**
 * These keys hold the same strings as the navArgument names of the review route, so code that
 * reads those arguments by key should use them.
 */
const val ACCOUNT_NAME = "displayAccountName"
const val ACCOUNT_NUMBER = "accountNumber"
/**
 * Slide duration in milliseconds; the transitions in nestedNavigation pass the same value, 200, as
 * a literal.
 */
private const val ANIMATION_DURATION = 200
/**
 * Keys of the result Intent extras. The callbacks in nestedNavigation put their extras under these
 * same literal strings, so the two must stay in step.
 */
const val EXTRA_CLOSE_TRANSACTION_SELECTOR = "EXTRA_CLOSE_TRANSACTION_SELECTOR"
const val EXTRA_SELECTED_TRANSACTIONS = "EXTRA_SELECTED_TRANSACTIONS"
const val FORMATTED_ACCOUNT_NUMBER = "formattedAccountNumber"
const val MAX_SELECTION = "maxSelection"
const val NUMBER_OF_DAYS = "numberOfDays"
const val PRODUCT_CODE = "productCode"
const val PRODUCT_NAME = "productName"
const val PRODUCT_SUB_CODE = "productSubCode"
/**
 * Same strings as the TransConfirmScreen and TransReviewScreen route objects.
 */
private const val ROUTE_CONFIRM_SCREEN = "confirmscreen"
private const val ROUTE_REVIEW_SCREEN = "reviewscreen"

/**
 * Same name as the group held by TransSelRouteGroup.
 */
private const val ROUTE_TRANS_SEL_GROUPS = "TransactionSelector"

/**
 * Holds the launch values for the lifetime of the graph. They reach the review screen's back-stack
 * entry as the default values of its navigation arguments.
 */
class TransactionSelectorNavigation(
    private val displayAccountName: String,
    private val accountNumber: String,
    private val productCode: String,
    private val productSubCode: String,
    private val formattedAccountNumber: String,
    private val productName: String,
    private val maxSelection: Int,
    private val numberOfDays: Int
) : ComponentNavigation {
    /**
     * Each route is tied to TransSelRouteGroup, so both screens belong to one group; the route
     * string is what navigate() targets.
     */
    sealed class TransactionSelectorNavigationRoutes(route: String) :
        ComponentRoute(TransSelRouteGroup, route) {
        object TransReviewScreen : TransactionSelectorNavigationRoutes("reviewscreen")
        object TransConfirmScreen : TransactionSelectorNavigationRoutes("confirmscreen")

        companion object {
            val TransSelRouteGroup = RouteGroup("TransactionSelector")
        }
    }

    /**
     * The review screen opens first, and the confirm screen is reached only through the review
     * screen's continue callback.
     */
    override fun startDestination(): ComponentRoute = TransactionSelectorNavigationRoutes.TransReviewScreen

    /**
     * Four helpers pair a slide direction with a tween of the given length in ms. Left is used for
     * forward enter and exit and Right for pop enter and exit, so going back mirrors going
     * forward.
     */
    private fun slideInLeftTransition(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
        animationDuration: Int
    ): EnterTransition = scope.slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Left,
        tween(animationDuration)
    )

    private fun slideInRightTransition(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
        animationDuration: Int
    ): EnterTransition = scope.slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Right,
        tween(animationDuration)
    )

    private fun slideOutLeftTransition(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
        animationDuration: Int
    ): ExitTransition = scope.slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Left,
        tween(animationDuration)
    )

    private fun slideOutRightTransition(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
        animationDuration: Int
    ): ExitTransition = scope.slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Right,
        tween(animationDuration)
    )

    @SuppressLint("ResourceAsColor")
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // On API 30+ the host activity becomes translucent with a transparent window; below that it gets an opaque background
        val activity = navController.context as? ComposeNavigationHostActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // activity is null when the nav controller's context is not a
            // ComposeNavigationHostActivity, in which case every window change is skipped.
            activity?.setTranslucent(true)
            activity?.window?.setBackgroundDrawable(ColorDrawable(
                ContextCompat.getColor(
                    activity.applicationContext,
                    BaseResources.color.transparent
                )
            ));
        } else if (activity != null) {
            activity.window?.apply {
                setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            activity.applicationContext,
                            R.color.background
                        )
                    )
                )
                // The status bar gets the same background color as the window, so the two match
                // below API 30.
                statusBarColor = activity.getColor(R.color.background)
            }
        }

        // Back first tries to pop one entry, and only when nothing could be popped is the activity
        // finished as a cancellation. For example, back on confirm returns to review.
        val onBackClicked: () -> Unit = {
            if (!navController.popBackStack()) {
                val returnIntent = Intent()
                // The value cancel marks a user dismissal; onSwipeDown sends the same value.
                returnIntent.putExtra(
                    "EXTRA_CLOSE_TRANSACTION_SELECTOR",
                    "cancel"
                )
                // setResult must come before finish so that the result is delivered when the
                // activity closes.
                activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
                activity?.finish()
            }
        }

        // Swipe-down closes the whole flow at once, with no pop, and sends the same cancel value
        // as the back callback.
        val onSwipeDown: () -> Unit = {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "EXTRA_CLOSE_TRANSACTION_SELECTOR",

                "cancel"
            )
            activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
            activity?.finish()
        }

        // Sends error instead of cancel, still with RESULT_CANCELED, so the caller can only tell a
        // load failure apart by this extra.
        val onFailureLoadingTransactions: () -> Unit = {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "EXTRA_CLOSE_TRANSACTION_SELECTOR",

                "error"
            )
            activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
            activity?.finish()
        }

        // Sends empty when there is no transaction to show, again with RESULT_CANCELED.
        val onEmptyTransactionsList: () -> Unit = {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "EXTRA_CLOSE_TRANSACTION_SELECTOR",

                "empty"
            )
            activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
            activity?.finish()
        }

        // The only RESULT_OK path. The selection is copied into an ArrayList because
        // putParcelableArrayListExtra takes an ArrayList of Parcelable items. An empty selection
        // is still sent as OK.
        val onConfirmClick: (List<TransactionItem>) -> Unit = { selectedTransactions ->
            val returnIntent = Intent()
            returnIntent.putParcelableArrayListExtra(
                "EXTRA_SELECTED_TRANSACTIONS",
                ArrayList(selectedTransactions)
            )
            activity?.setResult(Activity.RESULT_OK, returnIntent)
            activity?.finish()
        }

        // Review destination. Its arguments carry the launch values as non-null defaults, which is
        // how they reach this entry's arguments and so the SavedStateHandle of its view model.
        cbaComposable(
            contextRoute = contextRoute,
            route = TransactionSelectorNavigationRoutes.TransReviewScreen,
            navController = navController,
            arguments = listOf(
                navArgument("displayAccountName") {
                    defaultValue = displayAccountName
                    nullable = false
                },
                navArgument("accountNumber") {
                    defaultValue = accountNumber
                    nullable = false
                },
                navArgument("productCode") {
                    defaultValue = productCode
                    nullable = false
                },
                navArgument("productSubCode") {
                    defaultValue = productSubCode
                    nullable = false
                },
                navArgument("formattedAccountNumber") {
                    defaultValue = formattedAccountNumber
                    nullable = false
                },
                navArgument("productName") {
                    defaultValue = productName
                    nullable = false
                },
                navArgument("maxSelection") {
                    // maxSelection and numberOfDays have Int defaults, so these two arguments are
                    // inferred as integer types rather than strings.
                    defaultValue = maxSelection
                    nullable = false
                },
                navArgument("numberOfDays") {
                    defaultValue = numberOfDays
                    nullable = false
                }
            ),
            enterTransition = { slideInLeftTransition(this, 200) },
            exitTransition = { slideOutLeftTransition(this, 200) },
            popEnterTransition = { slideInRightTransition(this, 200) },
            popExitTransition = { slideOutRightTransition(this, 200) },
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // hiltViewModel scopes this view model to the review entry, so it lives as long as
            // that entry stays on the back stack.
            val vm = hiltViewModel<TransactionSelectorUpliftViewModel>()

            // The trailing lambdas call, in order, the load-failure handler, the empty-list
            // handler and the navigation to confirm.
            TransactionsReviewScreen(
                vm,
                onBackClicked,
                { onFailureLoadingTransactions() },
                { onEmptyTransactionsList() },
                {
                    // Pushes confirm on top of review, so back from confirm pops to review.
                    navController.navigate(
                        route = TransactionSelectorNavigationRoutes.TransConfirmScreen.route
                    )
                }
            )
        }

        // The confirm destination declares no arguments and only an enter transition, so its exit
        // and pop transitions are whatever cbaComposable uses by default.
        cbaComposable(
            contextRoute = contextRoute,
            route = TransactionSelectorNavigationRoutes.TransConfirmScreen,
            navController = navController,
            enterTransition = { slideInLeftTransition(this, 200) },
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // A separate view model, scoped to the confirm entry; this code does not pass the
            // review entry's view model in.
            val vm = hiltViewModel<TransactionSelectorConfirmViewModel>()
            // Back pops to review, while swipe-down and confirm finish the activity with a result.
            TransactionsConfirmScreen(
                vm,
                onBackClicked = onBackClicked,
                onSwipeDown = { onSwipeDown() },
                onConfirmClick = { selectedTransactions -> onConfirmClick(selectedTransactions) }
            )
        }
    }
}
