/*
 * Shows a credit card's overlimit options screen and forwards each user action to the injected
 * presenter, which calls back into the view methods here. onCreate reads an account hash from the
 * launch URI and hands it to presenter.onInitialise. startOverlimitOptionsView must run before
 * either show-options method, because it creates the options binding those methods use. Any error
 * method swaps in a separate error view whose button closes the screen. A transfer started from
 * here uses request code 256, and a successful result closes this activity too.
 */
package com.fenletra.promisetopay.ui.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.fenletra.helix.services.content.CreditCardOverlimitContentDto
import com.fenletra.honeycomb.R as HoneycombResource
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.navigation.TransferNav
import com.fenletra.netbank.ui.base.R as CommonResource
import com.fenletra.promisetopay.business.model.CreditCardOverlimitDataContentDto
import com.fenletra.promisetopay.ui.R
import com.fenletra.promisetopay.ui.databinding.ActivityCreditCardOverlimitOptionsBinding
import com.fenletra.promisetopay.ui.databinding.ContentCreditCardErrorViewBinding
import com.fenletra.promisetopay.ui.databinding.ContentCreditCardOverlimitOptionsBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlin.LazyThreadSafetyMode


/**
 * An activity for displaying credit card overlimit options
 */
@AndroidEntryPoint
internal class CreditCardOverlimitActivity : Hilt_CreditCardOverlimitActivity<CreditCardOverlimitView, CreditCardOverlimitPresenter>(), CreditCardOverlimitView {

    /**
     * Supplied by Hilt and returned from createPresenter.
     */
    @Inject
    lateinit var creditCardOverlimitPresenter: CreditCardOverlimitPresenter

    /**
     * Builds the transfer intent used by startTransferOverlimitAmountToAccount.
     */
    @Inject
    lateinit var transferNav: TransferNav

    /**
     * NONE skips synchronisation, so the binding must only be touched from the main thread; it is
     * first inflated in onCreate.
     */
    private val viewBinding: ActivityCreditCardOverlimitOptionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditCardOverlimitOptionsBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in startOverlimitOptionsView; any show or display method called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentCreditCardOverlimitOptionsBinding: ContentCreditCardOverlimitOptionsBinding

    /**
     * Query parameter key read from the launch URI in onCreate.
     */
    private val ACCOUNT_NUMBER_HASH = "accountNumberHash"
    /**
     * Ties the transfer started in startTransferOverlimitAmountToAccount to its result in
     * onActivityResult.
     */
    private val REQUEST_CODE_CREDITCARD_OVERLIMIT_PAYMENT = 256

    override fun createPresenter() = creditCardOverlimitPresenter

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful transfer closes this screen; a cancelled or failed one leaves the
        // options visible.
        if (requestCode == REQUEST_CODE_CREDITCARD_OVERLIMIT_PAYMENT && resultCode == Activity.RESULT_OK) {
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The presenter is told before the default back handling runs, which may finish the
        // activity.
        presenter.onBackClicked()
        super.onBackPressed()
    }

    /**
     * This screen opens without asking for authentication.
     */
    override fun activityRequiresAuthentication() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        setupToolbar()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // If the activity was started without a data URI, or the URI lacks the parameter,
        // accountNumberHash is null and is still passed on.
        val uri: Uri? = intent.data
        val accountNumberHash = uri?.getQueryParameter(ACCOUNT_NUMBER_HASH)

        presenter.onInitialise(accountNumberHash)
    }

    override fun showOverlimitOptionsForBPayAccount(
        dynamicLines: List<DynamicLine>,
        content: CreditCardOverlimitContentDto
    ) {
        // apply returns its non-null receiver, so the elvis branch runs only when the list has no
        // entry at that index. For example, a one-item list sets the title and hides the account
        // line.
        dynamicLines.getOrNull(0)?.apply {
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitle.setText(text)
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitle.setContentDescription(accessibilityText)
        } ?: contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitle.setVisibility(View.GONE)

        dynamicLines.getOrNull(1)?.apply {
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitleAccount.setText(text)
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitleAccount.setContentDescription(accessibilityText)
        } ?: contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitleAccount.setVisibility(View.GONE)

        // The third line has no else branch; when absent, the subtitle description keeps whatever
        // visibility the layout gives it.
        dynamicLines.getOrNull(2)?.apply {
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewBpaySubtitleDesc.setVisibility(View.VISIBLE)
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewBpaySubtitleDesc.setText(text)
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewBpaySubtitleDesc.setContentDescription(
                accessibilityText
            )
        }

        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewBpaySubtitle.setVisibility(View.VISIBLE)
        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewBpaySubtitle.setText(content.howToPayTitle)

        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitleDesc.setText(content.overlimitDescription)
        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewSubtitle.setText(content.alreadyPaid)
        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewSubtitleDesc.setText(content.alreadyPaidDescription)
        // This path hides the pay button, so the only action is stay-within-limit.
        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewPay.setVisibility(View.GONE)

        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitStayWithinLimit.setText(content.stayWithinLimitButtonTitle)
        // Passes true so the presenter can tell this came from the BPay view.
        displayStayWithInYourLimitActions(content, true)
    }

    override fun showOverlimitOptionsForTransactionAccount(
        dynamicLines: List<DynamicLine>,
        accountId: Int,
        amount: Double,
        content: CreditCardOverlimitContentDto
    ) {
        // Same index rules as the BPay path: entries 0 and 1 fill the title and account lines, and
        // a missing entry hides its view.
        dynamicLines.getOrNull(0)?.apply {
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitle.setText(text)
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitle.setContentDescription(accessibilityText)
        } ?: contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitle.setVisibility(View.GONE)

        dynamicLines.getOrNull(1)?.apply {
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitleAccount.setText(text)
            contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitleAccount.setContentDescription(
                accessibilityText
            )
        } ?: contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitleAccount.setVisibility(View.GONE)

        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewTitleDesc.setText(content.overlimitDescription)
        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewSubtitle.setText(content.alreadyPaid)
        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewSubtitleDesc.setText(content.alreadyPaidDescription)

        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewPay.setText(content.payButtonTitle)
        // amount and accountId are captured when the listener is set; a later call to this method
        // replaces the listener with new values.
        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitViewPay.setOnClickListener {
            presenter.onOverlimitPayAmountToAccount(amount, accountId)
        }

        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitStayWithinLimit.setText(content.stayWithinLimitButtonTitle)
        // fromBPayView keeps its default of false here.
        displayStayWithInYourLimitActions(content)
    }

    override fun showAlreadyPaidOverlimitAmountError(content: CreditCardOverlimitContentDto?) {
        // The elvis applies whenever the safe-call chain yields null, including when content
        // itself is null, so the generic error strings are shown.
        val title = content?.alreadyPaidTitle ?: getString(CommonResource.string.generic_error_title)
        val description = content?.alreadyPaidMessage ?: getString(CommonResource.string.generic_error_text)
        val buttonTitle = getString(R.string.feature_unavailable_button_title)
        showErrorView(title, description, buttonTitle)
    }

    /**
     * Shows the same generic resources as showFeatureUnavailableError.
     */
    override fun showServiceFailedError() {
        showErrorView(CommonResource.string.generic_error_title,
            CommonResource.string.generic_error_text,
            R.string.feature_unavailable_button_title)
    }

    override fun showFeatureUnavailableError() {
        showErrorView(CommonResource.string.generic_error_title,
            CommonResource.string.generic_error_text,
            R.string.feature_unavailable_button_title)
    }

    /**
     * Used when the data content arrives without server content. The local strings fill the DTO
     * constructor by position, so the argument order below must match the constructor's parameter
     * order. Reordering it silently moves text into the wrong fields.
     */
    private fun getFallbackContent(): CreditCardOverlimitContentDto {
        val title = getString(R.string.credit_card_overlimit_view_title)
        val titleAccount = getString(R.string.credit_card_overlimit_view_title_account)
        val bpaySubtitleDesc = getString(R.string.credit_card_overlimit_view_bpay_subtitle_desc)
        val bpayTalkbackDesc = getString(R.string.credit_card_overlimit_view_bpay_talkback_desc)
        val titleDesc = getString(R.string.credit_card_overlimit_view_title_desc)
        val subtitle = getString(R.string.credit_card_overlimit_view_subtitle)
        val subtitleDesc = getString(R.string.credit_card_overlimit_view_subtitle_desc)
        val payButton = getString(R.string.credit_card_overlimit_view_pay)
        val actionsheetTitle = getString(R.string.credit_card_overlimit_view_actionsheet)
        // The same resource fills two constructor slots, as does the call-us action below.
        val actionsheetTitle2 = getString(R.string.credit_card_overlimit_view_actionsheet)
        val actionsheetMessage = getString(R.string.credit_card_overlimit_view_actionsheet_message)
        val callusAction_1 = getString(R.string.credit_card_overlimit_view_actionsheet_callus_action)
        val callusAction_2 = getString(R.string.credit_card_overlimit_view_actionsheet_callus_action)
        val tellMeMoreAction = getString(R.string.credit_card_overlimit_view_actionsheet_tell_me_more_action)
        val tellMeMoreActionUrl = getString(R.string.credit_card_overlimit_view_actionsheet_tell_me_more_action_url)
        val cancelAction = getString(R.string.credit_card_overlimit_view_actionsheet_cancel_Action)
        val bpaySubtitle = getString(R.string.credit_card_overlimit_view_bpay_subtitle)
        val alreadyPaidTitle = getString(R.string.credit_card_overlimit_view_already_paid_title)
        val alreadyPaidMessage = getString(R.string.credit_card_overlimit_view_already_paid_message)

        return CreditCardOverlimitContentDto(
            title,
            titleAccount,
            titleDesc,
            subtitle,
            subtitleDesc,
            payButton,
            actionsheetTitle,
            actionsheetTitle2,
            actionsheetMessage,
            callusAction_1,
            callusAction_2,
            tellMeMoreAction,
            tellMeMoreActionUrl,
            cancelAction,
            bpaySubtitle,
            bpaySubtitleDesc,
            bpayTalkbackDesc,
            alreadyPaidTitle,
            alreadyPaidMessage
        )
    }

    override fun startOverlimitOptionsView(overlimitDataContent: CreditCardOverlimitDataContentDto) {
        // The options layout is inflated and bound here; the binding must exist before the
        // presenter reacts to onOptionsViewInflated and calls a show method.
        contentCreditCardOverlimitOptionsBinding =
            ContentCreditCardOverlimitOptionsBinding.bind(viewBinding.optionsView.inflate())

        // The presenter always gets non-null content: the server copy if present, otherwise
        // getFallbackContent.
        val content: CreditCardOverlimitContentDto? = overlimitDataContent.content
        if (content != null) {
            presenter.onOptionsViewInflated(overlimitDataContent.ovetlimitData, content)
        } else {
            presenter.onOptionsViewInflated(overlimitDataContent.ovetlimitData, getFallbackContent())
        }
    }

    private fun displayStayWithInYourLimitActions(
        content: CreditCardOverlimitContentDto,
        fromBPayView: Boolean = false
    ) {
        // Each call replaces the previous listener; content and fromBPayView are captured for the
        // click.
        contentCreditCardOverlimitOptionsBinding.creditCardOverlimitStayWithinLimit.setOnClickListener {
            presenter.onStayWithInLimitClicked(content, fromBPayView)
        }
    }

    override fun startStayWithInLimitActionSheet(content: CreditCardOverlimitContentDto) {
        DialogUtils.showTwoButtonWithTextAndLargeIcon(
            this@CreditCardOverlimitActivity,
            content.stayWithinLimitActionSheetTitle,
            content.stayWithinLimitActionSheetMessage,
            R.drawable.ic_picto_over_limit,
            content.stayWithinLimitActionSheetCallUsAction,
            content.stayWithinLimitActionSheetTellMeMoreAction,
            { _, which: Int ->
                when (which) {
                    // Negative maps to tell-me-more and positive to call-us. The two labels passed
                    // above must match the order in which DialogUtils assigns them to those
                    // buttons. Any other button value is ignored.
                    DialogInterface.BUTTON_NEGATIVE -> presenter.onTellmeMoreClicked(content)
                    DialogInterface.BUTTON_POSITIVE -> presenter.onCallUsClicked(content)
                }
            },
            content.stayWithinLimitActionSheetTitle
        ).setCancelable(true)
    }

    /**
     * The result returns through onActivityResult under request code 256.
     */
    override fun startTransferOverlimitAmountToAccount(amount: Double, accountId: Int) {
        startActivityForResult(transferNav.createTransferIntent(accountId, amount, null, true),
            REQUEST_CODE_CREDITCARD_OVERLIMIT_PAYMENT
        )
    }

    override fun startDeepLinkFromUrl(deeplinkUrl: String?) {
        // A null URL does nothing.
        deeplinkUrl?.apply {
            uiDeepLink.openDeepLink(this@CreditCardOverlimitActivity, this)
        }
    }

    /**
     * Resolves the three resource ids to strings and delegates to the String overload; the local
     * vals shadow the Int parameters.
     */
    private fun showErrorView(title: Int, description: Int, buttonTitle: Int) {
        val title: String = getString(title)
        val description: String = getString(description)
        val buttonTitle: String = getString(buttonTitle)
        showErrorView(title, description, buttonTitle)
    }

    /**
     * Inflates and binds the error view on each call, and the button finishes the activity rather
     * than retrying.
     */
    private fun showErrorView(title: String, description: String, buttonTitle: String) {
        val contentHelpErrorViewBinding: ContentCreditCardErrorViewBinding =
            ContentCreditCardErrorViewBinding.bind(viewBinding.errorView.inflate())

        contentHelpErrorViewBinding.creditCardOverlimitErrorview.apply {
            setIcon(HoneycombResource.drawable.icon_message_alert48)
            setTitle(title)
            setDescription(description)
            showButton()
            setButton(buttonTitle)
            setButton(View.OnClickListener { finish() })
        }
    }
}
