/*
 * Gives the investment-trading screens one helper for driving the host Activity. It handles
 * navigation in the graph hosted in content_frame, toolbar Up behaviour, keyboard-aware margins,
 * helper text colour and progress dialogs. Dialogs, links and authenticated launches go through
 * mvpActivity, so they do nothing when the Activity is not a BaseMvpActivity. handleOrderPadEvent
 * maps order pad view events onto the same dialog and navigation methods that screens can also
 * call directly.
 */
package com.fenletra.netbank.ui.investmenttrading.view.viewutil

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextFieldLayout
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.netbank.ui.investmenttrading.R as InvestmentTradingR
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.model.OrderReceiptArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.model.marketdisclosure.MarketDisclosureInfoArguments
import com.fenletra.netbank.ui.investmenttrading.model.staffwarning.StaffWarningArguments
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadContract.OrderPadViewEvent
import com.fenletra.netbank.ui.investmenttrading.view.fragment.MarketDisclosureScreenFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.fragment.OrderReceiptComposeFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.fragment.StaffWarningComposeFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.fragment.WelcomeFragmentArgs
import com.fenletra.netbank.ui.investmenttrading.view.navutil.InvestmentTradingProxyNavigationDelegate
import javax.inject.Inject

class InvestmentTradingViewDelegate @Inject constructor(val activity: Activity) {

    /**
     * Null when the injected Activity is not a BaseMvpActivity; every call made through it then
     * does nothing and yields null.
     */
    private val mvpActivity: BaseMvpActivity<*, *>? = activity as? BaseMvpActivity<*, *>
    /**
     * Resolved on first use, so a NavHost must be in content_frame by the first navigation call;
     * findNavController throws if none is found there.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(
            activity,
            BaseR.id.content_frame
        )
    }
    /**
     * Slide-up and fade animations, used only when navigating to the welcome screen.
     */
    private val navOptionInfo = navOptions {
        anim {
            enter = InvestmentTradingR.anim.enter_slide_up
            exit = InvestmentTradingR.anim.exit_fade_out
            popEnter = InvestmentTradingR.anim.pop_enter_fade_in
            popExit = InvestmentTradingR.anim.pop_exit_slide_down
        }
    }

    fun applyOrderPadImePadding(view: View) {
        // Keeps the view above the soft keyboard by adjusting its bottom margin
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The cast requires the view's parent to give it margin layout params.
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            val resources = activity.resources
            val imePadding = resources.getDimensionPixelSize(R.dimen.spacing1_5x)
            // For example, with an 800px keyboard and a 24px spacing value the margin becomes
            // 824px; with the keyboard hidden the ime inset is 0, leaving just the spacing.
            params.bottomMargin = imeInsets.bottom + imePadding
            v.layoutParams = params
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
    }

    fun configTextFieldLayoutHelperText(textFieldLayout: BaseTextFieldLayout) {
        val color = ContextCompat.getColor(
            activity,
            R.color.text
        )
        // A single-colour list applies the same helper colour in every view state.
        textFieldLayout.setHelperTextColor(ColorStateList.valueOf(color))
    }

    /**
     * Returns true when the event was handled here, and false for any other event so the caller
     * can handle it.
     */
    fun handleOrderPadEvent(event: OrderPadViewEvent): Boolean {
        return when (event) {
            OrderPadViewEvent.ShowProgressingEvent -> {
                showProgressDialog()
                true
            }

            OrderPadViewEvent.HideProgressingEvent -> {
                hideProgressDialog()
                true
            }

            OrderPadViewEvent.NavigateToReviewOrder -> {
                navigateToReviewOrder()
                true
            }

            is OrderPadViewEvent.NavigateToMarketDisclosureInfoEvent -> {
                navigateToDisclosureInfo(event.marketDisclosureInfoArguments)
                true
            }

            is OrderPadViewEvent.ShowNonRecoverableErrorScreen -> {
                // Leaves isDeadEnd at its default of true, so the back stack is cleared behind the
                // error screen.
                navigateToErrorScreen(arguments = event.errorArguments)
                true
            }

            is OrderPadViewEvent.ShowRecoverableErrorScreen -> {
                // With isDeadEnd false and popCurrent false, the error screen is pushed on top,
                // and back returns to the order pad.
                navigateToErrorScreen(false, event.errorArguments)
                true
            }

            else -> false
        }
    }

    /**
     * Returns null instead of Unit when there is no BaseMvpActivity to hide a dialog on.
     */
    fun hideProgressDialog(): Unit? {
        return mvpActivity?.hideProgressDialog()
    }

    fun navigateToAccountSelector(orderPadArguments: OrderPadEverydayInvestingArguments) {
        val intent = InvestmentTradingProxyNavigationDelegate.createEverydayInvestingIntent(activity, orderPadArguments)
        // Finishing first means the account selector replaces this Activity, and back does not
        // return here.
        activity.finish()
        activity.startActivity(intent)
    }

    /**
     * popCurrent takes precedence over isDeadEnd; with both false the error screen is simply
     * pushed.
     */
    fun navigateToErrorScreen(
        isDeadEnd: Boolean = true,
        arguments: ErrorArguments? = null,
        popCurrent: Boolean = false
    ) {
        val destinationId = InvestmentTradingR.id.errorFragment
        // Without caller-supplied arguments, generic app error arguments are built from the
        // resources.
        val errorArgs = arguments ?: ErrorArguments.appErrorArguments(activity.resources)
        // The error arguments go into the bundle under the "errorArgument" key.
        val args = bundleOf("errorArgument" to errorArgs)

        val navOptions = when {
            popCurrent -> {
                // The current screen is popped so the error replaces it; if there is no current
                // destination, no options are built and nothing is popped.
                navController.currentDestination?.id?.let { currentId ->
                    navOptions {
                        popUpTo(currentId) {
                            inclusive = true
                        }
                    }
                }
            }

            isDeadEnd -> {
                // Clears the whole back stack so the error screen cannot be navigated back from
                val startDestinationId = navController.graph.startDestinationId
                navOptions {
                    popUpTo(startDestinationId) {
                        inclusive = true
                    }
                }
            }

            else -> null
        }

        // A null navOptions gives a plain navigation with no popping.
        navController.navigate(destinationId, args, navOptions)
    }

    private fun navigateToDisclosureInfo(marketDisclosureInfoArguments: MarketDisclosureInfoArguments) {
        val args = MarketDisclosureScreenFragmentArgs(marketDisclosureInfoArguments)
        navController.navigate(InvestmentTradingR.id.marketDisclosureScreenFragment, args.toBundle())
    }

    fun navigateToReceiptScreen(orderReceiptArguments: OrderReceiptArguments) {
        val args = OrderReceiptComposeFragmentArgs(orderReceiptArguments)
        navController.navigate(InvestmentTradingR.id.orderReceiptComposeFragment, args.toBundle())
    }

    fun navigateToReviewOrder() {
        navController.navigate(InvestmentTradingR.id.reviewOrderComposeFragment)
    }

    fun navigateToStaffWarningScreen(staffWarningArguments: StaffWarningArguments) {
        val args = StaffWarningComposeFragmentArgs(staffWarningArguments)
        navController.navigate(InvestmentTradingR.id.staffWarningComposeFragment, args.toBundle())
    }

    fun navigateToWelcomeScreen(investmentProductType: InvestmentProductType) {
        // The product type is passed by its typeName string rather than as the type itself.
        val args = WelcomeFragmentArgs(investmentProductType.typeName)

        navController.navigate(InvestmentTradingR.id.welcomeFragment, args.toBundle(), navOptionInfo)
    }

    fun openLink(url: String) {
        mvpActivity?.openLink(url)
    }

    fun setScreenTitle(resId: Int) {
        AccessibilityUtils.setTitle(activity, resId)
    }

    fun setupToolbar(toolbar: Toolbar, navController: NavController, isRoot: Boolean = false) {
        // An empty top-level set makes every destination show Up. When the graph cannot go further
        // up, the fallback sends a back press to the Activity and reports it handled.
        val appBarConfiguration = if (isRoot) {
            AppBarConfiguration.Builder(emptySet<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                    true
                }
                .build()
        } else {
            // Here the graph's start destination is top-level and shows no Up. Returning false
            // from the fallback leaves an unhandled Up to NavigationUI.
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        }

        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)
    }

    fun showProgressDialog(): Unit? {
        // forceShowProgressDialog is used here, while hiding uses plain hideProgressDialog.
        return mvpActivity?.forceShowProgressDialog()
    }

    fun startActivityWithAuthenticationCheck(intent: Intent) {
        // Only BaseMvpActivity can perform the check, so the intent is dropped when the Activity
        // is not one.
        mvpActivity?.startActivityWithAuthenticationCheck(intent)
    }
}
