/*
 * Drives the manage-account screen. It loads the account's card or account visual, fetches many
 * panel data sources in parallel and hands the combined list of setting items to the view. It also
 * routes each panel tap to a page, deep link or dialog and records an analytics interaction for
 * it. onViewCreate must run first because it stores the account on the model, which every later
 * step reads. The card-visual job and the card list are shared state: once both are known, the
 * matching card's nickname and number are merged into the card visual.
 */
package com.fenletra.accounts.management.ui

import com.fenletra.accounts.details.business.api.AccountDetailsSharedUseCase
import com.fenletra.accounts.management.business.AccountFeeOptionsItem
import com.fenletra.accounts.management.business.AccountManageModel
import com.fenletra.accounts.management.business.AdvancePayLimitReductionItem
import com.fenletra.accounts.management.business.AutoPayItem
import com.fenletra.accounts.management.business.BuyNowPayLaterCloseAccountItem
import com.fenletra.accounts.management.business.BuyNowPayLaterPaymentMethodItem
import com.fenletra.accounts.management.business.BuyNowPayLaterSpendCapItem
import com.fenletra.accounts.management.business.BuyNowPayLaterSpendLimitItem
import com.fenletra.accounts.management.business.CardItem
import com.fenletra.accounts.management.business.CardVisualItem
import com.fenletra.accounts.management.business.ChangeDirectDebitItem
import com.fenletra.accounts.management.business.ChangeRepaymentAccountItem
import com.fenletra.accounts.management.business.CloseAccountItem
import com.fenletra.accounts.management.business.ContactUsItem
import com.fenletra.accounts.management.business.CreditLimitItem
import com.fenletra.accounts.management.business.DischargeItem
import com.fenletra.accounts.management.business.EmergencyFundItem
import com.fenletra.accounts.management.business.EstimatedPayoutFigureItem
import com.fenletra.accounts.management.business.FindBranchItem
import com.fenletra.accounts.management.business.FixOrSplitLoanItem
import com.fenletra.accounts.management.business.GoalItem
import com.fenletra.accounts.management.business.IncreaseLoanAmountItem
import com.fenletra.accounts.management.business.InterestAndTaxSummaryItem
import com.fenletra.accounts.management.business.LinkOffsetAccountsItem
import com.fenletra.accounts.management.business.ManageAccountAuthoritiesItem
import com.fenletra.accounts.management.business.NickNameHideReorderItem
import com.fenletra.accounts.management.business.OverdrawNotificationItem
import com.fenletra.accounts.management.business.OverdrawPreferencesItem
import com.fenletra.accounts.management.business.PayAdvanceItem
import com.fenletra.accounts.management.business.PayoutAndCloseItem
import com.fenletra.accounts.management.business.PersonalOverdraftLimitReductionItem
import com.fenletra.accounts.management.business.ProofOfBalanceItem
import com.fenletra.accounts.management.business.RefixYourLoanItem
import com.fenletra.accounts.management.business.SeePropertyInfoItem
import com.fenletra.accounts.management.business.SetupDirectDebitItem
import com.fenletra.accounts.management.business.SpendingCapItem
import com.fenletra.accounts.management.business.StatementPreferencesItem
import com.fenletra.accounts.management.business.SurePayPlansItem
import com.fenletra.accounts.management.business.TaxFileNumberItem
import com.fenletra.accounts.management.business.TemporaryOverdraftLimitReductionItem
import com.fenletra.accounts.management.business.TransactionNotificationItem
import com.fenletra.accounts.management.business.ViewAndSubmitNoticesItem
import com.fenletra.accounts.management.business.ViewCreditCardSwitchItem
import com.fenletra.accounts.management.business.ViewRatesInfoItem
import com.fenletra.accounts.management.business.ViewStatementsItem
import com.fenletra.accounts.management.business.api.AccountManageSwitches
import com.fenletra.accounts.management.business.api.list.SettingItem
import com.fenletra.accounts.management.ui.viewholder.AccountManageBehaviour
import com.fenletra.business.dto.Result
import com.fenletra.cards.cardsettings.businessapi.list.SwitchDebitCardItem
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.mosby.presenter.MvpNullObjectBasePresenter
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.model.CardData
import com.fenletra.storage.DataStorage
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TFN_SSO_URL: String = "netbank://netbank/Fss/ApplyTFN.aspx?ei=TFN_Settings"

private const val INTEREST_AND_TAX_SUMMARY_SSO_URL: String =
    "netbank://netbank/UserMaintenance/Home/TaxSummary.aspx"

private const val OVERDRAW_PREFERENCES_SSO_URL: String =
    "netbank://netbank/dp2app/digital/AccountSettings"

private const val PAY_ADVANCE_DEEP_LINK_URL: String =
    "cba.fenletra.phone://products/detail?product=FenleTra%20AdvancePay&path=" +
        "content/api/app/products/snapshotdetail/advancesoverdrafts.jsoncnt.json"

private const val MANAGE_ACCOUNT_AUTHORITIES_SSO_URL: String =
    "netbank://netbank/dp2app/digital/Authorities"

private const val AUTO_PAY_SSO_URL: String =
    "netbank://netbank/ESD/CreditCardAutopay.Online/Manage"

private const val SURE_PAY_SSO_URL: String = "netbank://netbank/dp2app/digital/SurePay"

private const val CREDIT_CARD_SWITCH_SSO_URL: String =
    "netbank://netbank/dp2app/retail/netbank/cardswitch?"

private const val ACCOUNT_FEE_OPTIONS_URL: String =
    "netbank://netbank/dp2app/digital/ManageBusinessAccounts/ProductOptions"

private const val STATEMENT_PREFERENCES_SSO_URL: String =
    "netbank://netbank/AccountMaintenance/StatementPreferences.aspx"
/**
 * Preference key for the spend limit onboarding flag; this presenter reads and clears the same key
 * as a literal string, with true as the default meaning onboarding has not yet been shown.
 */
const val SPEND_LIMIT_ON_BOARDING_STATUS_KEY = "SpendLimitOnBoardingStatus"

/**
 * Presenter for AccountManageView that also implements AccountManageBehaviour, so list view
 * holders send card, link and setting-panel taps back here. Analytics are keyed by the account's
 * salesProductCode.
 */
class AccountManagePresenter @Inject internal constructor(
    coroutineSupport: CoroutineSupport,
    private val accountDetailsSharedUseCase: AccountDetailsSharedUseCase,
    internal val accountManageModel: AccountManageModel,
    private val legacyCardVisualUseCase: LegacyCardVisualUseCase,
    private val cardModel: CardModel,
    @AppPreferencesStorage private val appPreference: DataStorage,
    private val accountManageAnalytics: AccountManageAnalytics,
    private val switchDependencies: AccountManageSwitches
) :
    BaseMvpPresenter<AccountManageView>(coroutineSupport), AccountManageBehaviour {

    /**
     * Job of the latest card-visual load; it stays null when onViewCreate does not start one.
     * refreshPanels joins it so the visual is in place before the card list is cached.
     */
    private var cardVisualsJob: Job? = null
    /**
     * Credit limit change held while the user goes through spend limit onboarding;
     * onSpendLimitOnBoardingFinished consumes it and then clears it.
     */
    private var temporaryStoredCreditLimitChange: CreditLimitChange? = null

    /**
     * Data item for holding card visual data information on the current manage account which
     * this presenter is associated with.
     * Defaults to null to indicate no card visual is available.
     */
    private var cardVisualDataItem: CardVisualDataItem? = null
        set(value) {
            // Each assignment re-runs the card match, so whichever of the visual or the card list
            // arrives second triggers the merged view update.
            field = value
            checkIfCardCanBeUpdatedWithFullNameAndCardName()
        }

    /**
     * Data item list for holding card information on the current manage account which
     * this presenter is associated with.
     */
    private var cards: List<CardItem>? = null
        set(value) {
            // The same match runs here because the card list is normally set after the visual,
            // once refreshPanels finishes.
            field = value
            checkIfCardCanBeUpdatedWithFullNameAndCardName()
        }

    /**
     * Tells the base presenter to reset its view reference at ON_DESTROY.
     */
    override fun getResetViewReference(): MvpNullObjectBasePresenter.ResetViewReference =
        MvpNullObjectBasePresenter.ResetViewReference.ON_DESTROY

    //region - card methods

    /**
     * Open the banking flow to manage the settings on specified card.
     *
     * @param cardId int - id of the card to manage in banking
     */
    private fun showCardSettings(cardId: Int) {
        // Every card entry point (card image, settings button, linked card) goes through here so
        // they all resolve the card type the same way.
        getCardTypeAndLaunchProperCardSettingsScreen(cardId)
    }

    /**
     * Show card settings base on card type: for BuyNowPayLater card, navigate to specific page
     * for BuyNowPayLater card, for normal card, navigate to normal card page
     */
    private fun getCardTypeAndLaunchProperCardSettingsScreen(cardId: Int) {
        // The exception handler sends the user to the generic card settings page if the card
        // lookup throws, matching the non-success branch below.
        presenterScope.launch(
            CoroutineExceptionHandler { _, _ ->
                // fall back to the generic card settings page when the card lookup fails
                view.toCardSettingsPage(cardId)
            }
        ) {
            val domainCardResult = cardModel.getDomainCard(cardId)
            val domainCard = domainCardResult.data
            // Needs both a successful result and non-null data; for example, a successful result
            // that carries no card still falls back to the generic page.
            if (domainCardResult.isSuccessful && domainCard != null) {
                toCardSettingsScreen(domainCard, cardId)
            } else {
                view.toCardSettingsPage(cardId)
            }
        }
    }

    /**
     * Open the card page matching the type of the card.
     */
    private fun toCardSettingsScreen(domainCard: Card, cardId: Int) {
        // Branch order matters: an inactive credit card goes to the cards carousel before the
        // credit card check, and a buy now pay later card is matched before the debit/credit
        // branch.
        when {
            domainCard.isInactive && domainCard.isCreditCard -> view.toCardsCarousel()
            domainCard.isBuyNowPayLater -> view.toBuyNowPayLaterCardSettings(cardId)
            // debit and credit cards use the card page
            domainCard.isDebitCard || domainCard.isCreditCard -> view.toCardPage(
                cardId
            )
            else -> view.toCardSettingsPage(cardId)
        }
    }

    /**
     * Retrieve the card visual for this manage account page.
     * Launches and updates the cardVisualsJob with the corresponding coroutine Job.
     */
    private fun getCardVisual() {
        // The job is stored so refreshPanels can wait for it; nothing here cancels an earlier job.
        cardVisualsJob = presenterScope.launch {
            try {
                // get the card visual by this account
                val cardVisual = legacyCardVisualUseCase.getCardVisualForAccount(
                    accountNumberHash = accountManageModel.account.accountNumberHash
                )
                // With a card visual, the image is shown straight away and stored so the setter
                // can later enrich it with the matching card's nickname and number. Without one,
                // the account visual is used instead, and nothing is shown if that is also null.
                if (cardVisual != null) {
                    view.showCardImage(CardVisualItem(cardVisual))
                    // store the card visual so it can be matched once the cards are available
                    cardVisualDataItem = cardVisual
                } else {
                    // get the account visual of the account assigned to this visual
                    val accountVisualType =
                        accountDetailsSharedUseCase.getAccountVisualType(accountManageModel.account)
                    // A null visual type leaves the visual area untouched.
                    if (accountVisualType != null) {
                        view.showAccountVisual(accountVisualType)
                    }
                }
            } catch (error: Throwable) {
                // capture error
                Timber.e(error)
                // display empty state
                view.showCardImage(CardVisualItem(null))
            }
        }
    }

    /**
     * Handles the credit limit item. Unless the account is a corporate card while the corporate card custom UI
     * is enabled, shows a dialog when the product is not supported or the user is not the primary card holder,
     * otherwise navigates to the credit limit page.
     */
    private fun onClickCreditLimitItem(creditLimitItem: CreditLimitItem) {

        // This reduces to: go ahead unless the corporate custom UI switch is on and the account is
        // a corporate card. With the switch on and a corporate account the tap does nothing and
        // records no analytics; with the switch off every account continues.
        if (!switchDependencies.isCorporateCardManageAccountCustomUIEnabled ||
            (
                    switchDependencies.isCorporateCardManageAccountCustomUIEnabled
                            && !accountManageModel.account.isCorporateCard)
        ) {
            // An item without a credit limit change is ignored silently, before any analytics are
            // sent.
            val creditLimitChange = creditLimitItem.creditLimitChange ?: return
            accountManageAnalytics.trackInteraction(
                accountManageModel.account.salesProductCode,
                "credit-limit"
            )
            // The checks run in order, so an unsupported product shows its dialog even if the user
            // is also not the primary card holder.
            if (!creditLimitItem.isProductSupported) {
                view.showDialogForNotCreditLimitSupportedProduct()
                return
            }

            if (!creditLimitItem.isPrimaryCardHolder) {
                view.showDialogForNotPrimaryCardHolderToChangeCreditLimit()
                return
            }

            // Reached only when the product is supported and the user is the primary card holder.
            view.toCreditLimitPage(accountManageModel.account.accountNumber, creditLimitChange)
        }
    }

    /**
     * Handle the situation when user trigger Buy Now Pay Later credit spend cap item. Open dialog for api error,
     * or for a not supported product when the item is available but not supported.
     */
    private fun handleBuyNowPayLaterSpendCapItem(settingItem: BuyNowPayLaterSpendCapItem) {
        // The page opens for a supported product and also whenever the item is not available.
        // Dialogs appear only for an available, unsupported item: the API failure dialog if its
        // fetch failed, otherwise the unsupported product dialog.
        if (settingItem.isSupportedProduct || !settingItem.isAvailable) {
            view.toBuyNowPayLaterSpendCapPage(accountManageModel.account.accountNumberHash)
        } else if (settingItem.isApiFailed) {
            view.showDialogForSpendLimitsApiFailure(isSpendCapSectionClicked = true)
        } else {
            // Available, not supported and the API did not fail.
            view.showDialogForNotCreditLimitSupportedProduct()
        }
    }

    /**
     * Handle the situation when user trigger Buy Now Pay Later credit spend limit item. Open dialog for api error,
     * or for a not supported product.
     */
    private fun handleBuyNowPayLaterSpendLimitItem(settingItem: BuyNowPayLaterSpendLimitItem) {
        // Unlike the spend cap handler, availability is not checked: only support and API failure
        // choose the outcome.
        if (settingItem.isSupportedProduct) {
            view.toBuyNowPayLaterSpendLimitPage(accountManageModel.account.accountNumberHash)
            return
        } else if (settingItem.isApiFailed) {
            // The flag tells the dialog that the spend limit section, not the spend cap section,
            // was tapped.
            view.showDialogForSpendLimitsApiFailure(isSpendCapSectionClicked = false)
            return
        } else {
            view.showDialogForNotCreditLimitSupportedProduct()
            return
        }
    }

    //endregion - card methods

    //region - general financial tiles

    /**
     * Returns list of cards related to account. Returns empty list if there are no linked cards to this account
     */
    private fun getAccountLinkedCards() = cards?.map { it.data } ?: listOf<CardData>()

    //endregion - general financial tiles

    private fun refreshPanels() {
        // Runs on every resume. All eleven fetches start at once as async children, so the total
        // wait is about the slowest fetch rather than their sum. The results are then passed in a
        // fixed order to getAccountManageItems. Any exception thrown while awaiting or building
        // the list goes to the catch, which logs it, hides the shimmers and shows the generic
        // error instead of the panels.
        presenterScope.launch {
            try {
                // Each async starts immediately; the awaits below only collect results, so their
                // order does not change when the fetches run.
                val deferredAccountSettingsResult =
                    async { fetchAccountSettings() }

                val isTransactionNotificationEligibleDeferred =
                    async { fetchIsTransactionNotificationEligible() }

                val isOverdrawNotificationEligibleDeferred =
                    async { fetchIsOverdrawNotificationEligible() }

                val personalLoanDetailDeferred =
                    async { accountManageModel.getPersonalLoanDetail() }

                val statementDetailsDeferred =
                    async { accountManageModel.getStatementDetail() }

                val goalExistsDeferred =
                    async { fetchHasSetGoal() }

                val isEmergencyFundExistsDeferred =
                    async { fetchHasSetEmergencyFund() }

                val accountStatementResultDeferred =
                    async { fetchAccountStatement() }

                val homeLoanMaintenanceResultDeferred =
                    async { fetchHomeLoanMaintenance() }

                val buyNowPayLaterSpendLimitsResultDeferred =
                    async { fetchBuyNowPayLaterSpendLimits() }

                val overdraftDetailDeferredResult =
                    async { fetchOverdraftTile() }

                //wait for the card visual job to complete before getting manage panels since they will need access to
                // the cardVisualDataItem.
                cardVisualsJob?.join()

                // By this point the card-visual job, if any, has been joined, so
                // cardVisualDataItem is already set when the card list is cached below and the
                // setter-driven match can run.
                val isGoalExists = goalExistsDeferred.await()
                val iseEmergencyFundExists = isEmergencyFundExistsDeferred.await()
                val accountSettingsResult = deferredAccountSettingsResult.await()
                val isTransactionNotificationEligible = isTransactionNotificationEligibleDeferred.await()
                val isOverdrawNotificationEligible = isOverdrawNotificationEligibleDeferred.await()
                val loanDetailResult = personalLoanDetailDeferred.await()
                val statementDetailResult = statementDetailsDeferred.await()
                val accountStatementResult = accountStatementResultDeferred.await()
                val homeLoanMaintenanceResult = homeLoanMaintenanceResultDeferred.await()
                val buyNowPayLaterSpendControlsResult = buyNowPayLaterSpendLimitsResultDeferred.await()
                val overdraftDetailResult = overdraftDetailDeferredResult.await()

                //build the manage panels from all the results
                val accountManageItems = accountManageModel.getAccountManageItems(
                    isGoalExists,
                    iseEmergencyFundExists,
                    accountSettingsResult,
                    isTransactionNotificationEligible,
                    isOverdrawNotificationEligible,
                    loanDetailResult,
                    statementDetailResult,
                    accountStatementResult,
                    homeLoanMaintenanceResult,
                    buyNowPayLaterSpendControlsResult,
                    overdraftDetailResult,
                )

                //cache cards list used in getAccountLinkedCards
                cards = accountManageItems.filterIsInstance<CardItem>()

                // Shimmers are hidden before the panels are published, and only after a successful
                // build; the catch hides them on failure.
                view.hideShimmersLoading()
                view.updateManagePanels(accountManageItems)
                trackPageLoad()
            } catch (error: Throwable) {
                // Failures are logged and shown as a generic error; the panels from any earlier
                // successful load are not cleared here.
                Timber.e(error)
                view.hideShimmersLoading()
                view.showGenericErrorLegacy()
            }
        }
    }

    /**
     * Page-load analytics fire once per presenter instance even though refreshPanels runs on every
     * resume.
     */
    private var firstLoad = true
    /**
     * Checks run in order: savings first, then loans (home or personal, also sending whether
     * direct debit is set up), then everything else. For example, a personal loan that is not a
     * savings account takes the loan branch.
     */
    private fun trackPageLoad() {
        if (firstLoad) {
            firstLoad = false
            if (accountManageModel.account.isSavingsAccount) {
                accountManageAnalytics.trackManageAccountPageForSavingsAccount(
                    accountManageModel.account.salesProductCode
                )
            } else if (accountManageModel.account.isLoan) {
                // Loan page tracking also reports the model's direct debit status.
                accountManageAnalytics.trackManageAccountPageForLoanAccount(
                    accountManageModel.account.salesProductCode,
                    accountManageModel.isDirectDebitSetup
                )
            } else {
                accountManageAnalytics.trackManageAccountPage(
                    accountManageModel.account.salesProductCode
                )
            }
        }
    }

    /**
     * Whether the account is a home loan or a personal loan.
     */
    private val Account.isLoan: Boolean
        get() = isHomeLoanProduct || isPersonalLoan

    //region - Presenter Lifecycle methods

    fun onViewCreate(account: Account) {
        // Must be set first: the card visual load, panel builds and all click handlers read the
        // account from the model.
        accountManageModel.account = account

        // Accounts without a card visual never start the card-visual job, so cardVisualsJob stays
        // null and refreshPanels does not wait.
        if (account.hasCardVisual) {
            // The kill switch is ignored for buy now pay later accounts, so they still load a card
            // visual when it is on.
            if (switchDependencies.isCardVisualsKillSwitchEnabled() && !account.isBuyNowPayLater) {
                // card visual has been kill switched so ensure no shimmer is shown
                view.showShimmersLoading(withCardVisual = false)
            } else {
                // card visual is enabled so show a shimmer and try and get desired card visual
                view.showShimmersLoading(withCardVisual = true)
                // Starts the background visual load that refreshPanels later joins.
                getCardVisual()
            }
        } else {
            // No card visual available for this card type therefore we hide the card visual.
            view.showShimmersLoading(withCardVisual = false)

            // get the account visual of the account assigned to this visual
            val accountVisualType = accountDetailsSharedUseCase.getAccountVisualType(account)
            // A null visual type shows no account visual.
            if (accountVisualType != null) {
                view.showAccountVisual(accountVisualType)
            }
        }

        // Dialog setup runs on its own coroutine, separate from the panel refresh; an Exception
        // here is only logged, so the goal dialogs can stay unconfigured without showing an error.
        presenterScope.launch {
            try {
                //config goal dialog fragment
                accountManageModel.getEmergencyFundIds()?.let { emergencyIds ->
                    view.configDeleteGoalDialogFragment(account, emergencyIds)
                }
                accountManageModel.getGoalDetails()?.let { goalDetailsDto ->
                    view.configManageGoalDialogFragment(account, goalDetailsDto)
                }
            } catch (e: Exception) {
                // Catches Exception rather than Throwable, unlike the other coroutines in this
                // presenter.
                Timber.e(e)
            }
        }
    }

    /**
     * Panels are rebuilt on every resume, so returning from a settings page shows fresh data.
     */
    fun onViewResume() {
        refreshPanels()
    }

    /**
     * Forwards account closure to the view.
     */
    fun onAccountClosed() {
        view.closeAccount()
    }

    /**
     * Called when onboarding ends. Clearing the flag makes later spending cap taps go straight to
     * the spending cap page.
     */
    fun onSpendLimitOnBoardingFinished() {
        appPreference.set("SpendLimitOnBoardingStatus", false)
        // A held change, stored by the spending cap tap that opened onboarding, continues to the
        // spending cap page; with none held, nothing opens.
        temporaryStoredCreditLimitChange?.let {
            view.toSpendingCapPage(accountManageModel.account.accountNumber, it)
        }
        // Cleared so a later onboarding finish cannot reuse a stale change.
        temporaryStoredCreditLimitChange = null
    }
    //endregion - Presenter Lifecycle methods

    /**
     * Checks if the card visual is loaded and the cards associated with this manage account page is loaded
     * then attempts to see if there is a card match between the card visual and the cards associated with
     * this page.
     */
    private fun checkIfCardCanBeUpdatedWithFullNameAndCardName() {
        // Local copies let the compiler smart-cast the mutable properties to non-null for the
        // checks below.
        val currentCardVisualDataItem = cardVisualDataItem
        val currentCardItemList = cards

        // if either are null exit early
        if (currentCardVisualDataItem == null || currentCardItemList == null) {
            // Runs from both setters, so the first of the two values to arrive returns here and
            // the second does the merge.
            return
        }

        // iterate through card list and find card that matches number hash and get the first
        val firstMatchingCard =
            currentCardItemList.find { currentCardItemList: CardItem -> currentCardItemList.data.cardNumberHash == currentCardVisualDataItem.cardNumberHash }

        // only update the card visual when a matching card exists
        if (firstMatchingCard != null) {
            //inflate a card visual item (allows for cards to have nicknames) if a card match is found
            val cardVisualWithCardItem = CardVisualItem(
                cardVisualDataItem = currentCardVisualDataItem,
                cardNickName = firstMatchingCard.data.cardNickName,
                formattedCardNumber = firstMatchingCard.data.formattedCardNumber
            )

            //update the view with the new card visual item
            view.updateItem(cardVisualWithCardItem)

        }
    }

    /**
     * URL template whose %s is filled with the account number by String.format; for example,
     * account number 12345 gives ...noticeaccountmaintenance?id=12345.
     */
    companion object {
        private const val VIEW_AND_SUBMIT_NOTICES_URL =
            "netbank://netbank/dp2app/digital/noticeaccountmaintenance?id=%s"
    }

    /**
     * Card image taps open card settings and are tracked as card-image.
     */
    override fun onCardClicked(cardId: Int) {
        showCardSettings(cardId)

        accountManageAnalytics.trackInteraction(
            accountManageModel.account.salesProductCode,
            "card-image"
        )
    }

    /**
     * Same navigation as the card image, with a different analytics label.
     */
    override fun onCardSettingsButtonClicked(cardId: Int) {
        showCardSettings(cardId)

        accountManageAnalytics.trackInteraction(
            accountManageModel.account.salesProductCode,
            "manage-card-settings"
        )
    }

    /**
     * Uses the card id from the item's data to open settings.
     */
    override fun onClickLinkedCard(card: CardItem) {
        showCardSettings(card.data.cardId)
        accountManageAnalytics.trackInteraction(
            accountManageModel.account.salesProductCode,
            "linked-card-settings"
        )
    }

    /**
     * Tracked before the dialler is opened.
     */
    override fun onClickPhoneNumber(phoneNumber: String) {
        accountManageAnalytics.trackInteraction(
            accountManageModel.account.salesProductCode,
            "call-direct-debit-setup"
        )
        view.openDialler(phoneNumber)
    }

    /**
     * Opens the link with the default SSO step-up of true.
     */
    override fun onLinkClicked(displayText: String, urlString: String) {
        view.toDeepLink(urlString)
        // The label is derived from the display text: "Find Out More" becomes "find-out-more".
        // Locale.ROOT keeps lowercasing independent of the device language.
        accountManageAnalytics.trackInteraction(
            accountManageModel.account.salesProductCode,
            displayText.lowercase(Locale.ROOT).replace(" ", "-")
        )
    }

    /**
     * Central dispatch for setting panel taps. Singleton items are matched by equality and items
     * that carry data by type; any unmatched item falls to else and does nothing. Most branches
     * also record an analytics interaction.
     */
    override fun onClickSettingPanel(settingItem: SettingItem) {
        when (settingItem) {
            // Singleton items such as this one carry no data and need only the account from the
            // model.
            ViewRatesInfoItem -> {
                view.toInterestRateInformationPage(accountManageModel.account)
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "rates-info"
                )
            }
            TransactionNotificationItem -> {
                view.toTransactionNotificationsPage(accountManageModel.account)
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "transaction-notifications"
                )
            }
            OverdrawNotificationItem -> {
                view.toOverdrawNotificationsPage(accountManageModel.account)
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "overdraw-notifications"
                )
            }
            // Passes false for isSsoStepUp, unlike most deep links here, which take the default
            // true.
            PayAdvanceItem -> {
                view.toDeepLink(
                    "examplebank.phone://products/detail?" +
                            "product=Example%20AdvancePay&path=content/api/app/products/snapshotdetail/advancesoverdrafts.jsoncnt.json",
                    false
                )
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "fenletra-advancepay"
                )
            }
            is AdvancePayLimitReductionItem -> {
                // The three limit reduction items open their pages by account number hash and
                // record no analytics.
                view.toAdvancePayLimitReducePage(accountManageModel.account.accountNumberHash)
            }
            is PersonalOverdraftLimitReductionItem -> {
                view.toPersonalOverdraftLimitReducePage(accountManageModel.account.accountNumberHash)
            }
            is TemporaryOverdraftLimitReductionItem -> {
                view.toTemporaryOverdraftLimitReducePage(accountManageModel.account.accountNumberHash)
            }
            // Opens the overdraw preferences deep link with SSO step-up.
            OverdrawPreferencesItem -> {
                view.toDeepLink("netbank://netbank/dp2app/digital/AccountSettings")
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "overdraw-preferences"
                )
            }
            NickNameHideReorderItem -> {
                view.toAccountsCustomisationPage()
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "nickname-hide-reorder"
                )
            }
            StatementPreferencesItem -> {
                view.toDeepLink("netbank://netbank/AccountMaintenance/StatementPreferences.aspx")
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "statement-preferences"
                )
            }
            ViewStatementsItem -> {
                view.toViewStatementsPage(accountManageModel.account)
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "view-statements"
                )
            }
            InterestAndTaxSummaryItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "interest-&-tax-summary"
                )
                view.toDeepLink("netbank://netbank/UserMaintenance/Home/TaxSummary.aspx")
            }
            ProofOfBalanceItem -> {
                // Named arguments keep the two string parameters, accountNumber and productCode,
                // from being swapped.
                view.toProofOfBalancePage(
                    accountNumber = accountManageModel.account.accountNumber,
                    productCode = accountManageModel.account.productCode
                )
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "proof-of-balance"
                )
            }
            is TaxFileNumberItem -> {
                // The model's tax profile cache is cleared before the tax file number link opens.
                accountManageModel.clearTaxProfileCache()
                view.toDeepLink("netbank://netbank/Fss/ApplyTFN.aspx?ei=TFN_Settings")
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "tax-file-number"
                )
            }
            SwitchDebitCardItem -> {
                // Debit card upgrade or downgrade is handled entirely by the deep link.
                view.toDeepLink("netbank://netbank/dp2app/retail/netbank/upgradedowngrade")
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "debit-card-upgrade-downgrade"
                )
            }

            AccountFeeOptionsItem -> {
                view.toDeepLink("netbank://netbank/dp2app/digital/ManageBusinessAccounts/ProductOptions")
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "account-fee-options"
                )
            }
            ManageAccountAuthoritiesItem -> {
                view.toDeepLink("netbank://netbank/dp2app/digital/Authorities")
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "manage-account-authorities"
                )
            }
            SurePayPlansItem -> {
                view.toDeepLink("netbank://netbank/dp2app/digital/SurePay")
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "surepay-plans"
                )
            }

            CloseAccountItem -> {
                // Passes the cards cached by the last successful refreshPanels; before that, the
                // list is empty.
                view.toCloseCreditCardPage(accountManageModel.account, getAccountLinkedCards())
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "close-account"
                )
            }
            // Shares the close-account analytics label with credit cards but opens the buy now pay
            // later close page by hash.
            BuyNowPayLaterCloseAccountItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "close-account"
                )
                view.toCloseBuyNowPayLaterAccountPage(accountManageModel.account.accountNumberHash)
            }
            ViewCreditCardSwitchItem -> {
                // The account number hash is appended as the _h query value.
                view.toDeepLink("netbank://netbank/dp2app/retail/netbank/cardswitch?_h=${accountManageModel.account.accountNumberHash}")
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "switch-credit-card"
                )
            }
            is AutoPayItem -> {
                // The model's autopay cache is cleared before the autopay link opens.
                accountManageModel.clearAutoPayCache()
                view.toDeepLink("netbank://netbank/ESD/CreditCardAutopay.Online/Manage")
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "autopay"
                )
            }
            is BuyNowPayLaterPaymentMethodItem -> {
                // Opens repayment options by account number rather than hash.
                view.toBuyNowPayLaterRepaymentAccountOptions(
                    accountManageModel.account.accountNumber
                )
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "preferred-repayment-method"
                )
            }
            is CreditLimitItem -> {
                //corporate cards are skipped here when their custom UI is enabled
                onClickCreditLimitItem(settingItem)
            }
            is SpendingCapItem -> {
                // An item without a credit limit change is ignored silently, with no analytics.
                val creditLimitChange = settingItem.creditLimitChange ?: return
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "spending-cap"
                )
                // Checks run in order: unsupported product, then not primary holder, then the
                // onboarding check.
                if (!settingItem.isProductSupported) {
                    view.showDialogForNotCreditLimitSupportedProduct()
                } else if (!settingItem.isPrimaryCardHolder) {
                    view.showDialogForNotPrimaryCardHolderToChangeSpendingCap()
                } else {
                    // we need to re-route the user to the on boarding page first and then proceed to the spend limit when required
                    if (appPreference.get("SpendLimitOnBoardingStatus", true)) {
                        // The change is held so onSpendLimitOnBoardingFinished can continue to the
                        // spending cap page once onboarding ends.
                        temporaryStoredCreditLimitChange = creditLimitChange
                        view.toSpendLimitOnBoardingPage()
                    } else {
                        // Onboarding already done, so go straight to the spending cap page.
                        view.toSpendingCapPage(accountManageModel.account.accountNumber, creditLimitChange)
                    }
                }
            }
            is BuyNowPayLaterSpendLimitItem -> {
                // Analytics are recorded before the handler picks a page or dialog.
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "spend-limit"
                )
                handleBuyNowPayLaterSpendLimitItem(settingItem)
            }
            is BuyNowPayLaterSpendCapItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "spend-cap"
                )
                // Analytics are recorded even when the handler shows a dialog.
                handleBuyNowPayLaterSpendCapItem(settingItem)
            }
            // Opens the dialog configured in onViewCreate with the goal details.
            GoalItem -> {
                view.openManageGoalDialog()
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "manage-goal"
                )
            }
            // Opens the dialog configured with the emergency fund ids; the tap is tracked as
            // delete-goal.
            EmergencyFundItem -> {
                view.openDeleteGoalDialog()
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "delete-goal"
                )
            }
            is IncreaseLoanAmountItem -> {
                // The URL comes from the item, set when the panels were built.
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "increase-loan-amount"
                )
                // Non-home loans start the increase loan activity with the URL; home loans open it
                // as a deep link.
                if (!settingItem.isHomeLoan) {
                    view.startIncreaseLoanActivity(settingItem.url)
                } else {
                    view.toDeepLink(settingItem.url)
                }
            }
            is ChangeDirectDebitItem -> {
                // Like most URL-bearing items below, it tracks and then opens the item's own URL
                // as a deep link.
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "change-direct-debit-payments"
                )
                view.toDeepLink(settingItem.url)
            }
            is SetupDirectDebitItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "setup-direct-debit"
                )
                view.toDeepLink(settingItem.url)
            }
            is FindBranchItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "find-branch-to-refinance"
                )
                view.toDeepLink(settingItem.url)
            }
            is PayoutAndCloseItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "payout-and-close"
                )
                // Only payout and close opens its URL in an external browser.
                view.toDeepLinkWithExternalBrowser(settingItem.url)
            }
            is SeePropertyInfoItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "see-property-info"
                )
                view.toDeepLink(settingItem.url)
            }
            is FixOrSplitLoanItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "fix-or-split-loan"
                )
                view.toDeepLink(settingItem.url)
            }
            is LinkOffsetAccountsItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "link-offset-accounts"
                )
                view.toDeepLink(settingItem.url)
            }

            is RefixYourLoanItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "refix-your-loan"
                )
                view.toDeepLink(settingItem.url)
            }
            is ChangeRepaymentAccountItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "change-repayment-account"
                )
                view.toDeepLink(settingItem.url)
            }
            is ContactUsItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "contact-us"
                )
                view.toDeepLink(settingItem.url)
            }
            is EstimatedPayoutFigureItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "estimated-payout-figure"
                )
                view.toDeepLink(settingItem.url)
            }
            is DischargeItem -> {
                accountManageAnalytics.trackInteraction(
                    accountManageModel.account.salesProductCode,
                    "discharge"
                )
                view.toDeepLink(settingItem.url)
            }
            ViewAndSubmitNoticesItem -> {
                // Fills the template with the account number; this branch records no analytics.
                view.toDeepLink(
                    String.format(
                        VIEW_AND_SUBMIT_NOTICES_URL,
                        accountManageModel.account.accountNumber
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Called when the user clicks on the Refresh option in the overflow menu.
     *
     * @param account The account that should be managed
     */
    fun onRefreshRequested(account: Account) {
        // Re-runs visual loading and goal dialog setup only; it does not call refreshPanels, which
        // runs on resume.
        onViewCreate(account)
    }

    fun updateCardLimits() {
        // Only the model's card limits cache is cleared; no reload is started here.
        accountManageModel.clearCardLimitsCache()
    }

    fun refreshRepaymentAccount() {
        // The view gets a new payment method item first, then the model's repayment account cache
        // is cleared.
        view.updateItem(BuyNowPayLaterPaymentMethodItem())
        accountManageModel.clearRepaymentAccountCache()
    }
}
