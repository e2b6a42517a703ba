/*
 * Wires the address book feature into a navigation graph with an onboarding destination and a home
 * destination, and home is the default start. The home destination's two optional arguments get
 * their defaults from the constructor properties. The home screen receives a set of callbacks.
 * Each callback asks the outbound dependency for an Intent and launches it through one
 * activity-result launcher, which finishes the host Activity when the started activity returns
 * RESULT_OK. Back navigation pops the nav stack first and finishes the host activity only when
 * nothing is left to pop.
 */
package com.fenletra.addressbook.ui.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.addressbook.business.model.AddressBookItemType
import com.fenletra.addressbook.business.model.BankAccountAddressBookDetails
import com.fenletra.addressbook.business.model.BillerAddressBookDetails
import com.fenletra.addressbook.business.model.PayIdAddressBookDetails
import com.fenletra.addressbook.ui.inject.AddressBookDependenciesProvider
import com.fenletra.addressbook.ui.view.AddressBookHomeScreen
import com.fenletra.addressbook.ui.view.AddressBookOnboarding
import com.fenletra.addressbook.ui.viewmodel.AddressBookViewModel
import com.fenletra.addressbook.ui.viewmodel.OnboardingViewModel
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Name of the RouteGroup that both address book routes belong to.
 */
private const val NAV_ROUTE_ADDRESS_BOOK = "AddressBook"

/**
 * The constructor values decide where the graph starts and what the home destination's arguments
 * default to. bPayPreSelectedAccountId is read only when a BPay transfer intent is built.
 */
class AddressBookNav(
    val startDestination: ComponentRoute = AddressBookRoutes.AddressBookHome,
    val selectedAccountIdHash: String? = null,
    val preSelectedAddressBookItemType: AddressBookItemType = AddressBookItemType.NONE,
    val bPayPreSelectedAccountId: Int? = null
) : ComponentNavigation {

    /**
     * Both routes share one RouteGroup, so they are registered under the same address book group.
     */
    sealed class AddressBookRoutes(route: String) : ComponentRoute(AddressBookRouteGround, route) {
        object AddressBookOnboarding : AddressBookRoutes("addressBookOnboarding")
        object AddressBookHome : AddressBookRoutes("addressBookHome")

        companion object {
            val AddressBookRouteGround = RouteGroup(NAV_ROUTE_ADDRESS_BOOK)
            /**
             * These keys must match the names given to navArgument below, or the defaults and
             * passed values will not reach the destination under these names.
             */
            const val SELECTED_ACCOUNT_ID_HASH = "selectedAccountIdHash"
            const val PRESELECTED_ADDRESS_BOOK_ITEM_TYPE = "preSelectedAddressBookItemType"
        }
    }

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The dependencies provider is built from the application context, so it does not hold the
        // activity. A new provider is created each time this graph is built.
        val addressBookOutbound = AddressBookDependenciesProvider(navController.context.applicationContext)
            .addressBookOutbound
        // A safe cast, so currentActivity is null if the context is not a
        // ComposeNavigationHostActivity. In that case onReturn only navigates up and never
        // finishes.
        val currentActivity = navController.context as? ComposeNavigationHostActivity
        // Finishes the host activity when there is nothing left to navigate back to
        val onReturn: () -> Unit = {
            val navigateUpSuccess = navController.navigateUp()
            if (!navigateUpSuccess && currentActivity != null) {
                currentActivity.finish()
            }
        }

        // The onboarding destination takes no arguments and uses DO_NOTHING for session timeout,
        // while home uses FINISH_ACTIVITY.
        cbaComposable(
            contextRoute = contextRoute,
            route = AddressBookRoutes.AddressBookOnboarding,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING
        ) {
            // viewModel() here is scoped to this destination's back stack entry, so the view model
            // is cleared when onboarding is popped.
            val onboardingViewModel: OnboardingViewModel = viewModel()
            AddressBookOnboarding(
                viewModel = onboardingViewModel,
                onClose = { navController.navigateUp() }
            )
        }
        // The account hash is nullable, so a route without it falls back to selectedAccountIdHash,
        // which may itself be null.
        val args = listOf(navArgument(AddressBookRoutes.SELECTED_ACCOUNT_ID_HASH) {
            type = NavType.StringType
            nullable = true
            defaultValue = selectedAccountIdHash
        }, navArgument(AddressBookRoutes.PRESELECTED_ADDRESS_BOOK_ITEM_TYPE) {
            // EnumType parses the argument by enum constant name. The argument is not nullable, so
            // the default is preSelectedAddressBookItemType, which is NONE unless the constructor
            // set another value.
            type = NavType.EnumType(AddressBookItemType::class.java)
            defaultValue = preSelectedAddressBookItemType
        })

        cbaComposable(
            contextRoute = contextRoute,
            route = AddressBookRoutes.AddressBookHome,
            navController = navController,
            arguments = args,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // rememberLauncherForActivityResult must run in composition, so the launcher is
            // created inside this content block. The cast requires the NavController's context to
            // be an Activity.
            val startForResultCallback = startForResult(navController.context as Activity)
            val addressBookViewModel: AddressBookViewModel = viewModel()
            // Every navigate callback below reuses the same launcher, so any outbound flow that
            // ends with RESULT_OK finishes this activity.
            AddressBookHomeScreen(
                viewModel = addressBookViewModel,
                onBackPressed = onReturn,
                navigateToAddNewBPay = { billers ->
                    navigateToBPay(startForResultCallback, billers, addressBookOutbound)
                },
                navigateToAddNewBankAccount = { accountIdHash, savedBankAccounts ->
                    navigateToAddNewBankAccount(startForResultCallback, accountIdHash,
                        savedBankAccounts, addressBookOutbound)
                },
                navigateToAddNewPayId = { savedPayIds, accountIdHash ->
                    navigateToAddNewPayId(startForResultCallback, savedPayIds, accountIdHash,
                        addressBookOutbound)
                },
                navigateToBPayTransferDetails = { bPayBiller ->
                    navigateToBPayTransferDetails(startForResultCallback, bPayBiller, addressBookOutbound)
                },
                navigateToNameCheck = { accountId, bankAccountAddressBookDetails ->
                    navigateToNameCheck(startForResultCallback, accountId, bankAccountAddressBookDetails,
                        addressBookOutbound)
                },
                navigateToPaymentDetails = { paymentDetailsLaunchParams ->
                    navigateToPaymentDetails(startForResultCallback, paymentDetailsLaunchParams,
                        addressBookOutbound)
                },
                launchOnboarding = { navController.navigate(AddressBookRoutes.AddressBookOnboarding.route) },
            )
        }
    }

    /**
     * Registers a StartActivityForResult launcher. If the launched activity returns RESULT_OK,
     * currentActivity is finished and the whole address book closes. Any other result code, such
     * as RESULT_CANCELED, leaves the user on the home screen.
     */
    @Composable
    fun startForResult(currentActivity: Activity): ManagedActivityResultLauncher<Intent, ActivityResult> =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                currentActivity.finish()
            }
        }

    private fun navigateToBPay(
        startForResultCallback: ManagedActivityResultLauncher<Intent, ActivityResult>,
        billers: ArrayList<Biller>,
        addressBookOutbound: AddressBookOutbound
    ) {
        // The outbound builds the add-BPay intent from the billers the screen passes in.
        startForResultCallback.launch(addressBookOutbound.createAddNewBpayIntent(billers))
    }

    private fun navigateToAddNewBankAccount(
        startForResultCallback: ManagedActivityResultLauncher<Intent, ActivityResult>,
        accountIdHash: String?,
        savedBankAccounts: List<BankAccountAddressBookDetails>?,
        addressBookOutbound: AddressBookOutbound
    ) {
        // accountIdHash and the saved accounts may both be null, and they are passed through to
        // the intent builder unchanged.
        startForResultCallback.launch(addressBookOutbound
            .createAddNewBsbIntent(accountIdHash, savedBankAccounts))
    }

    private fun navigateToAddNewPayId(
        startForResultCallback: ManagedActivityResultLauncher<Intent, ActivityResult>,
        payIdItems: ArrayList<PayIdAddressBookDetails>,
        accountIdHash: String?,
        addressBookOutbound: AddressBookOutbound
    ) {
        // The screen's callback supplies the saved PayIds first and the account hash second, and
        // this method keeps that order.
        startForResultCallback.launch(addressBookOutbound
            .createAddNewPayIdIntent(payIdItems, accountIdHash))
    }

    private fun navigateToNameCheck(
        startForResultCallback: ManagedActivityResultLauncher<Intent, ActivityResult>,
        accountIdHash: String?,
        bankAccountDetails: BankAccountAddressBookDetails,
        addressBookOutbound: AddressBookOutbound
    ) {
        // Starts the name check for a bank account entry, using the same result handling as the
        // other flows.
        startForResultCallback.launch(addressBookOutbound.createNameCheckIntent(accountIdHash,
            bankAccountDetails))
    }

    private fun navigateToPaymentDetails(
        startForResultCallback: ManagedActivityResultLauncher<Intent, ActivityResult>,
        paymentDetailsLaunchParams: PaymentDetailsLaunchParams,
        addressBookOutbound: AddressBookOutbound
    ) {
        // The launch params are built by the screen and passed to the outbound without changes.
        startForResultCallback.launch(addressBookOutbound
            .createPaymentDetailsIntent(paymentDetailsLaunchParams))
    }

    private fun navigateToBPayTransferDetails(
        startForResultCallback: ManagedActivityResultLauncher<Intent, ActivityResult>,
        billerAddressBookDetails: BillerAddressBookDetails,
        addressBookOutbound: AddressBookOutbound
    ) {
        // bPayPreSelectedAccountId comes from the constructor rather than from the screen, so
        // every BPay transfer started from this graph uses the same preselected account. It may be
        // null.
        startForResultCallback.launch(addressBookOutbound.createBpayTransferIntent(
            billerAddressBookDetails, bPayPreSelectedAccountId)
        )
    }

    /**
     * Returns the constructor's startDestination, which is AddressBookHome unless another route
     * was given.
     */
    override fun startDestination() = startDestination
}
