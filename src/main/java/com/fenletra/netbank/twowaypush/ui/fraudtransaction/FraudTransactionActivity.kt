/*
 * Runs the fraud response flow for one transaction named by the launch link. onCreate parses the
 * link's query parameters into a FraudTransactionDetailModel and hands it to the presenter, which
 * calls back through the FraudTransactionView methods to show pages, dialogs and step-up; the
 * pages' listener callbacks go back to the presenter or finish the activity. The details callbacks
 * store activityDetail and, on the non-legacy path, contentViewObject; the later pages and dialogs
 * read these two fields, so the details must be shown before them. A null contentViewObject sends
 * each page to its legacy form, to an error dialog, or to finishing the flow.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fenletra.netbank.R
import com.fenletra.netbank.twowaypush.ui.TwoWayPushUiResources
import com.fenletra.netbank.twowaypush.ui.calllater.CallLaterFragment
import com.fenletra.netbank.twowaypush.ui.calloverseas.CallFromOverseasFragment
import com.fenletra.netbank.twowaypush.ui.chattous.FraudFraudChatToUsFragment
import com.fenletra.netbank.twowaypush.ui.contactus.FraudContactUsFragment
import com.fenletra.netbank.twowaypush.ui.fraudactiondone.FraudActionDoneFragment
import com.fenletra.netbank.twowaypush.ui.fraudtransactiondetail.FraudTransactionDetailFragment
import com.fenletra.netbank.twowaypush.ui.noactionrequired.NoActionRequiredFragment
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Hosts the fraud response flow opened from a fraud push: the transaction's details from the link's
 * query parameters, then the page [FraudTransactionPresenter] picks (contact us, call later, call
 * from overseas, chat, no action required, done), each a fragment in the one placeholder.
 */
@AndroidEntryPoint
internal class FraudTransactionActivity :
    Hilt_FraudTransactionActivity<FraudTransactionView, FraudTransactionPresenter>(),
    FraudTransactionView,
    FraudTransactionDetailFragment.FraudTransactionDetailFragmentListener,
    FraudContactUsFragment.FraudContactUsFragmentListener,
    FraudFraudChatToUsFragment.FraudChatToUsFragmentListener,
    CallLaterFragment.CallLaterFragmentListener,
    CallFromOverseasFragment.CallFromOverseasFragmentListener,
    NoActionRequiredFragment.NoActionRequiredFragmentListener,
    FraudActionDoneFragment.FraudActionDoneFragmentListener {

    /**
     * Returned as the base class's presenter by createPresenter.
     */
    @Inject
    lateinit var fraudTransactionPresenter: FraudTransactionPresenter

    /**
     * Null when the activity was opened without a link, or with one lacking an activity type or
     * correlation id.
     */
    private var transactionDetail: FraudTransactionDetailModel? = null
    /**
     * Set only when the presenter shows the details, in either form; until then dialogs that need
     * it show the error dialog instead.
     */
    private var activityDetail: ActivityDetail? = null
    /**
     * Set only by the non-legacy details path; staying null is what selects the legacy pages and
     * fallback texts below.
     */
    private var contentViewObject: FraudContentViewObject? = null

    // Step-up (NetCode or biometric) comes back here; a passed step-up goes on to the call.
    private val stepUpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Re-shows the call dialog; a cancelled or failed step-up does nothing.
            checkPermissionAndCallToReportFraud()
        }
    }

    // Without the call permission the number is only dialled, for the customer to call.
    private val callPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        callReportFraud(if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL)
    }

    override fun createPresenter(): FraudTransactionPresenter = fraudTransactionPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar()
        transactionDetail = intent.data?.let { toTransactionDetail(it) }
        // Called on every creation, including recreation, so the presenter always has the link's
        // parameters.
        presenter.initialiseDeepLinkParameters(transactionDetail)
        // Only a fresh start asks the presenter for the first page; after recreation the fragment
        // manager restores the page that was showing.
        if (savedInstanceState == null) {
            presenter.onStart(transactionDetail)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The presenter hears of the back press before the default handling runs.
        presenter.onBackPressed(activityDetail)
        super.onBackPressed()
    }

    /**
     * Pages replace each other in the one placeholder and are not added to the back stack, so back
     * leaves the activity rather than returning to the previous page.
     */
    private fun showPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.master_fragment_placeholder, fragment)
            .commit()
    }

    private val detailEventIndName: String?
        get() = activityDetail?.detailEventInd?.name

    /**
     * First the link's activity type matched against the enum names in upper case, so "transfer"
     * finds TRANSFER if such an entry exists; when there is no type or no match, the entry whose
     * detailEventInd equals the shown detail's; otherwise null.
     */
    private val legacyActivityType: ActivityType?
        get() = transactionDetail?.activityType?.let { type ->
            ActivityType.entries.firstOrNull { it.name == type.uppercase(Locale.ROOT) }
        } ?: activityDetail?.detailEventInd?.let { ind -> ActivityType.entries.firstOrNull { it.detailEventInd == ind } }

    // region FraudTransactionView
    override fun showFraudTransactionDetails(
        transactionDetailModel: FraudTransactionDetailModel,
        activityDetail: ActivityDetail,
        fraudContentViewObject: FraudContentViewObject
    ) {
        this.activityDetail = activityDetail
        this.contentViewObject = fraudContentViewObject
        // Both the content and the detail are stored before the page is shown, since the page's
        // callbacks read them.
        showPage(FraudTransactionDetailFragment.newInstance(fraudContentViewObject.fraudDetailPageObject, activityDetail))
    }

    override fun showFraudTransactionDetailsLegacy(
        transactionDetailModel: FraudTransactionDetailModel,
        activityDisplayModel: FraudActivityDisplayModelLegacy,
        activityDetail: ActivityDetail
    ) {
        // contentViewObject is left as it was, null unless earlier set, so later pages take their
        // legacy forms.
        this.activityDetail = activityDetail
        showPage(FraudTransactionDetailFragment.newInstanceLegacy(activityDisplayModel))
    }

    override fun showConfirmationDialog(authenticTransaction: Boolean) {
        // Without a shown detail there is nothing to confirm, so the error dialog replaces the
        // confirmation.
        val detail = activityDetail ?: return showErrorDialog()
        // An authentic transaction uses the positive action list, a fraudulent one the
        // confirmation list; null on the legacy path.
        val content = contentViewObject?.let {
            if (authenticTransaction) it.confirmationPositiveActionList else it.confirmationActionList
        }
        val activityType = legacyActivityType
        // The title, message and button label each fall back to string resources on their own, so
        // content with only a title still gets the resource message and label.
        val title = content?.title ?: getString(
            if (authenticTransaction) TwoWayPushUiResources.string.confirm_authorised_transaction_title
            else TwoWayPushUiResources.string.confirm_fraud_transaction_title
        )
        // The fallback message depends on the activity type: withdrawal, transfer, or a generic
        // transaction text for any other type or none.
        val message = content?.body ?: getString(
            when (activityType) {
                ActivityType.WITHDRAWAL -> if (authenticTransaction) TwoWayPushUiResources.string.confirm_authorised_withdrawal
                else TwoWayPushUiResources.string.confirm_fraud_withdrawal
                ActivityType.TRANSFER -> if (authenticTransaction) TwoWayPushUiResources.string.confirm_authorised_transfer
                else TwoWayPushUiResources.string.confirm_fraud_transfer
                else -> if (authenticTransaction) TwoWayPushUiResources.string.confirm_authorised_transaction
                else TwoWayPushUiResources.string.confirm_fraud_transaction
            }
        )
        val confirmLabel = content?.actionLabel ?: getString(
            if (authenticTransaction) TwoWayPushUiResources.string.btn_yes_it_was_me else TwoWayPushUiResources.string.btn_no
        )
        AlertDialog.Builder(this, com.fenletra.honeycomb.R.style.DialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirmLabel) { _, _ ->
                when {
                    // A fraud confirmation goes one way regardless of template; only an authorised
                    // one is split by whether its detail event is legacy.
                    !authenticTransaction -> presenter.onFraudTransactionConfirmed(detail)
                    presenter.isLegacy(detail.detailEventInd) -> presenter.onAuthorisedTransactionConfirmedLegacy(detail)
                    else -> presenter.onAuthorisedTransactionConfirmed(detail)
                }
            }
            .setNegativeButton(TwoWayPushUiResources.string.btn_cancel) { _, _ ->
                presenter.onConfirmDialogCancel(authenticTransaction)
            }
            .show()
    }

    override fun showErrorDialog() {
        showErrorDialog(
            getString(TwoWayPushUiResources.string.error_dialog_title),
            getString(TwoWayPushUiResources.string.error_dialog_message)
        ) { finishFraudTransactionFlow() }
    }

    /**
     * Both step-up kinds go through the same launcher, so a passed NetCode or biometric step-up
     * ends the same way.
     */
    override fun showStepUp() {
        stepUpLauncher.launch(uiAppComponent.stepUpNav.createNetcodeStepUpIntent())
    }

    override fun showBiometricStepUp() {
        stepUpLauncher.launch(uiAppComponent.stepUpNav.createBiometricStepUpIntent())
    }

    override fun checkPermissionAndCallToReportFraud() {
        // The presenter is told the dialog is shown before it appears; the message is blank when
        // there is no content phone number.
        presenter.onShowCallDialog()
        AlertDialog.Builder(this, com.fenletra.honeycomb.R.style.DialogTheme)
            .setTitle(TwoWayPushUiResources.string.call_dialog_title)
            .setMessage(contentViewObject?.phoneNumber)
            .setPositiveButton(TwoWayPushUiResources.string.btn_call_now) { _, _ ->
                presenter.onCallDialogCall()
                // With the permission already granted the call starts at once; otherwise the
                // permission launcher decides between calling and only dialling.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    callReportFraud(Intent.ACTION_CALL)
                } else {
                    callPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
                }
            }
            .setNegativeButton(TwoWayPushUiResources.string.btn_cancel) { _, _ ->
                presenter.onCallDialogCancel()
            }
            .show()
    }

    /**
     * The content's phone number, else the flow's own report-fraud number.
     */
    private fun callReportFraud(action: String) {
        val number = contentViewObject?.phoneNumber
        // Uri.fromParts builds the tel URI from the bare number, whereas the fallback resource is
        // parsed as a complete URI and so must include its scheme.
        val uri = if (number != null) Uri.fromParts("tel", number, null)
        else Uri.parse(getString(TwoWayPushUiResources.string.report_fraud_contact_call_intent))
        // A missing dialler is ignored, leaving the customer on the current screen.
        try {
            startActivity(Intent(action, uri))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    override fun openUriActionLink(actionUri: String) {
        openLink(actionUri)
    }

    /**
     * No content or no overseas page falls back to the legacy page rather than to an error.
     */
    override fun showCallFromOverseasScreen() {
        showPage(
            contentViewObject?.callFromOverseasPageObject?.let { CallFromOverseasFragment.newInstance(it) }
                ?: CallFromOverseasFragment.newInstanceLegacy()
        )
    }

    override fun showChatToUsScreen() {
        // Unlike the overseas page, there is no legacy chat page, so missing content shows the
        // error dialog.
        val page = contentViewObject?.chatToUsPageObject ?: return showErrorDialog()
        showPage(FraudFraudChatToUsFragment.newInstance(page, detailEventIndName))
    }

    /**
     * The denied page of the 5x templates is the message-us page: one button to chat.
     */
    override fun showMessageUsScreen() {
        val page = contentViewObject?.fraudContactUsPageObject ?: return showErrorDialog()
        showPage(FraudFraudChatToUsFragment.newInstance(page, detailEventIndName))
    }

    override fun showCallLaterScreen() {
        showPage(CallLaterFragment.newInstance())
    }

    /**
     * Order matters: content wins over the legacy type, and with neither the error dialog is
     * shown.
     */
    override fun showContactUsScreen() {
        val content = contentViewObject
        val activityType = legacyActivityType
        when {
            // The contact method id comes from the launch link, so it is null when the link had
            // none.
            content != null -> showPage(
                FraudContactUsFragment.newInstance(
                    content.fraudContactUsPageObject,
                    detailEventIndName,
                    transactionDetail?.contactMethodId
                )
            )
            activityType != null -> showPage(FraudContactUsFragment.newInstanceLegacy(activityType))
            else -> showErrorDialog()
        }
    }

    override fun showFraudActionDoneScreen(isFraud: Boolean) {
        val page = contentViewObject?.fraudActionDonePageObject ?: return showErrorDialog()
        showPage(FraudActionDoneFragment.newInstance(page, detailEventIndName, isFraud))
    }

    /**
     * Same choice as the contact us page, except that with neither content nor type the flow
     * simply finishes.
     */
    override fun showNoActionRequiredScreen() {
        val content = contentViewObject
        val activityType = legacyActivityType
        when {
            content != null -> showPage(
                NoActionRequiredFragment.newInstance(
                    content.noActionRequiredPageObject,
                    detailEventIndName,
                    transactionDetail?.rttmTemplateId,
                    transactionDetail?.reqType
                )
            )
            // With no content but a known activity type, the legacy page is shown for that type.
            activityType != null -> showPage(NoActionRequiredFragment.newInstanceLegacy(activityType))
            else -> finishFraudTransactionFlow()
        }
    }

    override fun finishFraudTransactionFlow() {
        finish()
    }
    // endregion

    // region the pages' listeners
    override fun onYesSelected() {
        // Read once into a local so the null check and the call see the same value.
        val content = contentViewObject
        if (content != null) {
            presenter.onYesSelected(activityDetail, content)
        } else {
            // The legacy pages carry no content: their yes is confirmed in the dialog.
            showConfirmationDialog(true)
        }
    }

    override fun onNoSelected() {
        presenter.onNoSelected()
    }

    /**
     * Each page's OK button ends the whole flow rather than going back a page.
     */
    override fun onContactUsOkClicked() {
        finishFraudTransactionFlow()
    }

    override fun callFromOverseasSelected() {
        presenter.onCallFromOverseasSelected()
    }

    override fun callNowSelected() {
        presenter.stepUpAndCallReportFraud()
    }

    override fun callLaterSelected() {
        presenter.onCallLaterSelected()
    }

    override fun onChangePassword() {
        // Without a shown detail there is no correlation id to pass, and the tap does nothing.
        activityDetail?.let {
            startActivity(uiAppComponent.passwordManagementNav.createPasswordManagementIntent(it.correlationId))
        }
    }

    /**
     * With a shown detail, the message-us feedback is sent first and the chat link opens in its
     * callback; without one the link opens at once.
     */
    override fun onChatToUsClicked(actionUri: String) {
        val detail = activityDetail
        if (detail != null) {
            presenter.sendMessageUsFeedbackThen(detail) { presenter.openChatActionUri(actionUri) }
        } else {
            presenter.openChatActionUri(actionUri)
        }
    }

    override fun onCallLaterOkClicked() {
        finishFraudTransactionFlow()
    }

    override fun onCallFromOverseasOkClicked() {
        finishFraudTransactionFlow()
    }

    override fun onNoActionRequiredOkClicked() {
        finishFraudTransactionFlow()
    }

    override fun onChangePasswordOnNoActionRequiredPage() {
        onChangePassword()
    }

    override fun openUrlLink(actionUri: String) {
        presenter.openChatActionUri(actionUri)
    }

    override fun showFeedbackOnNoActionRequiredPage(feedbackType: FeedbackType) {
        showFeedback(feedbackType)
    }

    override fun onFraudActionDoneOkClicked() {
        finishFraudTransactionFlow()
    }

    /**
     * The done page reuses the same content, legacy or error choice as the presenter's contact us
     * request.
     */
    override fun onContactUsClick() {
        showContactUsScreen()
    }

    override fun showFeedbackOnFraudActionDonePage(feedbackType: FeedbackType) {
        showFeedback(feedbackType)
    }
    // endregion

    private fun showFeedback(feedbackType: FeedbackType) {
        // The bar is attached to the page placeholder; when create returns null no feedback is
        // shown.
        FeedbackBar.create(this, feedbackType, findViewById<ViewGroup>(R.id.master_fragment_placeholder))?.showNow()
    }

    companion object {
        /**
         * The transaction as the fraud push's link carries it, by the [FraudDeepLinkModel] query
         * names; a link without an activity type or correlation id has none.
         */
        fun toTransactionDetail(uri: Uri): FraudTransactionDetailModel? {
            // Either required parameter missing makes the whole result null, which leaves
            // transactionDetail null in onCreate.
            val activityType = uri.getQueryParameter(FraudDeepLinkModel.ACTIVITY_TYPE) ?: return null
            val correlationId = uri.getQueryParameter(FraudDeepLinkModel.CORRELATION_ID) ?: return null
            // Every other field is optional and null when its parameter is absent; a link with
            // only activityType=transfer and correlationId=abc gives a model with those two values
            // and every other field null.
            return FraudTransactionDetailModel(
                transactionAmount = uri.getQueryParameter(FraudDeepLinkModel.AMOUNT),
                transactionCurrency = uri.getQueryParameter(FraudDeepLinkModel.CURRENCY),
                merchantName = uri.getQueryParameter(FraudDeepLinkModel.MERCHANT_NAME),
                transactionDate = uri.getQueryParameter(FraudDeepLinkModel.TRANSACTION_DATE),
                transactionTime = uri.getQueryParameter(FraudDeepLinkModel.TRANSACTION_TIME),
                activityType = activityType,
                detailEventInd = uri.getQueryParameter(FraudDeepLinkModel.DETAIL_EVENT_IND),
                maskedCardNo = uri.getQueryParameter(FraudDeepLinkModel.MASKED_CARD_NO),
                cardType = uri.getQueryParameter(FraudDeepLinkModel.CARD_TYPE),
                fromAccountNo = uri.getQueryParameter(FraudDeepLinkModel.FROM_ACCOUNT_NUMBER),
                toAccountBsb = uri.getQueryParameter(FraudDeepLinkModel.TO_ACCOUNT_BSB),
                toAccountNo = uri.getQueryParameter(FraudDeepLinkModel.TO_ACCOUNT_NUMBER),
                location = uri.getQueryParameter(FraudDeepLinkModel.LOCATION),
                time = uri.getQueryParameter(FraudDeepLinkModel.TIME),
                userAgent = uri.getQueryParameter(FraudDeepLinkModel.USER_AGENT),
                longitude = uri.getQueryParameter(FraudDeepLinkModel.LONGITUDE),
                latitude = uri.getQueryParameter(FraudDeepLinkModel.LATITUDE),
                zoom = uri.getQueryParameter(FraudDeepLinkModel.ZOOM),
                correlationId = correlationId,
                rttmTemplateId = uri.getQueryParameter(FraudDeepLinkModel.RTTM_TEMPLATE_ID),
                decisionId = uri.getQueryParameter(FraudDeepLinkModel.DECISION_ID),
                reqType = uri.getQueryParameter(FraudDeepLinkModel.REQUEST_TYPE),
                contactMethodId = uri.getQueryParameter(FraudDeepLinkModel.CONTACT_METHOD_ID)
            )
        }
    }
}
