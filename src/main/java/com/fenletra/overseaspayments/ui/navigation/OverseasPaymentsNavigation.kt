/*
 * Builds the navigation graph for the overseas payments flow. It pairs a sealed set of
 * serializable route types, some carrying arguments such as country codes, bank ids or a review
 * payload, with a builder that registers each screen through helper extensions. buildNavGraph
 * makes shared back handlers from the NavHostController and its host activity and hands them to
 * every registration, so all screens leave the flow the same way. Only the branch search screen
 * also gets a handler that jumps back to payee bank details, and only the transfer review screen
 * gets a link opener.
 */
package com.fenletra.overseaspayments.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.paymentsubmission.model.PaymentSubmissionData
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import kotlinx.serialization.Serializable

class OverseasPaymentsNavigation : TypeSafeComponentNavigation {

    sealed interface Destination {

        @Serializable
        data object SelectCountry : Destination

        @Serializable
        data class FxCalculator(
            val countryName: String,
            val defaultCurrency: String
        ) : Destination

        @Serializable
        data object SelectDeliveryMethod : Destination

        @Serializable
        data object AccountSelector : Destination

        @Serializable
        data class PayeeBankDetails(
            val countryToName: String,
            val countryCodeTo: String,
            val deliveryMethodId: Int
        ) : Destination

        @Serializable
        data class SearchBank(
            val countryCodeTo: String
        ) : Destination

        @Serializable
        data class SearchState(
            val countryCodeTo: String,
            val bankId: String
        ) : Destination

        @Serializable
        data class SearchCity(
            val countryCodeTo: String,
            val bankId: String,
            val state: String,
            val stateCode: String
        ) : Destination

        @Serializable
        data class SearchBranch(
            val countryCodeTo: String,
            val bankId: String,
            val state: String,
            val city: String
        ) : Destination

        @Serializable
        data object RecipientAddress : Destination

        @Serializable
        data object ReasonForTransfer : Destination

        @Serializable
        data class ReasonForTransferPickerFieldList(
            val title: String
        ) : Destination

        @Serializable
        data object RecipientRelationship : Destination

        @Serializable
        data object RecipientIdDetails : Destination

        @Serializable
        data class RecipientIdTypePickerFieldList(
            val title: String
        ) : Destination

        @Serializable
        data class RecipientRelationshipPickerFieldList(
            val title: String
        ) : Destination

        /**
         * Because the list of CurrencySelectorItem travels as a route argument, kotlinx
         * serialization needs that type to be serializable as well.
         */
        @Serializable
        data class CurrencySelector(
            val countryName: String,
            val currencies: List<CurrencySelectorItem>,
            val defaultCurrencyDesc: String,
            val isNonIndividualAccount: Boolean
        ) : Destination

        @Serializable
        data class TransferReviewDetails(
            val dryRunPayload: String
        ) : Destination

        /**
         * Passing a whole PaymentSubmissionData object as an argument needs that class to be
         * serializable too.
         */
        @Serializable
        data class PaymentSubmissionSuccess(
            val paymentSubmissionData: PaymentSubmissionData
        ) : Destination

        @Serializable
        data class PreValResult(
            val isSuccess: Boolean
        ) : Destination
    }

    override fun NavGraphBuilder.buildNavGraph(
        navController: NavHostController
    ) {
        // The safe cast yields null when the context is not that activity. The later finish and
        // openLink calls then do nothing, because they are made through ?.
        val activity = navController.context as? ComposeNavigationHostActivity
        // popBackStack returns false when there is no entry to pop. For example, pressing back on
        // the start screen, SelectCountry, finishes the activity instead of leaving a blank host.
        val onBack = {
            // finish the host activity when navigating back fails
            if (!navController.popBackStack()) {
                activity?.finish()
            }
        }
        val popToPayeeBankDetails = {
            // popBackStack<T> looks the route up in the graph first: a missing route is a broken
            // graph and throws IllegalArgumentException. A route that exists but cannot be popped
            // to only finishes the host activity.
            if (!navController.popBackStack<Destination.PayeeBankDetails>(inclusive = false, saveState = false)) {
                activity?.finish()
            }
        }
        // The link opener does nothing when there is no host activity.
        val navToUrl: (String) -> Unit = { url ->
            activity?.openLink(url)
        }

        // build composable routes
        selectCountryComposable(navController, onBack)
        fxCalculatorComposable(navController, onBack)
        accountSelectorComposable(navController, onBack)
        selectDeliveryMethodComposable(navController, onBack)
        payeeBankDetailsComposable(navController, onBack)
        searchBankComposable(navController, onBack)
        searchStateComposable(navController, onBack)
        searchCityComposable(navController, onBack)
        // The branch search screen can use this handler to return straight to PayeeBankDetails,
        // dropping every search screen stacked above it in one step.
        searchBranchComposable(navController, onBack, popToPayeeBankDetails)
        successResultComposable(navController, onBack)
        recipientAddressComposable(navController, onBack)
        reasonForTransferComposable(navController, onBack)
        reasonForTransferPickerFieldListComposable(navController, onBack)
        recipientRelationshipComposable(navController, onBack)
        recipientRelationshipPickerFieldListComposable(navController, onBack)
        recipientIdDetailsComposable(navController, onBack)
        recipientIdTypePickerFieldListComposable(navController, onBack)
        currencySelectorComposable(navController, onBack)
        // Only the review screen receives navToUrl, so it is the one screen here that can open
        // external links.
        transferReviewDetailsComposable(navController, onBack, navToUrl)
        paymentSubmissionSuccessComposable(navController, onBack)
    }

    /**
     * The flow always opens on country selection, and that screen is where onBack finishes the
     * activity.
     */
    override val startDestination: Any
        get() = Destination.SelectCountry
}
