/*
 * Registers the overseas payments screens as typed destinations on a NavGraphBuilder, each through
 * cbaComposable with SessionTimeoutAction.FINISH_ACTIVITY. Most entries pair the screen's own view
 * model with an OverseasPaymentsSharedViewModel taken from the hosting
 * ComposeNavigationHostActivity when the NavHostController's context is one, so a choice made on
 * one destination can be read on the next. The usual order in a callback is to send a
 * SharedViewModelUiEvent carrying the user's choice first and only then pop, navigate up or
 * navigate to the next Destination. Route arguments are read back with toRoute, while the reason
 * picker options and the delivery options are read from the savedStateHandle of the entry below
 * instead.
 */
package com.fenletra.overseaspayments.ui.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.overseaspayments.ui.accountselector.view.AccountSelectorComposable
import com.fenletra.overseaspayments.ui.accountselector.viewmodel.AccountSelectorViewModel
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelUiEvent
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.currencyselector.view.CurrencySelector
import com.fenletra.overseaspayments.ui.currencyselector.viewmodel.CurrencySelectorViewModel
import com.fenletra.overseaspayments.ui.utils.CurrencySelectorNavType
import kotlin.reflect.typeOf
import androidx.compose.runtime.Composable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.overseaspayments.ui.bankdetails.view.PayeeBankDetails
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.BankDetailsViewModel
import com.fenletra.overseaspayments.ui.fxcalculator.view.FxCalculator
import com.fenletra.overseaspayments.ui.fxcalculator.viewmodel.FxCalculatorViewModel
import timber.log.Timber
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.overseaspayments.business.util.PageType
import com.fenletra.overseaspayments.ui.common.model.CommonContract
import com.fenletra.overseaspayments.ui.common.view.CommonScreen
import com.fenletra.overseaspayments.ui.common.viewmodel.CommonViewModel
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionData
import com.fenletra.overseaspayments.ui.paymentsubmission.view.PaymentSubmissionSuccessScreen
import com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel.PaymentSubmissionSuccessViewModel
import com.fenletra.overseaspayments.ui.utils.CustomNavType
import androidx.compose.animation.AnimatedContentScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.fenletra.overseaspayments.ui.common.view.PickerFieldList
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsNavigation.Destination
import com.fenletra.overseaspayments.ui.recipientaddress.model.RecipientAddressDetails
import com.fenletra.overseaspayments.ui.recipientaddress.view.RecipientAddress
import com.fenletra.overseaspayments.ui.recipientaddress.viewmodel.RecipientAddressViewModel
import com.fenletra.overseaspayments.ui.bankdetails.view.PreValResultScreen
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.PreValResultViewModel
import com.fenletra.overseaspayments.ui.countrylist.view.CountryListScreen
import com.fenletra.overseaspayments.ui.countrylist.viewmodel.CountryListViewModel
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.view.SelectDeliveryOptionComposable
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.viewmodel.SelectDeliveryOptionsViewModel
import com.fenletra.overseaspayments.ui.paymentsubmission.view.TransferReviewDetailsScreen
import com.fenletra.overseaspayments.ui.paymentsubmission.viewmodel.TransferReviewDetailsViewModel
import com.fenletra.overseaspayments.ui.bankdetails.view.SearchBanks
import com.fenletra.overseaspayments.ui.bankdetails.view.SearchBranches
import com.fenletra.overseaspayments.ui.bankdetails.view.SearchCities
import com.fenletra.overseaspayments.ui.bankdetails.view.SearchStates
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.SearchBanksViewmodel
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.SearchBranchesViewModel
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.SearchCitiesViewModel
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.SearchStatesViewModel

// Navigation entry for the account selector screen.
// The chosen account is passed to the shared ViewModel, then the screen is popped.
// The shared ViewModel is scoped to the host activity when one is available.
fun NavGraphBuilder.accountSelectorComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // This destination takes no route arguments, so the content lambda ignores its back stack
    // entry.
    cbaComposable<OverseasPaymentsNavigation.Destination.AccountSelector>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // When the context is not the host activity, hiltViewModel with no owner falls back to
        // LocalViewModelStoreOwner, which inside a NavHost is the current back stack entry, so
        // that instance lives only as long as this destination and is not shared with the other
        // screens.
        val activityViewModel = navController.getNavHostActivity()
            ?.let { hiltViewModel<OverseasPaymentsSharedViewModel>(it) }
            ?: hiltViewModel<OverseasPaymentsSharedViewModel>()
        // Scoped to this back stack entry, so a fresh AccountSelectorViewModel is created each
        // time the destination is pushed again.
        val screenViewModel = hiltViewModel<AccountSelectorViewModel>()

        AccountSelectorComposable(
            accountSelectorViewModel = screenViewModel,
            overseasPaymentsSharedViewModel = activityViewModel,
            onBackClicked = onBackClicked,
            onNextClicked = { account ->
                activityViewModel.onUiEvent(
                    SharedViewModelUiEvent.SelectAccount(account)
                )
                navController.popBackStack()
            }
        )
    }
}

// Navigation entry for the currency selector screen.
// Receives the selected currency as SharedViewModelUiEvent.SelectCurrency and navigates back.
@Suppress("LongMethod")
fun NavGraphBuilder.currencySelectorComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // The typeMap supplies the NavType that puts List<CurrencySelectorItem> into the route
    // arguments and reads it back out, since Navigation has no built-in type for a list of this
    // class; the key must be the exact typeOf of the route property.
    cbaComposable<OverseasPaymentsNavigation.Destination.CurrencySelector>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        typeMap = mapOf(
            typeOf<List<CurrencySelectorItem>>() to CurrencySelectorNavType.currencySelectorList
        )
    ) { backStackEntry ->
        val activityViewModel = navController.getNavHostActivity()
            ?.let { hiltViewModel<OverseasPaymentsSharedViewModel>(it) }
            ?: hiltViewModel<OverseasPaymentsSharedViewModel>()
        // toRoute rebuilds the CurrencySelector route object from the entry's arguments, using the
        // NavType registered above to decode the currency list.
        val selector = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.CurrencySelector>()
        val currencies = selector.currencies

        // The screen view model is per entry; only the chosen currency leaves this screen, through
        // the shared view model.
        val screenViewModel = hiltViewModel<CurrencySelectorViewModel>()
        val defaultCurrencyDesc = selector.defaultCurrencyDesc
        val countryName = selector.countryName
        val nonIndividualAccount = selector.isNonIndividualAccount

        // The chosen currency is sent to the shared view model before navigateUp, so the event is
        // dispatched while this entry is still on the back stack; navigateUp then returns to the
        // screen that pushed this one, such as the Fx calculator.
        CurrencySelector(
            currencyList = currencies,
            currencySelectorViewModel = screenViewModel,
            countryName = countryName,
            defaultCurrencyDesc = defaultCurrencyDesc,
            onBackClicked = onBackClicked,
            isNonIndividualAccount = nonIndividualAccount,
            onCurrencySelected = { selectedCurrencyItem ->
                activityViewModel.onUiEvent(
                    SharedViewModelUiEvent.SelectCurrency(selectedCurrencyItem)
                )
                navController.navigateUp()
            }
        )
    }
}

/**
 * Navigation composable for the Fx Calculator screen.
 */
internal fun NavGraphBuilder.fxCalculatorComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // The FxCalculator route carries the country name and default currency that the country list
    // entry puts into it.
    cbaComposable<OverseasPaymentsNavigation.Destination.FxCalculator>(
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        navController = navController
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.FxCalculator>()
        // The host activity is looked up once here for the shared view model; the NetBank callback
        // looks it up again when it is clicked.
        val navHostActivity = navController.getNavHostActivity()
        val overseasPaymentsSharedViewModel = getOverseasPaymentsSharedViewModel(navHostActivity)
        val fxCalculatorViewModel: FxCalculatorViewModel = hiltViewModel()
        // Changing account stores the current account in shared state and then pushes the account
        // selector, which stores the new choice and pops back here. Next stores the fx arguments
        // and then opens payee bank details, with the destination country name, country code and
        // delivery method id all copied from those same fx arguments. The currency selector
        // receives its list and labels positionally, in the order of the CurrencySelector
        // constructor. The NetBank link opens only when a host activity exists, but the log line
        // is written either way.
        FxCalculator(
            fxCalculatorViewModel = fxCalculatorViewModel,
            overseasPaymentsSharedViewModel = overseasPaymentsSharedViewModel,
            onBackClicked = onBackClicked,
            countryName = args.countryName,
            defaultCurrency = args.defaultCurrency,
            onAccountChangeClicked = { account ->
                overseasPaymentsSharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectAccount(account))
                navController.navigate(OverseasPaymentsNavigation.Destination.AccountSelector)
            },
            onNextClicked = { fxArgs ->
                overseasPaymentsSharedViewModel.onUiEvent(
                    SharedViewModelUiEvent.SelectPaymentSubmissionFxArgs(fxArgs)
                )
                navController.navigate(
                    OverseasPaymentsNavigation.Destination.PayeeBankDetails(
                        countryToName = fxArgs.toCountryName,
                        countryCodeTo = fxArgs.countryCodeTo,
                        deliveryMethodId = fxArgs.deliveryMethodId
                    )
                )
            },
            navigateToCurrencySelector = { currencyList, countryName, defaultCurrencyDesc, showDescription ->
                navController.navigate(
                    OverseasPaymentsNavigation.Destination.CurrencySelector(
                        countryName,
                        currencyList,
                        defaultCurrencyDesc,
                        showDescription
                    )
                )
            },
            navigateToNetBank = { netbankUrl ->
                navController.getNavHostActivity()?.openLink(netbankUrl, isSsoStepUp = true)
                Timber.d("Navigate to NetBank")
            }
        )
    }
}

/**
 * The safe cast returns null when the controller's context is not a ComposeNavigationHostActivity.
 * Callers then either fall back to a view model scoped to the current owner or skip the action, as
 * the NetBank and finish callbacks do.
 */
internal fun NavHostController.getNavHostActivity(): ComposeNavigationHostActivity? =
    context as? ComposeNavigationHostActivity

/**
 * Scopes the shared view model to the hosting activity when there is one.
 */
@Composable
private fun getOverseasPaymentsSharedViewModel(navHostActivity: ComposeNavigationHostActivity?) =
    if (null != navHostActivity) {
        // Passing the activity as owner makes every destination that asks with the same activity
        // receive the same instance, and that instance is kept until the activity finishes rather
        // than until this entry is popped.
        hiltViewModel<OverseasPaymentsSharedViewModel>(
            viewModelStoreOwner = navHostActivity
        )
    } else {
        // Without a host activity the view model belongs to LocalViewModelStoreOwner, normally
        // this back stack entry, so its state is not shared with the other destinations.
        hiltViewModel<OverseasPaymentsSharedViewModel>()
    }

/**
 * Navigation composable for the Payee Bank Details screen.
 */
internal fun NavGraphBuilder.payeeBankDetailsComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // The route holds the destination country name, its code and the delivery method id, all taken
    // from the fx arguments on the calculator.
    cbaComposable<OverseasPaymentsNavigation.Destination.PayeeBankDetails>(
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        navController = navController
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.PayeeBankDetails>()
        // The host activity decides the scope of the shared view model, which carries the selected
        // bank, state, city and branch back to this screen.
        val navHostActivity = navController.getNavHostActivity()
        val overseasPaymentsSharedViewModel = getOverseasPaymentsSharedViewModel(navHostActivity)
        val bankDetailsViewModel: BankDetailsViewModel = hiltViewModel()
        // The screen itself picks nextScreen; the payee is stored before navigating there. Bank
        // search needs only the country code, while state search also gets the bank id, which is
        // then passed along the city and branch routes.
        PayeeBankDetails(
            payeeBankDetailsViewModel = bankDetailsViewModel,
            sharedViewModel = overseasPaymentsSharedViewModel,
            toCountryName = args.countryToName,
            countryCodeTo = args.countryCodeTo,
            deliveryMethodId = args.deliveryMethodId,
            onBackClicked = onBackClicked,
            onNextClicked = { savedPayee, nextScreen ->
                overseasPaymentsSharedViewModel.onUiEvent(
                    SharedViewModelUiEvent.SelectPayeeBankDetails(savedPayee)
                )
                navController.navigate(nextScreen)
            },
            navigateToSearchBank = {
                navController.navigate(OverseasPaymentsNavigation.Destination.SearchBank(args.countryCodeTo))
            },
            navigateToSearchState = { bankId ->
                navController.navigate(
                    OverseasPaymentsNavigation.Destination.SearchState(
                        countryCodeTo = args.countryCodeTo, bankId = bankId
                    )
                )
            },
        )
    }
}

/**
 * Registers the success screen, whose route carries the whole PaymentSubmissionData built on the
 * transfer review screen.
 */
fun NavGraphBuilder.paymentSubmissionSuccessComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // CustomNavType, built from the class and its kotlinx serializer, lets PaymentSubmissionData
    // be a route argument. The map key must match the route property's type exactly, or the
    // argument cannot be decoded.
    cbaComposable<OverseasPaymentsNavigation.Destination.PaymentSubmissionSuccess>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        typeMap = mapOf(
            typeOf<PaymentSubmissionData>() to CustomNavType(
                PaymentSubmissionData::class.java,
                PaymentSubmissionData.serializer()
            )
        )
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.PaymentSubmissionSuccess>()
        // The data comes only from the route, not from the shared view model.
        val paymentSubmissionData: PaymentSubmissionData = args.paymentSubmissionData
        // This uses the lifecycle viewModel() rather than hiltViewModel, and it is scoped to this
        // back stack entry.
        val viewModel: PaymentSubmissionSuccessViewModel = viewModel()

        // Keying remember on navController keeps the same lambda instance across recompositions
        // and builds a new one only when the controller changes.
        val onBackAction: () -> Unit = remember(navController) {
            {
                // The activity is looked up when the callback runs; with no host activity nothing
                // happens.
                val activity = navController.getNavHostActivity()
                activity?.finish() // Ensure the hosting activity is finished
            }
        }

        // onDone finishes the hosting activity and so ends the flow, while onBackClicked stays the
        // outer back handler passed in by the caller.
        PaymentSubmissionSuccessScreen(
            paymentSubmissionSuccessViewModel = viewModel,
            paymentSubmissionData = paymentSubmissionData,
            onBackClicked = onBackClicked,
            onDone = onBackAction
        )
    }
}

/**
 * Registers the reason for transfer form, drawn by the generic CommonScreen with
 * PageType.TransferReason.
 */
fun NavGraphBuilder.reasonForTransferComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    cbaComposable<OverseasPaymentsNavigation.Destination.ReasonForTransfer>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        // The same lookup decides the scope of the shared view model that holds the picked reason
        // and its description.
        val activity: ComposeNavigationHostActivity? = navController.getNavHostActivity()
        // Prefer the activity-scoped shared view model, falling back to the local owner
        val sharedViewModel: OverseasPaymentsSharedViewModel = activity?.let {
            // The activity is passed as the ViewModelStoreOwner, so this instance is kept with the
            // activity rather than with this back stack entry.
            viewModel(it)
        } ?: viewModel()

        val pageType = PageType.TransferReason
        // The form's CommonViewModel is per entry.
        val viewModel: CommonViewModel = viewModel()

        // Back sends a null picker item before calling onBackClicked, so a reason picked here does
        // not stay in shared state once the user leaves the form.
        val onBackAction: () -> Unit = remember(sharedViewModel, onBackClicked) {
            {
                // Null is the value that marks the picker item as cleared.
                sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectReasonForTransferPickerFieldListItem(null))
                onBackClicked()
            }
        }

        // The description is read from the "Description" input. The safe cast gives null when that
        // key is missing or holds a different kind of input, and null is then sent as the
        // description. For example, an InputField whose value is "Family support" sends that
        // string.
        val onContinueAction: (CommonContract.CommonInput, String?) -> Unit =
            remember(sharedViewModel, navController) {
                { commonInput, firmUuid ->
                    val reasonForTransfer =
                        (commonInput.inputs["Description"]
                                as? CommonContract.Input.InputField)?.value
                    // The description is stored before navigating, so the event is dispatched
                    // before the review screen is pushed.
                    sharedViewModel.onUiEvent(
                        SharedViewModelUiEvent.SelectReasonForTransferDescription(
                            reasonForTransfer
                        )
                    )
                    // A null firmUuid becomes an empty string, since the route's dryRunPayload is
                    // given through orEmpty and so never receives null.
                    navController.navigate(OverseasPaymentsNavigation.Destination.TransferReviewDetails(dryRunPayload = firmUuid.orEmpty()))
                }
            }

        // The options are put in the current entry's savedStateHandle before navigating, because
        // the picker reads them from previousBackStackEntry, which is this entry once the picker
        // is pushed. The key string must match the one the picker reads.
        val onNavigatePickerField: (String, List<CommonContract.PickerFieldData>) -> Unit = remember(navController) {
            { title, reasonForTransferOptions ->
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "keyReasonForTransferPickerFieldList",
                    reasonForTransferOptions
                )
                // Only the title travels in the route, and no typeMap is registered for the
                // options list.
                navController.navigate(
                    OverseasPaymentsNavigation.Destination.ReasonForTransferPickerFieldList(
                        title = title
                    )
                )
            }
        }

        // CommonScreen calls back with the form input and firm id on continue, and with a title
        // and option list when a picker field is tapped.
        CommonScreen(
            pageType = pageType,
            commonViewModel = viewModel,
            sharedViewModel = sharedViewModel,
            onBackClicked = onBackAction,
            onNextClicked = onContinueAction,
            onComponentClicked = onNavigatePickerField
        )
    }
}

/**
 * Registers the picker list that shows the reason for transfer options, marks the current choice
 * and stores the tapped one.
 */
fun NavGraphBuilder.reasonForTransferPickerFieldListComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // The timeout action and content lambda are built first and then handed to cbaComposable by
    // name.
    val sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    // The options are null when there is no previous entry or nothing is stored under the key, and
    // PickerFieldList then receives that null as its list.
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
        val destination = navBackStackEntry.toRoute<Destination.ReasonForTransferPickerFieldList>()
        // The picker items are handed over through the saved state of the previous back stack entry.
        val pickerFieldListItems = navController.previousBackStackEntry
            ?.savedStateHandle?.get<List<CommonContract.PickerFieldData>>("keyReasonForTransferPickerFieldList")
        val overseasPaymentsActivity = navController.getNavHostActivity()
        // Scope the shared view model to the host activity when there is one.
        val sharedViewModel = if (overseasPaymentsActivity != null) {
            // The activity owner gives this picker the same shared instance the reason form uses,
            // so the stored choice is visible to the form after the picker closes.
            hiltViewModel<OverseasPaymentsSharedViewModel>(viewModelStoreOwner = overseasPaymentsActivity)
        } else {
            // The fallback instance is scoped to this entry, so a choice stored in it would not
            // reach the reason form.
            hiltViewModel<OverseasPaymentsSharedViewModel>()
        }

        val sharedState = sharedViewModel.viewState.collectAsStateWithLifecycle()
        val reasonForTransferPickerFieldData = sharedState.value.reasonForTransferPickerFieldData

        fun onPickerFieldSelected(pickerFieldData: CommonContract.PickerFieldData) {
            // The chosen item is stored first, and only then does onBackClicked leave the picker.
            sharedViewModel.onUiEvent(
                uiEvent = SharedViewModelUiEvent.SelectReasonForTransferPickerFieldListItem(
                    reasonForTransferPickerFieldListItem = pickerFieldData
                )
            )
            // Selecting an item leaves the picker through the same handler as the back button.
            onBackClicked()
        }

        PickerFieldList(
            title = destination.title,
            list = pickerFieldListItems,
            data = reasonForTransferPickerFieldData,
            onBackClicked = onBackClicked,
            onItemSelected = { pickerFieldData -> onPickerFieldSelected(pickerFieldData = pickerFieldData) }
        )
    }

    // The route class is Destination.ReasonForTransferPickerFieldList, the same type decoded with
    // toRoute in the content.
    cbaComposable<Destination.ReasonForTransferPickerFieldList>(
        navController = navController,
        sessionTimeoutAction = sessionTimeoutAction,
        content = content
    )
}

/**
 * Registers the recipient address form; the screen itself decides which Destination follows it.
 */
fun NavGraphBuilder.recipientAddressComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {

    // Each destination in this graph uses the same finish-activity timeout action.
    val sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY

    // There are no route arguments, so the back stack entry is ignored.
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _ ->
        val overseasPaymentsActivity = navController.getNavHostActivity()
        // Scope the shared view model to the host activity when there is one.
        val sharedViewModel = if (overseasPaymentsActivity != null) {
            // The activity-scoped instance is the one that the later review screen also reads.
            hiltViewModel<OverseasPaymentsSharedViewModel>(viewModelStoreOwner = overseasPaymentsActivity)
        } else {
            // The fallback instance is scoped to this entry, so the address would not reach the
            // later screens.
            hiltViewModel<OverseasPaymentsSharedViewModel>()
        }

        val recipientAddressViewModel: RecipientAddressViewModel = hiltViewModel()

        fun onRecipientAddressDetailsSubmitted(
            recipientAddressDetails: RecipientAddressDetails,
            destination: Destination
        ) {
            // The address details are stored before navigating, so the event is dispatched before
            // the next destination is pushed.
            sharedViewModel.onUiEvent(
                uiEvent = SharedViewModelUiEvent.SelectRecipientAddressDetails(
                    recipientAddressDetails = recipientAddressDetails
                )
            )
            // The destination is whatever the RecipientAddress screen passed along with the
            // details.
            navController.navigate(destination)
        }

        RecipientAddress(
            recipientAddressViewModel = recipientAddressViewModel,
            overseasPaymentsSharedViewModel = sharedViewModel,
            onBackClicked = onBackClicked,
            onNextClicked = { recipientAddressDetails, destination ->
                onRecipientAddressDetailsSubmitted(
                    recipientAddressDetails = recipientAddressDetails,
                    destination = destination
                )
            }
        )
    }

    // The content lambda is passed by name to cbaComposable along with the timeout action.
    cbaComposable<Destination.RecipientAddress>(
        navController = navController,
        sessionTimeoutAction = sessionTimeoutAction,
        content = content
    )
}

/**
 * Registers the country list; picking a country stores it in shared state and then opens the Fx
 * calculator for it.
 */
fun NavGraphBuilder.selectCountryComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // The route takes no arguments, so the back stack entry is not read.
    cbaComposable<OverseasPaymentsNavigation.Destination.SelectCountry>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // The shared view model is scoped to the host activity when there is one
        val sharedViewModel: OverseasPaymentsSharedViewModel =
            navController.getNavHostActivity()?.let { activity ->
                viewModel<OverseasPaymentsSharedViewModel>(activity)
            } ?: viewModel<OverseasPaymentsSharedViewModel>()
        // The country list view model is per entry and comes from the lifecycle viewModel().
        val countryListViewModel = viewModel<CountryListViewModel>()

        // The trailing lambda receives the picked country.
        CountryListScreen(countryListViewModel, onBackClicked) { country ->
            sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectCountry(country))
            // Name and default currency are passed positionally, so their order must match the
            // FxCalculator route constructor.
            navController.navigate(
                OverseasPaymentsNavigation.Destination.FxCalculator(
                    country.name,
                    country.defaultCurrency
                )
            )
        }
    }
}

/**
 * Registers the delivery option picker, which stores the chosen option in shared state and returns
 * to the previous screen.
 */
fun NavGraphBuilder.selectDeliveryMethodComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // There are no route arguments; the options come from the entry below.
    cbaComposable<OverseasPaymentsNavigation.Destination.SelectDeliveryMethod>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // The list is null when there is no previous entry or nothing is stored under
        // "deliveryOption", and it is passed to the screen unchanged.
        val deliveryOptions = navController.previousBackStackEntry
            ?.savedStateHandle
            ?.get<List<FxDeliveryOptionData>>("deliveryOption")
        // The shared view model is scoped to the host activity when there is one
        val sharedViewModel: OverseasPaymentsSharedViewModel =
            navController.getNavHostActivity()?.let { activity ->
                viewModel<OverseasPaymentsSharedViewModel>(activity)
            } ?: viewModel<OverseasPaymentsSharedViewModel>()
        // This view model is per entry and is built with the lifecycle viewModel().
        val selectDeliveryOptionsViewModel = viewModel<SelectDeliveryOptionsViewModel>()

        // The trailing lambda receives the chosen delivery option.
        SelectDeliveryOptionComposable(
            selectDeliveryOptionsViewModel,
            deliveryOptions,
            onBackClicked
        ) { deliveryOption ->
            sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectDeliveryOptionDetails(deliveryOption))
            // The option is stored before the pop, so the event is dispatched while this entry is
            // still on the back stack.
            navController.popBackStack()
        }
    }
}

/**
 * Registers the pre-validation result screen, reached with the PreValResult route.
 */
fun NavGraphBuilder.successResultComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // The route carries an isSuccess flag that decides which result is shown.
    cbaComposable<OverseasPaymentsNavigation.Destination.PreValResult>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // Here it is the back stack entry, decoded into the PreValResult route.
        val result = it.toRoute<OverseasPaymentsNavigation.Destination.PreValResult>()
        val preValResultViewModel = viewModel<PreValResultViewModel>()
        // The flag is passed to the screen unchanged.
        val success = result.isSuccess

        // The third argument is the continue action and the fourth is back.
        PreValResultScreen(
            preValResultViewModel,
            success,
            {
                // The result screen is popped first so that RecipientAddress replaces it on the
                // back stack, and back from the address then returns to whatever was below the
                // result. Navigating before popping would remove RecipientAddress instead.
                navController.popBackStack()
                // RecipientAddress takes no arguments, so the route object itself is passed.
                navController.navigate(OverseasPaymentsNavigation.Destination.RecipientAddress)
            },
            onBackClicked
        )
    }
}

/**
 * Registers the transfer review screen through an expression body, so the function returns
 * whatever cbaComposable returns.
 */
fun NavGraphBuilder.transferReviewDetailsComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit,
    onTermsAndConditionsClicked: (String) -> Unit
) = cbaComposable<OverseasPaymentsNavigation.Destination.TransferReviewDetails>(
    navController = navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) { backStackEntry ->
    // Scope the shared view model to the host activity when there is one,
    // otherwise to the current LocalViewModelStoreOwner.
    val hostActivity = navController.getNavHostActivity()
    // Despite the name, this is the shared view model, which holds what the earlier screens
    // stored.
    val viewModel = hostActivity?.let {
        hiltViewModel<OverseasPaymentsSharedViewModel>(viewModelStoreOwner = it)
    } ?: hiltViewModel<OverseasPaymentsSharedViewModel>()

    // toRoute decodes the dryRunPayload that the reason for transfer form put in the route.
    val destination = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.TransferReviewDetails>()

    // The review view model is per entry.
    val transferReviewDetailsViewModel = hiltViewModel<TransferReviewDetailsViewModel>()
    // The payload may be an empty string when the form had no firm id.
    val dryRunPayload = destination.dryRunPayload

    // On next, PaymentSubmissionData receives transactionInfoItem, recipientDetailsItem and
    // transferDetailsItem positionally, which is the reverse of the callback's order, and that
    // data becomes the success route's only argument. The terms callback is forwarded unchanged.
    TransferReviewDetailsScreen(
        transferReviewDetailsViewModel = transferReviewDetailsViewModel,
        sharedViewModel = viewModel,
        dryRunPayload = dryRunPayload,
        onBackClicked = { onBackClicked() },
        onNextClicked = { transferDetailsItem, recipientDetailsItem, transactionInfoItem ->
            navController.navigate(
                OverseasPaymentsNavigation.Destination.PaymentSubmissionSuccess(
                    PaymentSubmissionData(transactionInfoItem, recipientDetailsItem, transferDetailsItem)
                )
            )
        },
        onTermsAndConditionsClicked = onTermsAndConditionsClicked
    )
}

/**
 * Navigation composable for the bank search screen. The picked bank goes to the shared view model
 * and the screen is popped, back to the payee bank details.
 */
internal fun NavGraphBuilder.searchBankComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // The route carries only the destination country code, taken from the payee bank details
    // arguments.
    cbaComposable<OverseasPaymentsNavigation.Destination.SearchBank>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.SearchBank>()
        // Uses the shared helper, so the scope rule is the same as on payee bank details.
        val sharedViewModel = getOverseasPaymentsSharedViewModel(navController.getNavHostActivity())

        // hiltViewModel called inline is still scoped to this back stack entry.
        SearchBanks(
            searchBanksViewmodel = hiltViewModel<SearchBanksViewmodel>(),
            onBackClicked = onBackClicked,
            countryCode = args.countryCodeTo,
            onBankSelected = { bank ->
                sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectBank(bank))
                navController.popBackStack()
            }
        )
    }
}

/**
 * Navigation composable for the state search screen. The picked state goes to the shared view
 * model, then the city search opens for it.
 */
internal fun NavGraphBuilder.searchStateComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // The route carries the country code and the bank id, and both are passed on to the city
    // search.
    cbaComposable<OverseasPaymentsNavigation.Destination.SearchState>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.SearchState>()
        // The state is stored in the same instance that the city and branch steps use.
        val sharedViewModel = getOverseasPaymentsSharedViewModel(navController.getNavHostActivity())

        // For a state named "Ohio" with code "OH", the city route gets state = "Ohio" and
        // stateCode = "OH", next to the unchanged country code and bank id.
        SearchStates(
            searchStatesViewModel = hiltViewModel<SearchStatesViewModel>(),
            onBackClicked = onBackClicked,
            countryCode = args.countryCodeTo,
            onStateSelected = { state ->
                sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectState(state))
                navController.navigate(
                    OverseasPaymentsNavigation.Destination.SearchCity(
                        countryCodeTo = args.countryCodeTo,
                        bankId = args.bankId,
                        state = state.name,
                        stateCode = state.code
                    )
                )
            }
        )
    }
}

/**
 * Navigation composable for the city search screen. The picked city goes to the shared view model,
 * then the branch search opens for it.
 */
internal fun NavGraphBuilder.searchCityComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // The route carries the country code, bank id, state name and state code from the state step.
    cbaComposable<OverseasPaymentsNavigation.Destination.SearchCity>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.SearchCity>()
        // The selected city is stored in the same shared instance.
        val sharedViewModel = getOverseasPaymentsSharedViewModel(navController.getNavHostActivity())

        // Cities are searched by country code and state code, while the state name is only passed
        // on to the branch route together with the picked city's name.
        SearchCities(
            searchCitiesViewModel = hiltViewModel<SearchCitiesViewModel>(),
            countryCode = args.countryCodeTo,
            stateCode = args.stateCode,
            onBackClicked = onBackClicked,
            onCitySelected = { city ->
                sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectCity(city))
                navController.navigate(
                    OverseasPaymentsNavigation.Destination.SearchBranch(
                        countryCodeTo = args.countryCodeTo,
                        bankId = args.bankId,
                        state = args.state,
                        city = city.name
                    )
                )
            }
        )
    }
}

/**
 * Navigation composable for the branch search screen. The picked branch goes to the shared view
 * model, then popToPayeeBankDetails returns past the state and city searches.
 */
internal fun NavGraphBuilder.searchBranchComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit,
    popToPayeeBankDetails: () -> Unit
) {
    // The route carries the country code, bank id, state name and city name gathered by the
    // previous steps.
    cbaComposable<OverseasPaymentsNavigation.Destination.SearchBranch>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.SearchBranch>()
        // The branch is stored before popping back, so payee bank details can read it from shared
        // state.
        val sharedViewModel = getOverseasPaymentsSharedViewModel(navController.getNavHostActivity())

        // After storing the branch, the caller-supplied popToPayeeBankDetails decides how far the
        // back stack is unwound.
        SearchBranches(
            searchBranchesViewModel = hiltViewModel<SearchBranchesViewModel>(),
            onBackClicked = onBackClicked,
            countryCodeTo = args.countryCodeTo,
            bankId = args.bankId,
            state = args.state,
            city = args.city,
            onBranchSelected = { branch ->
                sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectBranch(branch))
                popToPayeeBankDetails()
            }
        )
    }
}
