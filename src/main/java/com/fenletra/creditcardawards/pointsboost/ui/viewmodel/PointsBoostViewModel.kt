/*
 * Drives the points boost celebration screen. On creation it checks the celebration switch, maps
 * the deep-link arguments into a PointsBoostModel, then loads the account alongside the page
 * content before emitting the details state. Each failing step (switch off, unmappable arguments,
 * missing hash, failed account load) ends in the Failure state. The account number and sales
 * product code set during loading are shared state that later button intentions read for analytics
 * and Awards Hub navigation, so navigation works only after loading has succeeded.
 */
package com.fenletra.creditcardawards.pointsboost.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsPointsBoosterCelebrationModel
import com.fenletra.creditcardawards.pointsboost.ui.AwardsHubPointsBoosterCelebrationSwitch
import com.fenletra.creditcardawards.pointsboost.ui.PointsBoostFragmentArgs
import com.fenletra.creditcardawards.pointsboost.ui.analytics.PointsBoostAnalytics
import com.fenletra.creditcardawards.pointsboost.ui.mapper.PointsBoostViewMapper
import com.fenletra.creditcardawards.pointsboost.ui.model.PointsBoostModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class PointsBoostViewModel @Inject constructor(
    arguments: PointsBoostFragmentArgs,
    private val awardsHubSwitch: AwardsHubUpliftSwitch,
    pointsBoosterCelebrationSwitch: AwardsHubPointsBoosterCelebrationSwitch,
    mapper: PointsBoostViewMapper,
    private val contentModel: AwardsPointsBoosterCelebrationModel,
    private val accountsModel: AccountsModel,
    private val analytics: PointsBoostAnalytics
) : BaseViewModel<PointsBoostViewState, PointsBoostEvent, PointsBoostIntention>(PointsBoostViewState.Empty) {

    /**
     * Kept from the arguments so handleGoToAwardsHub can pair it with the account number found
     * during loading.
     */
    private val accountNumberHash: String? = arguments.accountNumberHash
    /**
     * Both stay null until displayPointsBoostDetails finds the account; until then analytics
     * receive a null sales product id and the Awards Hub button leads to Failure.
     */
    private var accountNumber: String? = null
    private var salesProductCode: String? = null

    init {
        // Mapping and loading happen only when the celebration switch is on; otherwise the screen
        // goes straight to Failure without reading the other arguments.
        if (pointsBoosterCelebrationSwitch.isAwardsHubPointsBoosterCelebrationSwitchEnabled()) {
            val argsModel = mapper.mapDeepLinkArgsToPointsBoostModel(
                arguments.firstName,
                arguments.points,
                arguments.pointsRate,
                arguments.pointsCap,
                arguments.productName,
                arguments.last4Digits,
                arguments.transactionDesc,
                arguments.transactionAmount
            )

            // A null result means the mapper rejected the deep-link values, so no account load is
            // started.
            if (argsModel != null) {
                displayPointsBoostDetails(
                    pointsBoostModel = argsModel,
                    accountNumberHash = arguments.accountNumberHash
                )
            } else {
                Timber.w("Failure to map deep link query params for Points Boost details")
                updateViewState { PointsBoostViewState.Failure }
            }
        } else {
            Timber.i("Points Booster Celebration feature disabled")
            updateViewState { PointsBoostViewState.Failure }
        }
    }

    override fun onIntention(intention: PointsBoostIntention) {
        when (intention) {
            // Both taps record analytics before acting, using whatever sales product code loading
            // has set, which may still be null.
            PointsBoostIntention.AwardsHubButtonTapped -> {
                analytics.apply {
                    trackInteraction(interaction = "go-to-awards-hub", salesProductId = salesProductCode)
                }
                handleGoToAwardsHub()
            }
            PointsBoostIntention.CloseButtonTapped -> {
                analytics.apply {
                    trackInteraction(interaction = "close", salesProductId = salesProductCode)
                }
                fireEvent(PointsBoostEvent.Close)
            }
        }
    }

    private fun displayPointsBoostDetails(pointsBoostModel: PointsBoostModel, accountNumberHash: String?) {
        viewModelScope.launch {
            // Without a hash the account cannot be looked up, so the screen fails before any
            // content is requested.
            if (accountNumberHash == null) {
                Timber.w("Missing account number hash")
                updateViewState { PointsBoostViewState.Failure }
                return@launch
            }

            // Load the account in parallel with the page content
            val account = async { loadAccount(accountNumberHash) }
            // Requested after the account load has been started; its result is used only if the
            // account is found.
            val pageContent = contentModel.getAwardsPointsBoosterCelebrationContent()

            val accountModel = account.await()
            if (accountModel != null) {
                // Stored before the state update, so the buttons shown with the details already
                // have the values they need.
                accountNumber = accountModel.accountNumber
                salesProductCode = accountModel.salesProductCode

                updateViewState { PointsBoostViewState.PointsBoostDetails(pageContent, pointsBoostModel) }
                analytics.apply {
                    // The page-load event is sent only on success, after the details state is set.
                    trackPageLoad(salesProductId = salesProductCode)
                }
            } else {
                Timber.w("Failure to load account from account number hash")
                updateViewState { PointsBoostViewState.Failure }
            }
        }
    }

    /**
     * Navigates only when both the loaded account number and the argument hash are present; if
     * either is null the chained lets yield null and the run block moves the screen to Failure.
     */
    private fun handleGoToAwardsHub() =
        accountNumber?.let { number ->
            accountNumberHash?.let { hash ->
                navigateToAwardsHub(accountNumber = number, accountNumberHash = hash)
            }
        } ?: run {
            Timber.w("Illegal state: Awards Hub button tapped with no account number/account number hash")
            updateViewState { PointsBoostViewState.Failure }
        }

    /**
     * Refreshes the accounts first and looks up the hash only when that refresh succeeds; a failed
     * refresh gives null, which displayPointsBoostDetails treats as Failure.
     */
    @VisibleForTesting
    suspend fun loadAccount(accountNumberHash: String) =
        when (accountsModel.loadAccounts().await()) {
            is AccountsRequestResult.Success -> accountsModel.getAccountByHash(accountNumberHash, true)
            is AccountsRequestResult.Fail -> null
        }

    private fun navigateToAwardsHub(accountNumber: String, accountNumberHash: String) {
        // The uplift switch picks between the two Awards Hub destinations; both events carry the
        // same account number and hash.
        if (awardsHubSwitch.isAwardsHubUpliftEnabled) {
            fireEvent(PointsBoostEvent.NavigateToAwardsHub(accountNumber, accountNumberHash))
        } else {
            fireEvent(PointsBoostEvent.NavigateToLegacyAwardsHub(accountNumber, accountNumberHash))
        }
    }
}
