/*
 * Drives a merchant terminal-closure flow: it loads the account, checks for an open closure
 * request, then checks eligibility and closure reasons, and turns the outcome into one of several
 * view states. After setup, onUiEvent moves the screen through terminal selection, reasons,
 * contact details, optional best-contact nomination, review and submission, reading and writing
 * the private fields set up during loading. terminalSelections is the shared state behind both the
 * selection screen and the submitted terminal list. The closure type is derived from the
 * selections and the ineligible terminals at submit time, and again when reporting the outcome.
 * Analytics calls are sent only when the account has a non-empty sales product code.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.merchants.legacymerchants.business.domain.ClosureType
import com.fenletra.merchants.legacymerchants.business.domain.MerchantClosureEligibilityInfo
import com.fenletra.merchants.legacymerchants.business.domain.MerchantClosureRequestInfo
import com.fenletra.merchants.legacymerchants.business.model.MerchantsModel
import com.fenletra.merchants.legacymerchants.data.services.model.NominatedContactInfo
import com.fenletra.merchants.legacymerchants.ui.analytics.common.MerchantsAnalytics
import com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure.ClosureSubmissionInfo
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.*
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState
import com.fenletra.merchants.shared.ui.api.view.MerchantsDateFormat
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Used only to tag the log entry when the open request's creation date cannot be parsed; the other
 * errors are logged without a tag.
 */
private val TAG = MerchantsTerminalClosureViewModel::class.java.simpleName

class MerchantsTerminalClosureViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val merchantsModel: MerchantsModel,
    private val analytics: MerchantsAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseStateViewModel<MerchantsTerminalClosureViewState, BaseUiEvent>(
    initialState = MerchantsTerminalClosureViewState.Loading
) {
    /**
     * Assigned in init only after getAccount succeeds. Every later read (closure fetchers, review
     * state, submit, salesProductCode) depends on that, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var account: AccountSummary
    /**
     * Assigned only when eligibility passes and the reasons load, so OnNavigateToClosureReasons
     * relies on init having reached that point.
     */
    private lateinit var closureReasons: List<String>
    /**
     * Holds the eligibility email, or null when it was missing or empty. Submission sends an empty
     * string in place of null.
     */
    private var emailId: String? = null
    private var _selectedReason: String? = null
    private var _nominatedContact: NominatedContact? = null
    private var merchantBusinessName: String? = null

    /**
     * Either null or a non-empty list, because an empty list is stored as null. getClosureType
     * relies on this to tell facility closures from terminal-only closures.
     */
    private var ineligibleTerminals: List<String>? = null
    /**
     * Each pair is a terminal id and whether the user ticked it. The list starts with every
     * eligible terminal unticked. The same observable instance is passed into the selection view
     * state, so Compose sees in-place edits.
     */
    private val terminalSelections: SnapshotStateList<Pair<String, Boolean>> = mutableStateListOf()
    /**
     * Non-empty once validateAndStoreEligibilityInfo has succeeded, because that method throws on
     * a missing or empty phone number.
     */
    private var contactPhoneNumber: String = ""

    val nominatedContact: NominatedContact?
        get() = _nominatedContact

    val selectedReason: String?
        get() = _selectedReason

    /**
     * Recomputed on each read from terminalSelections, keeping the ids whose flag is true. For
     * example, [T1 to true, T3 to false] gives [T1].
     */
    val selectedTerminals: List<String>
        get() = terminalSelections.filter {
            it.second
        }.map {
            it.first
        }

    init {
        // The lookups run in sequence and each step runs only if the one before gave a usable
        // result. Each fetcher sets the Error state and returns null on failure, so the null-safe
        // lets below simply stop without setting another state.
        viewModelScope.launch {
            coroutineScope {
                // A null result covers both a missing saved-state key and a failed or unmatched
                // lookup, and the else branch below sets Error in both cases.
                val account = getAccount()
                if (account != null) {
                    this@MerchantsTerminalClosureViewModel.account = account
                    getClosureRequestDetails()?.let { closeDetails ->
                        if (closeDetails.hasOpenRequest) {
                            val referenceNumber = closeDetails.referenceNumber
                            if (!referenceNumber.isNullOrEmpty()) {
                                // A null or empty creation date, or one that fails to convert,
                                // shows as an empty string instead of failing the screen.
                                val displayDate = closeDetails.creationDate?.takeIf { it.isNotEmpty() }?.let { creationDate ->
                                    try {
                                        getDisplayDate(creationDate)
                                    } catch (e: Exception) {
                                        Timber.tag(TAG)
                                            .e(e, "Error parsing Date.")
                                        ""
                                    }
                                } ?: ""

                                updateViewState {
                                    MerchantsTerminalClosureViewState.HasOpenRequest(
                                        referenceNumber,
                                        displayDate
                                    )
                                }
                            } else {
                                // An open request without a reference number cannot be displayed,
                                // so it is shown as an error.
                                updateViewState {
                                    MerchantsTerminalClosureViewState.Error
                                }
                            }
                        } else {
                            val closeEligibility = getClosureEligibilityInfo()
                            closeEligibility?.let { closeEligibility ->
                                if (!closeEligibility.isClosureEligible) {
                                    // Among ineligible results, only the ALL_TERMINALS_WERE_ACTIVE
                                    // code gets its own state; any other code, including null,
                                    // shows the generic ineligible screen.
                                    if (closeEligibility.ineligibleErrorCode == ClosureIneligibleErrorCode.ALL_TERMINALS_WERE_ACTIVE.code) {
                                        updateViewState { MerchantsTerminalClosureViewState.AllTerminalsActive }
                                    } else {
                                        updateViewState { MerchantsTerminalClosureViewState.ClosureInEligible }
                                    }
                                } else {
                                    val reqestClosureReasons = getClosureReasons()
                                    reqestClosureReasons?.let { closureReasons ->
                                        this@MerchantsTerminalClosureViewModel.closureReasons =
                                            closureReasons
                                        // Null items in both terminal lists are dropped before
                                        // storing. A null result here means the method has already
                                        // set the Error state.
                                        val isValidContactInfo =
                                            validateAndStoreEligibilityInfo(
                                                terminalList = closeEligibility.terminalList?.filterNotNull(),
                                                phoneNumber = closeEligibility.phoneNumber,
                                                email = closeEligibility.email,
                                                businessName = closeEligibility.businessName,
                                                ineligibleTerminalList = closeEligibility.ineligibleTerminalList?.filterNotNull()
                                            )

                                        // Proceed only when the eligibility info could be stored.
                                        if (isValidContactInfo != null) {
                                            updateViewState {
                                                MerchantsTerminalClosureViewState.ProceedToTerminalClosureInform
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    updateViewState {
                        MerchantsTerminalClosureViewState.Error
                    }
                }
            }
        }
    }

    /**
     * Events not matched here fall through to handleAnalytics, so flow events change state and
     * tracking-only events just report.
     */
    override fun onUiEvent(uiEvent: BaseUiEvent) {
        when (uiEvent) {
            OnNavigateToTerminalSelection -> {
                updateViewState {
                    MerchantsTerminalClosureViewState.ProceedToTerminalSelection(
                        shouldShowErrorDialog = false,
                        terminalSelections = terminalSelections,
                        terminalSelectionValidated = false,
                        ineligibleTerminalList = ineligibleTerminals
                    )
                }
            }

            OnNavigateToTerminalClosureInform -> {
                updateViewState {
                    MerchantsTerminalClosureViewState.ProceedToTerminalClosureInform
                }
            }

            OnTerminalSelectionComplete -> {
                trackNextTapped()
                validateTerminalSelection()
            }

            is OnTerminalSelected -> {
                // Assumes the selection screen is showing; in any other state the cast throws
                // ClassCastException.
                val selectionState =
                    (viewState.value as MerchantsTerminalClosureViewState.ProceedToTerminalSelection)
                val foundIndex =  terminalSelections.indexOfFirst { it.first == uiEvent.terminalId }
                val currentState = terminalSelections[foundIndex]
                // Pairs are immutable, so the entry is replaced at the same index. This keeps the
                // list's order and triggers the snapshot update.
                terminalSelections[foundIndex] = currentState.first to uiEvent.selected
                updateViewState { selectionState.copy(terminalSelections = terminalSelections) }
            }

            OnDismissNoTerminalsSelectedDialog -> {
                updateViewState {
                    (viewState.value as MerchantsTerminalClosureViewState.ProceedToTerminalSelection)
                        .copy(
                            shouldShowErrorDialog = false,
                        )
                }
            }

            OnNavigateToPrepareTerminalInfo -> {
                updateViewState {
                    MerchantsTerminalClosureViewState.ProceedToPrepareTerminalInfo
                }
            }

            OnNavigateToClosureReasons -> {
                updateViewState {
                    MerchantsTerminalClosureViewState.ProceedToClosureReasons(
                        closureReasons
                    )
                }
            }

            OnNavigateToContactDetails -> {
                updateViewState {
                    MerchantsTerminalClosureViewState.ProceedToContactDetails(
                        emailId,
                        contactPhoneNumber,
                        hasNominatedContact = nominatedContact != null
                    )
                }
            }

            is OnReasonSelected -> {
                // Only stored, with no state change. Submission later requires it to be non-null.
                _selectedReason = uiEvent.reason
            }

            OnNavigateToReviewClosure -> {
                updateViewState {
                    MerchantsTerminalClosureViewState.ProceedToClosureReview(
                        email = emailId,
                        phoneNumber = contactPhoneNumber,
                        selectedTerminals = selectedTerminals,
                        businessName = merchantBusinessName,
                        merchantID = account.accountNumber,
                        nominatedContact = nominatedContact
                    )
                }
            }

            OnDismissErrorDialog -> {
                updateViewState {
                    (viewState.value as MerchantsTerminalClosureViewState.ProceedToClosureReview).copy(
                        shouldShowErrorDialog = false
                    )
                }
            }

            SubmitClosureRequest -> {
                trackSubmitTapped()
                submitTerminalClosureRequest()
            }

            is OnNominateBestContact -> {
                updateViewState {
                    MerchantsTerminalClosureViewState.ProceedToNominateBestContact(
                        nominatedContact
                    )
                }
            }

            OnQueryForBestContact -> {
                updateViewState {
                    MerchantsTerminalClosureViewState.ProceedToQueryForBestContact
                }
            }

            is OnAlternateContactDetailsCaptured -> {
                // The nominated contact is kept here. On submit it is mapped to
                // NominatedContactInfo, and it also switches the review and confirmation to their
                // nominated-contact variants.
                _nominatedContact = uiEvent.nominatedContact.copy()
                MerchantsTerminalClosureViewState.ProceedToContactDetails(
                    emailId,
                    contactPhoneNumber,
                    hasNominatedContact = true
                )
            }

            ClearNominatedContact -> {
                // Clearing it makes later review, submit and analytics treat the closure as having
                // no nominated contact.
                _nominatedContact = null
            }

            else -> handleAnalytics(uiEvent)
        }
    }

    /**
     * Matches the saved account hash against each summary's id, ignoring case. When nothing
     * matches, first throws NoSuchElementException, which is caught like a load failure and sets
     * Error.
     */
    private suspend fun getAccount(): AccountSummary? {
        val accountId = savedStateHandle.get<String>("accountNumberHash")
        if (accountId != null) {
            return try {
                accountsModel.getAllAccountSummaryList().orEmpty().first { it.id.equals(accountId, ignoreCase = true) }
            } catch (e: Exception) {
                Timber.e(e, "Error while loading merchants accounts")
                updateViewState { MerchantsTerminalClosureViewState.Error }
                null
            }
        }
        return null
    }

    /**
     * Like the other fetchers, this method sets Error itself and returns null on failure, so
     * callers only need to stop on null.
     */
    private suspend fun getClosureRequestDetails(): MerchantClosureRequestInfo? {
        return try {
            merchantsModel.getMerchantClosureRequestInfo(account.accountNumber)
        } catch (e: Exception) {
            Timber.e(e, "Error while loading MERCHANTS CLOSURE REQUEST INFO")
            updateViewState {
                MerchantsTerminalClosureViewState.Error
            }
            null
        }
    }

    private suspend fun getClosureEligibilityInfo(): MerchantClosureEligibilityInfo? {
        return try {
            merchantsModel.getMerchantClosureEligibilityInfo(account.accountNumber)
        } catch (e: Exception) {
            Timber.e(e, "Error while loading MERCHANTS CLOSURE ELIGIBILITY INFO")
            updateViewState {
                MerchantsTerminalClosureViewState.Error
            }
            null
        }
    }

    private suspend fun getClosureReasons(): List<String>? {
        return try {
            merchantsModel.getMerchantTerminalClosureReasonsContent()
        } catch (e: Exception) {
            Timber.e(e, "Error while loading merchants reasons content")
            updateViewState {
                MerchantsTerminalClosureViewState.Error
            }
            null
        }
    }

    private fun validateTerminalSelection() {
        // Blocks progress when there are no terminals or every flag is false. For example, [T1 to
        // false, T2 to false] shows the dialog and reports the no-selection event.
        if (terminalSelections.isEmpty() || terminalSelections.all { !it.second }) {
            trackNoTerminalSelected()
            updateViewState {
                (viewState.value as MerchantsTerminalClosureViewState.ProceedToTerminalSelection).copy(
                    shouldShowErrorDialog = true
                )
            }
        } else {
            // terminalSelectionValidated only signals that the selection is valid; the closure type
            // itself is worked out again at submit time in getClosureType.
            updateViewState {
                (viewState.value as MerchantsTerminalClosureViewState.ProceedToTerminalSelection).copy(
                    terminalSelectionValidated = true
                )
            }
        }
    }

    /**
     * Converts the API date from the MerchantsDateFormat.d_M_yyyy pattern to dd_MMM_yyyy. A date
     * that does not match can throw, and init catches that.
     */
    private fun getDisplayDate(dateFromAPI: String): String {
        return MerchantsDateFormat.convert(
            dateFromAPI,
            MerchantsDateFormat.d_M_yyyy,
            MerchantsDateFormat.dd_MMM_yyyy
        )
    }

    /**
     * Returns true when the contact data and terminals were stored, and null after setting Error.
     * The phone check runs first, so a missing phone leaves every other field unset.
     */
    private fun validateAndStoreEligibilityInfo(
        terminalList: List<String>?,
        phoneNumber: String?,
        email: String?,
        businessName: String?,
        ineligibleTerminalList: List<String>?
    ): Boolean? {
        return try {
            // let returns Unit, which is non-null, so the throw is reached only when the phone
            // number is null or empty.
            phoneNumber?.takeIf { it.isNotEmpty() }?.let {
                this.contactPhoneNumber = it
            } ?: throw IllegalArgumentException("Phone number cannot be null or empty")

            // An empty email is stored as null
            this.emailId = email?.takeIf { it.isNotEmpty() }

            // An empty business name is stored as null
            merchantBusinessName = businessName?.takeIf { it.isNotEmpty() }

            // Eligible terminals are the full list minus the ineligible ones. For example,
            // terminalList [T1, T2, T3] with ineligible [T2] gives [T1 to false, T3 to false]. A
            // null terminalList makes requireNotNull throw, which ends in Error.
            ineligibleTerminals = ineligibleTerminalList?.takeIf { it.isNotEmpty() }
            ineligibleTerminals?.let { ineligible ->
                requireNotNull(terminalList).forEach { terminalId ->
                    if(!ineligible.contains(terminalId)) {
                        terminalSelections.add(terminalId to false)
                    }
                }
            } ?: run {
                // Reached only when there are no ineligible terminals, because the forEach block
                // above yields a non-null Unit. Every terminal is then offered.
                requireNotNull(terminalList).forEach { terminal ->
                    terminalSelections.add(terminal to false)
                }
            }

            // Because terminalSelections is appended to rather than replaced, it assumes this is
            // the only call, which holds since only init calls it.
            true
        } catch (e: Exception) {
            Timber.e(e, "Error while loading MERCHANTS CLOSURE ELIGIBILITY INFO as values are null")
            updateViewState {
                MerchantsTerminalClosureViewState.Error
            }
            null
        }
    }

    private fun submitTerminalClosureRequest() {
        viewModelScope.launch {
            // The closure type is computed before the Loading state is shown, from the selections
            // as they stand when submit is tapped.
            val closureType = getClosureType(
                terminalSelections = terminalSelections
            )

            updateViewState { MerchantsTerminalClosureViewState.Loading }
            coroutineScope {
                try {
                    // A missing reason makes checkNotNull throw IllegalStateException before any
                    // request is sent, and that lands in the catch below like a failed call.
                    val requestData = merchantsModel.requestMerchantTerminalsClosure(
                        accountNumber = account.accountNumber,
                        contactNumber = contactPhoneNumber,
                        email = emailId.orEmpty(),
                        closureType = closureType,
                        reason = checkNotNull(_selectedReason),
                        terminalIDs = selectedTerminals,
                        nominatedContactInfo = nominatedContact?.let {
                            NominatedContactInfo(
                                firstName = it.firstName,
                                lastName = it.lastName,
                                phoneNumber = it.phoneNumber
                            )
                        }
                    )

                    updateViewState {
                        MerchantsTerminalClosureViewState.ProceedToClosureConfirmation(
                            requestReferenceNumber = requireNotNull(requestData),
                            hasNominatedContact = nominatedContact != null
                        )
                    }
                } catch (exception: Exception) {
                    Timber.e(exception, "Error while Submitting Terminal Closure Request.")
                    // The review state is rebuilt from the stored fields rather than restored, and
                    // the error dialog flag is turned on. OnDismissErrorDialog then expects
                    // exactly this state.
                    updateViewState {
                        // Like OnNavigateToReviewClosure, this rebuild passes the nominatedContact,
                        // so the review still shows it after a failed submit.
                        MerchantsTerminalClosureViewState.ProceedToClosureReview(
                            email = emailId,
                            phoneNumber = contactPhoneNumber,
                            selectedTerminals = selectedTerminals,
                            businessName = merchantBusinessName,
                            merchantID = account.accountNumber,
                            nominatedContact = nominatedContact,
                            shouldShowErrorDialog = true
                        )
                    }
                    // Reported after the state update; it recomputes the closure type and counts
                    // from the same fields the request used.
                    trackSubmissionFailure()
                }
            }
        }
    }

    /**
     * Any ineligible terminal forces TERMINAL_ONLY. Otherwise all-selected or empty selections
     * give FACILITY, and a partial selection gives TERMINAL_ONLY. For example, [T1 to true, T2 to
     * true] gives FACILITY, and [T1 to true, T2 to false] gives TERMINAL_ONLY.
     */
    private fun getClosureType(terminalSelections: List<Pair<String, Boolean>>): ClosureType {
        return if(ineligibleTerminals.isNullOrEmpty()) {
            if (terminalSelections.isEmpty() || terminalSelections.all { it.second }) {
                ClosureType.FACILITY
            } else {
                ClosureType.TERMINAL_ONLY
            }
        } else {
            ClosureType.TERMINAL_ONLY
        }
    }

    /**
     * Null when the code is empty, which turns off every analytics call. Reading it needs account
     * to be assigned.
     */
    private val salesProductCode: String?
        get() = account.salesProductCode.takeIf { it.isNotEmpty()}

    /**
     * Inside run, this is the sales product code passed to each analytics call. Events with no
     * case here are ignored.
     */
    private fun handleAnalytics(event: BaseUiEvent) {
        salesProductCode?.run {
            when(event) {
                OnInEligibleScreenLoad -> {
                    analytics.onTerminalClosureInEligiblePageLoad(this)
                }
                OnTapInEligibilityMessageUs -> {
                    analytics.onTerminalClosureInEligibleMessageUs(this)
                }
                OnInProgressScreenLoad -> {
                    analytics.onTerminalClosureInProgressPageLoad(this)
                }
                OnTapInProgressMessageUs -> {
                    analytics.onTerminalClosureInProgressMessageUs(this)
                }
                OnTerminalClosureServerError -> {
                    analytics.onTerminalClosureServerError(this)
                }
                OnTerminalClosureInformPageLoad -> {
                    analytics.onTerminalClosureInfoPageLoad(this)
                }
                OnTerminalClosureInfoNextTapped -> {
                    analytics.onTerminalClosureInfoNextTapped(this)
                }
                OnTerminalClosureChooseTerminalPageLoad -> {
                    analytics.onTerminalClosureChooseTerminalPageLoad(this)
                }
                OnTerminalClosureTapInfoButton -> {
                    analytics.onTerminalClosureTapInfoButton(this)
                }
                OnTerminalClosurePreparePageLoad -> {
                    analytics.onTerminalClosurePreparePageLoad(this)
                }
                OnTerminalClosurePrepareOKTapped -> {
                    analytics.onTerminalClosurePrepareOKTapped(this)
                }
                OnTerminalClosureReasonsPageLoad -> {
                    analytics.onTerminalClosureReasonsPageLoad(this)
                }
                OnTerminalClosureContactDetailsPageLoad -> {
                    analytics.onTerminalClosureContactDetailsPageLoad(this)
                }
                OnTerminalClosureContactDetailsNextTapped -> {
                    analytics.onTerminalClosureContactDetailsNextTapped(this)
                }
                OnTerminalClosureContactDetailsMessageUsTapped -> {
                    analytics.onTerminalClosureContactDetailsMessageUsTapped(this)
                }
                OnTerminalClosureReviewPageLoad -> {
                    analytics.onTerminalClosureReviewPageLoad(this)
                }
                OnTerminalClosureSubmitSuccessPageLoad -> {
                    // Success is reported when the confirmation screen reports its load, not when
                    // the submit call returns.
                    trackSubmissionSuccess()
                }
                OnTerminalClosureAllTerminalsActivePageLoad -> {
                    analytics.onTerminalClosureAllTerminalsActivePageLoad(this)
                }
                OnTerminalClosureQueryForBestContactPageLoad -> {
                    analytics.onTerminalClosureQueryForBestContactPageLoad(this)
                }
                OnTerminalClosureQueryForBestContactYesTapped -> {
                    analytics.onTerminalClosureQueryForBestContactYesTapped(this)
                }
                OnTerminalClosureQueryForBestContactNoTapped -> {
                    analytics.onTerminalClosureQueryForBestContactNoTapped(this)
                }
                OnNominateBestContactPageLoad -> {
                    analytics.onTerminalClosureNominateBestContactScreenLoad(this)
                }
                OnNominateBestContactSubmit -> {
                    analytics.onTerminalClosureNominateBestContactNextTapped(this)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Each track helper is skipped when there is no sales product code, the same as
     * handleAnalytics.
     */
    private fun trackNoTerminalSelected() {
        salesProductCode?.let { analytics.onTerminalClosureNoTerminalSelected(it) }
    }

    private fun trackNextTapped() {
        salesProductCode?.let { analytics.onTerminalClosureTerminalSelectionNextTapped(it) }
    }

    private fun trackSubmitTapped() {
        salesProductCode?.let { analytics.onTerminalClosureReviewSubmitTapped(it) }
    }

    /**
     * Builds the same ClosureSubmissionInfo as trackSubmissionSuccess and differs only in the
     * analytics call. An unset reason is reported as an empty string.
     */
    private fun trackSubmissionFailure() {
        salesProductCode?.let {
            val closureType = getClosureType(
                terminalSelections = terminalSelections
            )
            val reasonTitle = selectedReason.orEmpty()
            val selectedTerminalsCount = selectedTerminals.size
            // Reduces the nominated contact to a status, so the contact's details are not part of
            // the report.
            val nominatedContactStatus = nominatedContact?.let {
                ClosureSubmissionInfo.NominationStatus.NOMINATED
            } ?: ClosureSubmissionInfo.NominationStatus.NOT_NOMINATED

            val submissionInfo = ClosureSubmissionInfo(
                closureType = closureType,
                terminalsCount = selectedTerminalsCount,
                nominationStatus = nominatedContactStatus,
                terminalClosureReason = reasonTitle
            )
            analytics.onTerminalClosureDeclinedPageLoad(it, submissionInfo)
        }
    }

    /**
     * Called from handleAnalytics, which has already checked the product code, but it checks again
     * so it also works when called alone.
     */
    private fun trackSubmissionSuccess() {
        salesProductCode?.let {
            val closureType = getClosureType(terminalSelections = terminalSelections)
            val reasonTitle = selectedReason.orEmpty()
            val selectedTerminalsCount = selectedTerminals.size
            val nominatedContactStatus = nominatedContact?.let {
                ClosureSubmissionInfo.NominationStatus.NOMINATED
            } ?: ClosureSubmissionInfo.NominationStatus.NOT_NOMINATED

            val submissionInfo = ClosureSubmissionInfo(
                closureType = closureType,
                terminalsCount = selectedTerminalsCount,
                nominationStatus = nominatedContactStatus,
                terminalClosureReason = reasonTitle
            )
            // The terminal count comes from selectedTerminals, the same list the request sent, so
            // it matches the submitted ids.
            analytics.onTerminalClosureSubmitSuccessPageLoad(it, submissionInfo)
        }
    }
}
