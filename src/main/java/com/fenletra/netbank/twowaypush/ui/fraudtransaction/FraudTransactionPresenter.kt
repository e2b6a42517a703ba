/*
 * Drives the fraud alert screen. It picks an event indicator from the alert, applies that
 * indicator's feature switch, and then either loads remote content (validated by element counts
 * and filled from the deep link parameters) or shows the legacy display model. User choices are
 * tracked in analytics and sent as customer responses. When the alert carries a decisionId, the
 * response can be chained with notification feed feedback. initialiseDeepLinkParameters must run
 * before onStart, because content filling and the feedback sends read deepLinkParameters. The
 * feedback action strings are replaced from the loaded content before any dismiss feedback uses
 * them.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.twowaypush.business.DigitalFraudResponseModel
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudDetail
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentDocument
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentResponse
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.DetailEventInd.BRANCH
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.DetailEventInd.CP
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.DetailEventInd.CW
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.DetailEventInd.DWR
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.DetailEventInd.FTL
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.DetailEventInd.OAUTH
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.DetailEventInd.OFS
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.DetailEventInd.RAS
import com.fenletra.netbank.twowaypush.ui.fraudtransaction.DetailEventInd.TPT
import com.fenletra.netbank.twowaypush.ui.switches.DigitalFraudResponseSwitch
import com.fenletra.netbank.twowaypush.ui.util.trackInteraction
import com.fenletra.netbank.twowaypush.ui.util.trackPage
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.ui.location.LocationPermission
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

private const val ACTION_YES = "yes"
private const val ACTION_CALL = "call"
private const val ACTION_CANCEL = "cancel"
private const val ACTION_NOT_ME_CANCEL = "not-me-cancel"
private const val ACTION_NOT_ME_NO = "not-me-no"
private const val ACTION_BACK = "back"
private const val YES_RESPONSE = "YES"
private const val NO_RESPONSE = "NO"

/**
 * All screen updates go through the view of BaseMvpPresenter. Network work is scheduled on the io
 * scheduler and registered with the base presenter through addDisposable or its subscribe helper.
 */
class FraudTransactionPresenter @Inject constructor(
    private val authTools: UiAuthTools,
    private val fraudResponseSwitch: DigitalFraudResponseSwitch,
    private val fraudResponseModel: DigitalFraudResponseModel,
    private val locationPermission: LocationPermission,
    private val myNotificationsManager: MyNotificationsManager,
    private val analytics: Analytics
) : BaseMvpPresenter<FraudTransactionView>() {

    /**
     * Keys are the link parameter names ("lon", "toaccountBSB" and so on), not the model field
     * names. Values can be null, and decisionId, rttmTemplateId and the amount fields are read
     * back from here when feedback is sent.
     */
    internal val deepLinkParameters: HashMap<String, String?> = HashMap()

    // The parameters the link gave a value; the content's placeholders are filled from these.
    private val presentDeepLinkParameters: Map<String, String>
        get() = deepLinkParameters.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    /**
     * Start as the "Accept" and "Dismiss" defaults and stay that way on the legacy path.
     * handleContentResult replaces them with the content buttons' feedback values, and
     * sendDismissFeedback reads them.
     */
    internal var positiveFeedbackAction: String = DEFAULT_DISMISS_ACTION_POSITIVE
    internal var negativeFeedbackAction: String = DEFAULT_DISMISS_ACTION_NEGATIVE

    /**
     * A null model leaves the map untouched. A repeat call overwrites each key, and a null field
     * is stored as a null entry rather than removed.
     */
    fun initialiseDeepLinkParameters(transactionDetail: FraudTransactionDetailModel?) {
        if (transactionDetail != null) {
            deepLinkParameters["amount"] = transactionDetail.transactionAmount
            deepLinkParameters["transactionCurrency"] = transactionDetail.transactionCurrency
            deepLinkParameters["correlationId"] = transactionDetail.correlationId
            deepLinkParameters["activityType"] = transactionDetail.activityType
            deepLinkParameters["detailEventInd"] = transactionDetail.detailEventInd
            deepLinkParameters["transactionDate"] = transactionDetail.transactionDate
            deepLinkParameters["transactionTime"] = transactionDetail.transactionTime
            deepLinkParameters["merchantName"] = transactionDetail.merchantName
            deepLinkParameters["maskedCardNo"] = transactionDetail.maskedCardNo
            deepLinkParameters["cardType"] = transactionDetail.cardType
            deepLinkParameters["toaccountNo"] = transactionDetail.toAccountNo
            deepLinkParameters["toaccountBSB"] = transactionDetail.toAccountBsb
            deepLinkParameters["fromaccountNo"] = transactionDetail.fromAccountNo
            deepLinkParameters["location"] = transactionDetail.location
            deepLinkParameters["time"] = transactionDetail.time
            deepLinkParameters["userAgent"] = transactionDetail.userAgent
            deepLinkParameters["lon"] = transactionDetail.longitude
            deepLinkParameters["lat"] = transactionDetail.latitude
            deepLinkParameters["zoom"] = transactionDetail.zoom
            deepLinkParameters["rttmTemplateId"] = transactionDetail.rttmTemplateId
            deepLinkParameters["decisionId"] = transactionDetail.decisionId
            deepLinkParameters["reqType"] = transactionDetail.reqType
        }
    }

    fun onStart(transactionDetail: FraudTransactionDetailModel?) {

        if (transactionDetail != null) {
            // Legacy here means the remote content switch is off. That makes getDetailEventInd
            // derive the indicator from activityType for legacy-type indicators.
            val isLegacy = !fraudResponseSwitch.isDigitalFraudResponsePhaseOneAEMContentEnabled

            // Null when neither detailEventInd nor activityType parses, which falls through to the
            // error dialog. For example, "OFS" with the overseas auth switch off finishes the flow
            // instead.
            val detailEventInd = getDetailEventInd(transactionDetail, isLegacy)
            when (detailEventInd) {
                BRANCH -> processDetails(
                    transactionDetail,
                    fraudResponseSwitch.isDigitalFraudResponseBranchAuthEnabled
                )
                // Card and transfer alerts are gated by the master digital fraud response switch
                // rather than a per-indicator switch.
                TPT, CP, CW -> processDetailsForPhase1Flows(transactionDetail)
                OFS -> processDetails(
                    transactionDetail,
                    fraudResponseSwitch.isDigitalFraudResponseOverseasAuthEnabled
                )
                OAUTH -> processDetails(
                    transactionDetail,
                    fraudResponseSwitch.isDigitalFraudResponseOutboundAuthEnabled
                )
                FTL -> processDetails(
                    transactionDetail,
                    fraudResponseSwitch.isDigitalFraudResponseConfirmLogonEnabled
                )
                RAS -> processDetails(
                    transactionDetail,
                    fraudResponseSwitch.isDigitalFraudResponseRemoteAccessEnabled
                )
                DWR -> processDetails(
                    transactionDetail,
                    fraudResponseSwitch.isDigitalFraudResponseWalletRegistrationEnabled
                )
                else -> view.showErrorDialog()
            }
        } else {
            // With the fraud response switches disabled, finish the flow.
            // Otherwise the missing transaction details are an error.
            if ((fraudResponseSwitch.digitalFraudResponse == BooleanSwitch.Disabled)
                && (!fraudResponseSwitch.isDigitalFraudResponseOverseasAuthEnabled)
                && (!fraudResponseSwitch.isDigitalFraudResponseOutboundAuthEnabled)
                && (!fraudResponseSwitch.isDigitalFraudResponseBranchAuthEnabled)
            ) {
                view.finishFraudTransactionFlow()
            } else {
                view.showErrorDialog()
            }
        }
    }

    /**
     * With the switch on, the content for the alert is fetched; with it off, the flow is closed
     * without showing anything.
     */
    private fun processDetails(transactionDetail: FraudTransactionDetailModel, switch: Boolean) {
        return if (switch) {
            checkDetailsAndShowDetails(transactionDetail)
        } else {
            view.finishFraudTransactionFlow()
        }
    }

    /**
     * The master switch must be Enabled. The medium-risk template then has its own switch, and
     * other templates choose between remote content and the legacy display by the content switch.
     */
    private fun processDetailsForPhase1Flows(transactionDetail: FraudTransactionDetailModel) {
        return if (fraudResponseSwitch.digitalFraudResponse == BooleanSwitch.Enabled) {
            // Compares the raw model value against the upper-case template id, so the match is
            // case-sensitive; "2way_cards_5x" sent in lower case would not take this branch.
            if (transactionDetail.rttmTemplateId == FRAUD5X_RTTM_TEMPLATE_ID) {
                processDetails(
                    transactionDetail,
                    fraudResponseSwitch.isDigitalFraudResponseMediumRiskAlertEnabled
                )
            } else if (fraudResponseSwitch.isDigitalFraudResponsePhaseOneAEMContentEnabled) {
                checkDetailsAndShowDetails(transactionDetail)
            } else {
                checkDetailsAndShowDetailsLegacy(transactionDetail)
            }
        } else {
            view.finishFraudTransactionFlow()
        }
    }

    private fun checkDetailsAndShowDetails(transactionDetail: FraudTransactionDetailModel) {
        // Built with isLegacy false, so a legacy-type indicator such as "CP" is parsed directly
        // rather than derived from activityType.
        val activityDetail: ActivityDetail? = getFraudActivityDetail(transactionDetail, false)

        if (activityDetail != null) {
            // Builds the content path from the lower-cased template id and indicator. For example,
            // "2way_req_templ" with CP gives
            // "fenletra-app/digital-fraud-response/2way_req_templ/cp/v2-0/content.js".
            val contentNodePath = String.format(
                CONTENT_NODE_PATH,
                activityDetail.rttmTemplateId,
                activityDetail.detailEventInd.name.lowercase(Locale.getDefault())
            )

            // The fetch runs on the io scheduler and results arrive on the main thread. The
            // progress dialog appears on subscription and is hidden on both success and error.
            val disposable = fraudResponseModel
                .retrieveFraudResponseContent(contentNodePath)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showProgressDialog() }
                .subscribe(
                    { response ->
                        handleContentResult(
                            transactionDetail,
                            activityDetail,
                            response
                        )
                    },
                    {
                        view.hideProgressDialog()
                        view.showErrorDialog()
                    }
                )

            // Registered with the base presenter so the request does not outlive it.
            addDisposable(disposable)
        } else {
            view.showErrorDialog()
        }
    }

    /**
     * Both the legacy display model and an ActivityDetail built with isLegacy true must exist;
     * either one missing shows the error dialog.
     */
    private fun checkDetailsAndShowDetailsLegacy(transactionDetail: FraudTransactionDetailModel) {
        val fraudActivityDisplayModelLegacy =
            getFraudActivityDisplayModelLegacy(transactionDetail)
        if (fraudActivityDisplayModelLegacy != null) {
            val activityDetail: ActivityDetail? = getFraudActivityDetail(transactionDetail, true)
            if (activityDetail != null) {
                view.showFraudTransactionDetailsLegacy(
                    transactionDetail,
                    fraudActivityDisplayModelLegacy,
                    activityDetail
                )
            } else {
                view.showErrorDialog()
            }
        } else {
            view.showErrorDialog()
        }
    }

    private fun handleContentResult(
        transactionDetail: FraudTransactionDetailModel,
        activityDetail: ActivityDetail,
        response: FraudResponseContentResponse
    ) {
        // Service errors and a document failing the count checks are treated alike: hide progress
        // and show the error dialog.
        if (!response.errors.isNullOrEmpty() ||
            !checkContentResponse(
                transactionDetail,
                response.fraudResponseContentDocument,
                activityDetail.detailEventInd
            )
        ) {
            view.hideProgressDialog()
            view.showErrorDialog()
        } else {
            view.hideProgressDialog()
            response.fraudResponseContentDocument?.let {
                // The first button's feedback becomes the positive action and the second the
                // negative. sendDismissFeedback later sends one of them.
                positiveFeedbackAction = it.requestConfirmation.buttons[0].feedback
                negativeFeedbackAction = it.requestConfirmation.buttons[1].feedback
            }
            // The mapped content has its placeholders filled only from parameters that have
            // values. A null result means the content could not be filled, so the error dialog is
            // shown.
            val contentResponse = FraudContentViewMapper
                .map(response.fraudResponseContentDocument)
            val contentViewObject = FraudContentTemplateHelper
                .fillContent(contentResponse, presentDeepLinkParameters)

            if (contentViewObject == null) {
                view.hideProgressDialog()
                view.showErrorDialog()
            } else {
                view.showFraudTransactionDetails(
                    transactionDetail,
                    activityDetail,
                    contentViewObject
                )
            }
        }
    }

    /**
     * A missing document or a missing action list fails immediately. The action list is only
     * checked for presence; the remaining checks depend on the indicator.
     */
    private fun checkContentResponse(
        transactionDetail: FraudTransactionDetailModel,
        fraudResponseContentDocument: FraudResponseContentDocument?,
        ind: DetailEventInd?
    ): Boolean {
        if (fraudResponseContentDocument == null) {
            return false
        }
        val actionList = fraudResponseContentDocument.requestConfirmation?.actionList
            ?: return false

        // Overseas, outbound and branch authentication share one layout: 2 detail buttons, 1
        // confirmed label and 2 denied labels.
        return if (ind == OFS || ind == OAUTH || ind == BRANCH) {
            checkContentResponseForidentityVerification(fraudResponseContentDocument)
        } else if (ind == FTL) {
            // confirm logon path
            checkContentResponseForConfirmLogon(fraudResponseContentDocument)
        } else if (ind == RAS) {
            // remote access path
            checkContentResponseForRemoteAccess(fraudResponseContentDocument)
        } else if (ind == DWR) {
            // confirm digital wallet registration path
            checkContentResponseForWalletRegistration(fraudResponseContentDocument)
        } else {
            // TPT, CP, CW and a null indicator end up here.
            checkContentResponseForAllOtherTypes(
                fraudResponseContentDocument,
                transactionDetail
            )
        }
    }

    /**
     * Only the number of detail rows is checked, and it must be exactly 4. A null details list
     * fails.
     */
    private fun checkContentResponseForConfirmLogon(
        fraudResponseContentDocument: FraudResponseContentDocument
    ): Boolean {
        val details: List<FraudDetail>? = fraudResponseContentDocument
            .requestConfirmation
            .details

        // For confirm logon flow only the details on the content page are checked
        return details != null && (
            details.size ==
                ConfirmLogonActivityType.NUMBER_OF_DETAILS_ON_DETAIL_PAGE
            )
    }

    /**
     * Remote access must have exactly one detail row.
     */
    private fun checkContentResponseForRemoteAccess(
        fraudResponseContentDocument: FraudResponseContentDocument
    ): Boolean {
        val details: List<FraudDetail>? = fraudResponseContentDocument
            .requestConfirmation.details

        return details != null && (
            details.size == RemoteAccessActivityType.NUMBER_OF_DETAILS_ON_DETAIL_PAGE
            )
    }

    /**
     * Needs 2 buttons on the detail page and 3 labels on the confirmed page; the denied page is
     * not checked.
     */
    private fun checkContentResponseForWalletRegistration(
        fraudResponseContentDocument: FraudResponseContentDocument
    ): Boolean = fraudResponseContentDocument.requestConfirmation.buttons.size ==
        DigitalWalletRegistrationActivityType.NUMBER_OF_BUTTONS_ON_DETAIL_PAGE &&
        fraudResponseContentDocument.requestConfirmed.buttonLabels.size ==
        DigitalWalletRegistrationActivityType.NUMBER_OF_BUTTONS_ON_NOACTION_PAGE

    private fun checkContentResponseForidentityVerification(
        fraudResponseContentDocument: FraudResponseContentDocument
    ): Boolean = (
        fraudResponseContentDocument.requestConfirmation.buttons.size ==
            IdentityVerificationActivitytypes.NUMBER_OF_BUTTONS_ON_DETAIL_PAGE &&
            fraudResponseContentDocument.requestConfirmed.buttonLabels.size ==
            IdentityVerificationActivitytypes.NUMBER_OF_BUTTONS_ON_NOACTION_PAGE &&
            fraudResponseContentDocument.requestDenied.buttonLabels.size ==
            IdentityVerificationActivitytypes.NUMBER_OF_BUTTONS_ON_CALLUS_PAGE
        )

    /**
     * Again compares the raw upper-case template id. The medium-risk layout expects 2 detail
     * buttons, 2 confirmed labels and 1 denied label, while the others expect 2, 1 and 3.
     */
    private fun checkContentResponseForAllOtherTypes(
        fraudResponseContentDocument: FraudResponseContentDocument,
        transactionDetail: FraudTransactionDetailModel
    ): Boolean {
        return if (transactionDetail.rttmTemplateId == FRAUD5X_RTTM_TEMPLATE_ID) {
            fraudResponseContentDocument.requestConfirmation.buttons.size ==
                Fraud5XTransactionActivityTypes.NUMBER_OF_BUTTONS_ON_DETAIL_PAGE &&
                fraudResponseContentDocument.requestConfirmed.buttonLabels.size ==
                Fraud5XTransactionActivityTypes.NUMBER_OF_BUTTONS_ON_NOACTION_PAGE &&
                fraudResponseContentDocument.requestDenied.buttonLabels.size ==
                Fraud5XTransactionActivityTypes.NUMBER_OF_BUTTONS_ON_MESSAGEUS_PAGE
        } else {
            fraudResponseContentDocument.requestConfirmation.buttons.size ==
                AllOtherActivityTypes.NUMBER_OF_BUTTONS_ON_DETAIL_PAGE &&
                fraudResponseContentDocument.requestConfirmed.buttonLabels.size ==
                AllOtherActivityTypes.NUMBER_OF_BUTTONS_ON_NOACTION_PAGE &&
                fraudResponseContentDocument.requestDenied.buttonLabels.size ==
                AllOtherActivityTypes.NUMBER_OF_BUTTONS_ON_CALLUS_PAGE
        }
    }

    /**
     * Called after the user confirms "not me" in the dialog; it sends NO for the alert.
     */
    fun onFraudTransactionConfirmed(activityDetail: ActivityDetail) {
        trackInteraction(
            analytics,
            "not-me-confirm-modal",
            "not-me-no"
        )

        sendFeedbacks(
            activityDetail.rttmTemplateId,
            activityDetail.correlationId,
            FraudCustomerResponse.NO_RESPONSE,
            activityDetail.accountIdentifier,
            locationPermission.isAllGeoLocationFlagsOn()
        )
    }

    /**
     * YES sent directly from the content path, tracked under the transaction details page.
     */
    fun onAuthorisedTransactionConfirmed(activityDetail: ActivityDetail) {
        trackInteraction(
            analytics,
            "transaction-details",
            "yes"
        )

        sendFeedbacks(
            activityDetail.rttmTemplateId,
            activityDetail.correlationId,
            FraudCustomerResponse.YES_RESPONSE,
            activityDetail.accountIdentifier,
            locationPermission.isAllGeoLocationFlagsOn()
        )
    }

    /**
     * Same YES send as above but tracked under the confirmation modal used by the legacy dialog.
     */
    fun onAuthorisedTransactionConfirmedLegacy(activityDetail: ActivityDetail) {
        trackInteraction(
            analytics,
            "yes-me-confirm-modal",
            "yes"
        )

        sendFeedbacks(
            activityDetail.rttmTemplateId,
            activityDetail.correlationId,
            FraudCustomerResponse.YES_RESPONSE,
            activityDetail.accountIdentifier,
            locationPermission.isAllGeoLocationFlagsOn()
        )
    }

    /**
     * Sends the customer response and picks the follow-up screen. The template id here is
     * lower-cased by getFraudActivityDetail, which is why it is compared with the lower-case
     * constant.
     */
    private fun sendFeedbacks(
        rttmTemplateId: String?,
        correlationId: String,
        customerResponse: FraudCustomerResponse,
        accountIdentifier: String?,
        locationOn: Boolean
    ) {
        view.showProgressDialog()

        val rttm: io.reactivex.Completable

        val decisionId = deepLinkParameters["decisionId"]

        // With no decisionId, or for a dismissal, only the customer response goes out.
        if (decisionId == null ||
            customerResponse == FraudCustomerResponse.DISMISS_RESPONSE
        ) {
            rttm = sendFraudTransactionResponse(
                correlationId, customerResponse,
                accountIdentifier, locationOn
            )
        } else if (rttmTemplateId == FRAUD5X_RTTM_TEMPLATE_ID_LOWER_CASE &&
            customerResponse == FraudCustomerResponse.NO_RESPONSE
        ) {
            rttm = sendFraudTransactionResponse(
                correlationId, customerResponse,
                accountIdentifier, locationOn
            )
        } else {
            // The response is sent first and the feed feedback follows only if it completes. Feed
            // feedback errors are swallowed, so only a failed response reaches the error callback.
            rttm = sendFraudTransactionResponse(
                correlationId,
                customerResponse,
                accountIdentifier,
                locationOn
            ).andThen(sendDismissFeedback(decisionId, customerResponse))
        }

        subscribe(
            rttm,
            {
                view.hideProgressDialog()
                // YES leads to the no-action screen, and NO to message-us for the medium-risk
                // template or contact-us otherwise. A dismissal shows nothing.
                when (customerResponse) {
                    FraudCustomerResponse.YES_RESPONSE ->
                        view.showNoActionRequiredScreen()
                    FraudCustomerResponse.NO_RESPONSE ->
                        if (rttmTemplateId == FRAUD5X_RTTM_TEMPLATE_ID_LOWER_CASE) {
                            view.showMessageUsScreen()
                        } else {
                            view.showContactUsScreen()
                        }
                    else -> {}
                }
            },
            {
                view.hideProgressDialog()
                // A failed dismissal stays silent because the user is already leaving.
                if (customerResponse != FraudCustomerResponse.DISMISS_RESPONSE) {
                    view.showGenericErrorLegacy()
                }
            }
        )
    }

    private fun sendFraudTransactionResponse(
        correlationId: String,
        customerResponse: FraudCustomerResponse,
        accountIdentifier: String?,
        locationOn: Boolean
    ): io.reactivex.Completable {
        // When the update switch is on and the response is not a dismissal, the longer overload
        // also carries the template id, amount, merchant, currency, time and date from
        // deepLinkParameters. The location flag is sent as "YES" or "NO" either way.
        return if (fraudResponseSwitch.isDigitalFraudResponseUpdateCustomerResponseEnabled &&
            customerResponse != FraudCustomerResponse.DISMISS_RESPONSE
        ) {
            fraudResponseModel.sendFraudTransactionResponse(
                correlationId,
                customerResponse.customerResponse,
                accountIdentifier,
                if (locationOn) "YES" else "NO",
                deepLinkParameters["rttmTemplateId"],
                deepLinkParameters["amount"],
                deepLinkParameters["merchantName"],
                deepLinkParameters["transactionCurrency"],
                deepLinkParameters["transactionTime"],
                deepLinkParameters["transactionDate"]
            ).subscribeOn(
                io.reactivex.schedulers.Schedulers.io()
            )
        } else {
            fraudResponseModel.sendFraudTransactionResponse(
                correlationId, customerResponse.customerResponse,
                accountIdentifier, if (locationOn) "YES" else "NO"
            ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        }
    }

    private fun sendDismissFeedback(
        decisionId: String,
        customerResponse: FraudCustomerResponse
    ): io.reactivex.Completable {
        // A YES sends the positive action ("Accept" unless content replaced it); anything else
        // sends the negative one.
        val action = if (customerResponse == FraudCustomerResponse.YES_RESPONSE) {
            positiveFeedbackAction
        } else {
            negativeFeedbackAction
        }
        // onErrorComplete turns a failed feed submission into completion, so it never fails the
        // chain it is appended to.
        return myNotificationsManager.submitFeedFeedbackRx(decisionId, action)
            .onErrorComplete()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    fun onCallFromOverseasSelected() {
        view.showCallFromOverseasScreen()
    }

    fun onYesSelected(
        activityDetail: ActivityDetail?,
        contentViewObject: FraudContentViewObject
    ) {
        // A medium-risk alert whose content has positive confirmation actions asks for
        // confirmation first.
        if (activityDetail?.rttmTemplateId == FRAUD5X_RTTM_TEMPLATE_ID_LOWER_CASE &&
            contentViewObject.confirmationPositiveActionList != null
        ) {
            trackPage(
                analytics,
                "yes-me-confirm-modal"
            )
            view.showConfirmationDialog(true)
        } else if (activityDetail?.detailEventInd != OFS &&
            activityDetail?.detailEventInd != OAUTH &&
            activityDetail?.detailEventInd != BRANCH &&
            !fraudResponseSwitch.isDigitalFraudResponsePhaseOneAEMContentEnabled
        ) {
            trackPage(
                analytics, "yes-me-confirm-modal"
            )
            view.showConfirmationDialog(true)
        } else {
            // Otherwise YES is sent straight away, for example for OFS with content on. A null
            // detail at this point shows the error dialog.
            if (activityDetail != null) {
                onAuthorisedTransactionConfirmed(activityDetail)
            } else {
                view.showErrorDialog()
            }
        }
    }

    fun onCallLaterSelected() {
        view.showCallLaterScreen()
    }

    fun onNoSelected() {
        trackPage(
            analytics,
            "not-me-confirm-modal"
        )
        // Always shows the "not me" confirmation; onFraudTransactionConfirmed sends the NO once
        // the user confirms.
        view.showConfirmationDialog(false)
    }

    fun onConfirmDialogCancel(authorisedTransaction: Boolean) {
        // The flag tells which dialog was cancelled, so the cancel is tracked against the matching
        // modal.
        if (authorisedTransaction) {
            trackInteraction(
                analytics,
                "yes-me-confirm-modal",
                "cancel"
            )
        } else {
            trackInteraction(
                analytics,
                "not-me-confirm-modal",
                "not-me-cancel"
            )
        }
    }

    /**
     * Tracks that the fraud-confirmed overlay was shown.
     */
    fun onShowCallDialog() {
        trackPage(
            analytics,
            "fraud-confirmed-overlay"
        )
    }

    /**
     * The overlay's cancel and call actions are tracked separately.
     */
    fun onCallDialogCancel() {
        trackInteraction(
            analytics,
            "fraud-confirmed-overlay",
            "cancel"
        )
    }

    fun onCallDialogCall() {
        trackInteraction(
            analytics,
            "fraud-confirmed-overlay",
            "call"
        )
    }

    /**
     * The back press is tracked with an empty page name. When an alert is on screen, it is
     * reported as DISMISS, which shows no screen on success and no error on failure.
     */
    fun onBackPressed(activityDetail: ActivityDetail?) {
        trackInteraction(
            analytics, "",
            "back"
        )

        if (activityDetail != null) {
            sendFeedbacks(
                activityDetail.rttmTemplateId,
                activityDetail.correlationId,
                FraudCustomerResponse.DISMISS_RESPONSE,
                activityDetail.accountIdentifier,
                locationPermission.isAllGeoLocationFlagsOn()
            )
        }
    }

    fun openChatActionUri(actionUri: String) {
        // An IllegalArgumentException from the placeholder replacement is logged and treated like
        // a missing URI, so the error dialog is shown.
        val fullActionUri = try {
            FraudContentTemplateHelper
                .replaceActionUriParam(actionUri, presentDeepLinkParameters)
        } catch (exception: IllegalArgumentException) {
            Timber.w(exception)
            null
        }
        if (fullActionUri != null) {
            view.openUriActionLink(fullActionUri)
        } else {
            view.showErrorDialog()
        }
    }

    fun stepUpAndCallReportFraud() {
        // A user who is already stepped up goes to the biometric prompt after a fingerprint login,
        // or straight to the call permission check otherwise. A user who is not stepped up is
        // asked to step up first.
        if (authTools.userIsSteppedUp()) {
            if (authTools.isFingerprintLogin()) {
                view.showBiometricStepUp()
            } else {
                view.checkPermissionAndCallToReportFraud()
            }
        } else {
            view.showStepUp()
        }
    }

    /**
     * Both parts swallow their errors, so followUpAction runs once the sends finish, whether or
     * not they succeeded. The progress dialog is hidden first.
     */
    fun sendMessageUsFeedbackThen(
        activityDetail: ActivityDetail,
        followUpAction: () -> (Unit)
    ) {
        view.showProgressDialog()

        val decisionId = deepLinkParameters["decisionId"]
        val messageUsFeedback: io.reactivex.Completable

        // The feed feedback is chained only for the medium-risk template with a decisionId, and
        // always as a NO.
        if (decisionId != null &&
            activityDetail.rttmTemplateId == FRAUD5X_RTTM_TEMPLATE_ID_LOWER_CASE
        ) {
            messageUsFeedback = sendMessageUsCustomerResponse(activityDetail)
                .andThen(
                    sendDismissFeedback(
                        decisionId,
                        FraudCustomerResponse.NO_RESPONSE
                    )
                )
        } else {
            messageUsFeedback = sendMessageUsCustomerResponse(activityDetail)
        }

        subscribe(
            messageUsFeedback,
            {
                view.hideProgressDialog()
                followUpAction()
            }
        )
    }

    /**
     * Always uses the short overload with MESSAGEUS, whatever the state of the update switch.
     */
    private fun sendMessageUsCustomerResponse(
        activityDetail: ActivityDetail
    ): io.reactivex.Completable =
        fraudResponseModel.sendFraudTransactionResponse(
            activityDetail.correlationId,
            FraudCustomerResponse.MESSAGE_US.customerResponse,
            activityDetail.accountIdentifier,
            if (locationPermission.isAllGeoLocationFlagsOn()) "YES" else "NO"
        ).onErrorComplete().subscribeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * The indicator defaults to the one getDetailEventInd derives; a null indicator makes
     * requireNotNull throw IllegalArgumentException.
     */
    internal fun getFraudActivityDetail(
        transactionDetail: FraudTransactionDetailModel,
        isLegacy: Boolean,
        detailEventInd: DetailEventInd? = getDetailEventInd(transactionDetail, isLegacy)
    ): ActivityDetail {
        val correlationId = requireNotNull(transactionDetail.correlationId)

        val requiredDetailEventInd = requireNotNull(detailEventInd)

        // Lower-cased so later checks can compare with the lower-case constant; for example,
        // "2WAY_CARDS_5X" becomes "2way_cards_5x". A missing id falls back to "2way_req_templ".
        val rttmTemplateId =
            transactionDetail.rttmTemplateId?.lowercase(Locale.getDefault())
                ?: DEFAULT_RTTM_TEMPLATE_ID

        // Transfers are identified by the source account and card-based indicators by the masked
        // card number; other indicators send no identifier.
        val accountIdentifier = when (requiredDetailEventInd) {
            TPT -> {
                transactionDetail.fromAccountNo
            }
            CP, CW, DWR -> {
                transactionDetail.maskedCardNo
            }
            else -> null
        }

        // A Card is built only when both the type and the masked number are present.
        val card = if (transactionDetail.cardType != null &&
            transactionDetail.maskedCardNo != null
        ) {
            Card(
                transactionDetail.cardType,
                transactionDetail.maskedCardNo
            )
        } else {
            null
        }

        val locationInfo: LocationInMap? = getMapLocationInfoFromParameters(
            transactionDetail
        )

        return ActivityDetail(
            correlationId,
            requiredDetailEventInd,
            rttmTemplateId,
            accountIdentifier,
            card,
            locationInfo
        )
    }

    /**
     * Indicators other than FTL and RAS, and a missing indicator, are parsed directly only when
     * content is on. Otherwise the indicator comes from the activity type's mapping: for example,
     * "CP" with legacy on and activityType "transaction" uses
     * ActivityType.TRANSACTION.detailEventInd. "FTL" and "RAS" are always parsed directly.
     */
    private fun getDetailEventInd(
        transactionDetail: FraudTransactionDetailModel,
        isLegacy: Boolean
    ): DetailEventInd? {
        return try {
            when {
                transactionDetail.detailEventInd == null ||
                    isLegacyType(transactionDetail.detailEventInd) -> {
                    if (!isLegacy && transactionDetail.detailEventInd != null) {
                        DetailEventInd.valueOf(transactionDetail.detailEventInd)
                    } else {
                        ActivityType.valueOf(
                            transactionDetail.activityType.uppercase(Locale.ROOT)
                        ).detailEventInd
                    }
                }
                else -> {
                    DetailEventInd.valueOf(transactionDetail.detailEventInd)
                }
            }
        } catch (iae: IllegalArgumentException) {
            // An unknown indicator or activity type name is logged and reported as null.
            Timber.w(iae)
            null
        }
    }

    private fun getMapLocationInfoFromParameters(
        transactionDetail: FraudTransactionDetailModel
    ): LocationInMap? {
        val longitude = transactionDetail.longitude?.toDoubleOrNull()
        val latitude = transactionDetail.latitude?.toDoubleOrNull()
        val zoom = transactionDetail.zoom?.toFloatOrNull()
        // All three values must parse; for example, a longitude of "abc" drops the whole map
        // location.
        return if (longitude != null && latitude != null && zoom != null) {
            LocationInMap(longitude, latitude, zoom)
        } else null
    }

    /**
     * Same condition as the legacy confirmation branch in onYesSelected: content switch off and
     * the indicator is not one of the identity verification types.
     */
    fun isLegacy(detailEventInd: DetailEventInd): Boolean {
        return (
            !fraudResponseSwitch.isDigitalFraudResponsePhaseOneAEMContentEnabled &&
                (
                    detailEventInd != OFS &&
                        detailEventInd !=
                        OAUTH &&
                        detailEventInd !=
                        BRANCH
                    )
            )
    }

    /**
     * Each value's string is what the response service receives.
     */
    enum class FraudCustomerResponse(val customerResponse: String) {
        YES_RESPONSE("YES"),
        NO_RESPONSE("NO"),
        DISMISS_RESPONSE("DISMISS"),
        MESSAGE_US("MESSAGEUS")
    }

    companion object {

        private const val CONTENT_NODE_PATH = "fenletra-app/digital-fraud-response/%s/%s/v2-0/content.js"

        /**
         * Expected element counts for templates other than medium-risk. Any mismatch makes
         * handleContentResult show the error dialog.
         */
        private object AllOtherActivityTypes {
            const val NUMBER_OF_BUTTONS_ON_DETAIL_PAGE = 2

            const val NUMBER_OF_BUTTONS_ON_NOACTION_PAGE = 1

            const val NUMBER_OF_BUTTONS_ON_CALLUS_PAGE = 3
        }

        /**
         * Detail row counts, because the confirm logon and remote access checks count details
         * rather than buttons.
         */
        private object ConfirmLogonActivityType {
            const val NUMBER_OF_DETAILS_ON_DETAIL_PAGE = 4
        }

        /**
         * Medium-risk layout: the denied page has a single message-us action and the confirmed
         * page has two labels.
         */
        private object Fraud5XTransactionActivityTypes {
            const val NUMBER_OF_BUTTONS_ON_DETAIL_PAGE = 2

            const val NUMBER_OF_BUTTONS_ON_MESSAGEUS_PAGE = 1

            const val NUMBER_OF_BUTTONS_ON_NOACTION_PAGE = 2
        }

        private object IdentityVerificationActivitytypes {
            const val NUMBER_OF_BUTTONS_ON_DETAIL_PAGE = 2

            const val NUMBER_OF_BUTTONS_ON_NOACTION_PAGE = 1

            const val NUMBER_OF_BUTTONS_ON_CALLUS_PAGE = 2
        }

        private object RemoteAccessActivityType {
            const val NUMBER_OF_DETAILS_ON_DETAIL_PAGE = 1
        }

        private object DigitalWalletRegistrationActivityType {
            const val NUMBER_OF_BUTTONS_ON_DETAIL_PAGE = 2
            const val NUMBER_OF_BUTTONS_ON_NOACTION_PAGE = 3
        }

        /**
         * The upper-case id is compared with the raw model value, and the lower-case one with the
         * lower-cased ActivityDetail id. The default applies when the alert has no template id.
         */
        private const val FRAUD5X_RTTM_TEMPLATE_ID = "2WAY_CARDS_5X"
        private const val FRAUD5X_RTTM_TEMPLATE_ID_LOWER_CASE = "2way_cards_5x"
        private const val DEFAULT_RTTM_TEMPLATE_ID = "2way_req_templ"

        /**
         * Initial feedback actions, used until loaded content supplies the button feedback values.
         */
        private const val DEFAULT_DISMISS_ACTION_NEGATIVE = "Dismiss"
        private const val DEFAULT_DISMISS_ACTION_POSITIVE = "Accept"
    }
}
