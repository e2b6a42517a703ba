/*
 * Runs one step of manual document entry, where the user types a single field of a driver licence
 * or Medicare card. Both at creation and on reload, it reads the field type from saved state,
 * fetches content for that field, fills the view state, creates the analytics helper and tracks a
 * page show. A CTA click tracks an interaction, writes the typed value into the shared document
 * model held by ReviewDocScanDetailsUseCase, then sets a navigation state naming the next field or
 * the review screen. manualEntryAnalytics is assigned only inside the load coroutine, so CTA
 * handling depends on a load having finished first.
 */
package com.fenletra.netbank.idv.ui.documentscan.manualentry.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType.DRIVERS_LICENCE_CARD_NUMBER
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType.DRIVERS_LICENCE_NUMBER
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType.MEDICARE_CARD_EXPIRY_DATE
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType.MEDICARE_CARD_NUMBER
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType.MEDICARE_CARD_REFERENCE_NUMBER
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.business.model.review.toReviewDocumentType
import com.fenletra.netbank.idv.ui.analytics.ManualEntryAnalytics
import com.fenletra.netbank.idv.ui.analytics.getDocumentInfoDetail
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract.ManualEntryUiEvent
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract.ManualEntryViewState
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.ManualEntryContract.NavigationState
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.error
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.initialLoad
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.pageLoad
import com.fenletra.netbank.idv.ui.documentscan.manualentry.model.updateNavigationState
import com.fenletra.netbank.idv.ui.flag.IdvDateFieldUpliftFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.LocalDate

/**
 * Passed as a key-value pair to Analytics whenever a manual entry CTA is clicked
 */
private const val KEY_BUTTON_DETAIL = "buttondetail"

/**
 * Passed as a key-value pair to Analytics whenever the manual entry screen is shown
 */
private const val KEY_PAGE_DETAIL = "pagedetail"

/**
 * The first state is built from whatever document model the use case holds right now, with
 * pageLoad() applied. Content arrives later through loadManualEntryContent.
 */
internal class ManualEntryViewModel @Inject constructor(
    private val idvAemUseCase: IdvAemUseCase,
    private val reviewDocScanDetailsUseCase: ReviewDocScanDetailsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
    private val idvDateFieldUpliftFlag: IdvDateFieldUpliftFlag
) : BaseStateViewModel<ManualEntryViewState, ManualEntryUiEvent>(
    ManualEntryViewState(
        reviewDocScanDetailsUseCase.currentDocumentModel.value
    ).pageLoad()
) {

    /**
     * Assigned only after the content fetch succeeds, because it needs the page name from that
     * content. Reading it before then throws UninitializedPropertyAccessException, and the
     * CtaClick branch reads it.
     */
    private lateinit var manualEntryAnalytics: ManualEntryAnalytics

    /**
     * Catches any exception thrown inside the load coroutine. It moves the view state to error and
     * logs the throwable. Nothing retries on its own; a ReloadManualEntry event starts a fresh
     * load.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleGenericError()
        Timber.tag("ManualEntryViewModel").e(throwable)
    }

    init {
        loadManualEntryContent()
    }

    override fun onUiEvent(uiEvent: ManualEntryUiEvent) {
        // Only the CtaClick branch touches the stored document model. The other branches change
        // only the view state or start a reload.
        when (uiEvent) {
            is ManualEntryUiEvent.GetHelpLinkClick ->
                updateViewState { it.updateNavigationState(NavigationState.NavigateToLink(uiEvent.url)) }
            is ManualEntryUiEvent.ResetToIdle -> {
                updateViewState { it.updateNavigationState(NavigationState.Idle) }
            }
            is ManualEntryUiEvent.ReloadManualEntry -> {
                // Follows the same path as init, so a reload fetches content again, replaces
                // manualEntryAnalytics and tracks another page show.
                loadManualEntryContent()
            }
            is ManualEntryUiEvent.CtaClick -> {
                val interactionKey = uiEvent.interactionKey
                val currentDocumentModel =
                    reviewDocScanDetailsUseCase.currentDocumentModel.value

                // Context data is sent only when a document model exists. With a null model, the
                // interaction is still tracked, using an empty map.
                val contextData = currentDocumentModel?.let {
                    mapOf(
                        ContextDataKey(KEY_BUTTON_DETAIL) to getDocumentInfoDetail(it.toReviewDocumentType())
                    )
                } ?: emptyMap()
                manualEntryAnalytics.trackInteraction(
                    interaction = interactionKey,
                    contextData = contextData
                )

                // The typed value is written to the shared model before the navigation state
                // changes. Each field type is routed to the store method for its document family.
                when (uiEvent.manualEntryFieldType) {
                    DRIVERS_LICENCE_NUMBER, DRIVERS_LICENCE_CARD_NUMBER ->
                        storeDriverLicenceManualInput(
                            manualEntryFieldType = uiEvent.manualEntryFieldType,
                            manualEntryInputString = uiEvent.manualEntryString
                        )
                    MEDICARE_CARD_NUMBER, MEDICARE_CARD_REFERENCE_NUMBER, MEDICARE_CARD_EXPIRY_DATE ->
                        storeMedicareManualInput(
                            manualEntryFieldType = uiEvent.manualEntryFieldType,
                            manualEntryInputString = uiEvent.manualEntryString,
                            expiryDate = uiEvent.manualEntryExpiryDate
                        )
                }

                // Sets which screen comes next for each field. Licence number leads to card
                // number, and card number leads to review with DRIVERS_LICENCE. Medicare number
                // leads to reference number, then to expiry date, then to review with MEDICARE.
                // For example, a CtaClick with MEDICARE_CARD_REFERENCE_NUMBER stores
                // individualReferenceNumber and then navigates to the MEDICARE_CARD_EXPIRY_DATE
                // entry screen.
                updateViewState {
                    when (uiEvent.manualEntryFieldType) {
                        DRIVERS_LICENCE_NUMBER ->
                            it.updateNavigationState(
                                NavigationState.NavigateToManualEntryScreen(
                                    manualEntryFieldType = DRIVERS_LICENCE_CARD_NUMBER
                                )
                            )
                        DRIVERS_LICENCE_CARD_NUMBER ->
                            it.updateNavigationState(
                                NavigationState.NavigateToReviewScreen(
                                    documentType = DocumentType.DRIVERS_LICENCE
                                )
                            )
                        MEDICARE_CARD_NUMBER ->
                            it.updateNavigationState(
                                NavigationState.NavigateToManualEntryScreen(
                                    manualEntryFieldType = MEDICARE_CARD_REFERENCE_NUMBER
                                )
                            )
                        MEDICARE_CARD_REFERENCE_NUMBER ->
                            it.updateNavigationState(
                                NavigationState.NavigateToManualEntryScreen(
                                    manualEntryFieldType = MEDICARE_CARD_EXPIRY_DATE
                                )
                            )
                        MEDICARE_CARD_EXPIRY_DATE ->
                            it.updateNavigationState(
                                NavigationState.NavigateToReviewScreen(
                                    documentType = DocumentType.MEDICARE
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * Called by exceptionHandler when the load coroutine fails. It replaces the view state with
     * its error form.
     */
    fun handleGenericError() {
        updateViewState {
            it.error()
        }
    }

    private fun loadManualEntryContent() {
        viewModelScope.launch(exceptionHandler) {
            // A missing key is read as an empty string and passed to from. Whenever from returns
            // null, the field type falls back to DRIVERS_LICENCE_NUMBER.
            val manualEntryFieldTypeSavedString = savedStateHandle.get<String>("ManualEntryFieldType") ?: ""
            val manualEntryFieldType =
                ManualEntryFieldType.from(manualEntryFieldTypeSavedString)
                    ?: ManualEntryFieldType.DRIVERS_LICENCE_NUMBER

            // This suspending call can throw. If it does, exceptionHandler takes over and none of
            // the later steps run, so no page show is tracked and, on a first load,
            // manualEntryAnalytics stays unassigned.
            val manualEntryContent = idvAemUseCase.contentForManualEntry(manualEntryFieldType)
            manualEntryAnalytics = ManualEntryAnalytics(
                analytics = analytics,
                pageName = manualEntryContent.analyticsPage
            )
            // The flag's current variation is passed in along with the content and field type.
            // initialLoad decides how these shape the state.
            updateViewState {
                it.initialLoad(
                    manualEntryContent = manualEntryContent,
                    fieldType = manualEntryFieldType,
                    idvDateFieldUpliftEnabled = idvDateFieldUpliftFlag.variation()
                )
            }
            // The document model is read again here rather than reused from construction, so any
            // model stored since then is reflected in the page-show context.
            val currentDocumentModel =
                reviewDocScanDetailsUseCase.currentDocumentModel.value

            val contextData = currentDocumentModel?.let {
                mapOf(
                    ContextDataKey(KEY_PAGE_DETAIL) to getDocumentInfoDetail(it.toReviewDocumentType())
                )
            } ?: emptyMap()
            manualEntryAnalytics.trackPageShow(
                contextData = contextData
            )
        }
    }

    /**
     * Acts only when the current model is a DriversLicenceModel; for any other model, or null,
     * nothing is stored. copy makes a new model with one field replaced, and that model is stored
     * back. For example, DRIVERS_LICENCE_CARD_NUMBER with "1234567890" stores the same licence
     * with cardNumber set to "1234567890". A null input writes null into the field.
     */
    private fun storeDriverLicenceManualInput(
        manualEntryFieldType: ManualEntryFieldType,
        manualEntryInputString: String?
    ) {
        (reviewDocScanDetailsUseCase.currentDocumentModel.value as? DocumentModel.DriversLicenceModel)?.apply {
            when (manualEntryFieldType) {
                DRIVERS_LICENCE_NUMBER -> reviewDocScanDetailsUseCase.storeDocumentModel(
                    documentModel = copy(
                        licenceNumber = manualEntryInputString
                    )
                )
                DRIVERS_LICENCE_CARD_NUMBER -> reviewDocScanDetailsUseCase.storeDocumentModel(
                    documentModel = copy(
                        cardNumber = manualEntryInputString
                    )
                )
                else -> {}
            }
        }
    }

    /**
     * Acts only on a MedicareModel, storing one field per call in the same way. expiryDate is used
     * only for MEDICARE_CARD_EXPIRY_DATE, and the input string is ignored for that field. A null
     * expiryDate stores a null date.
     */
    private fun storeMedicareManualInput(
        manualEntryFieldType: ManualEntryFieldType,
        manualEntryInputString: String?,
        expiryDate: LocalDate?
    ) {
        (reviewDocScanDetailsUseCase.currentDocumentModel.value as? DocumentModel.MedicareModel)?.apply {
            when (manualEntryFieldType) {
                MEDICARE_CARD_NUMBER -> reviewDocScanDetailsUseCase.storeDocumentModel(
                    documentModel = copy(
                        cardNumber = manualEntryInputString
                    )
                )
                MEDICARE_CARD_REFERENCE_NUMBER -> reviewDocScanDetailsUseCase.storeDocumentModel(
                    documentModel = copy(
                        individualReferenceNumber = manualEntryInputString
                    )
                )
                MEDICARE_CARD_EXPIRY_DATE -> reviewDocScanDetailsUseCase.storeDocumentModel(
                    documentModel = copy(
                        expiryDate = expiryDate
                    )
                )
                else -> {}
            }
        }
    }
}
