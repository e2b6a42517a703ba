/*
 * Shows what a customer can do after an arrears payment: a title, up to three text lines, and
 * autopay, reminder and assistance buttons. The payment data and the screen content both arrive as
 * intent extras written by createIntent. When the content extra is absent, getContent builds the
 * content from string resources. setUpView hands both to the presenter, fills the static text and
 * wires the buttons. The presenter calls back through displayDynamicContent and showCalendar.
 * Before doing anything else, each button click reads the data extra again and reports it to the
 * presenter.
 */
package com.fenletra.promisetopay.ui.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import androidx.core.os.BundleCompat
import com.fenletra.helix.services.content.CollectionsPostPaymentOptions
import com.fenletra.helix.services.content.Guidance
import com.fenletra.netbank.feature.collections.data.CollectionsPostPaymentOptionsData
import com.fenletra.promisetopay.ui.R
import com.fenletra.promisetopay.ui.databinding.ActivityCollectionsPostPaymentOptionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * A [BaseMvpActivity] which permits viewing of a user's "what happens after payment happens".
 */
@AndroidEntryPoint
class CollectionsPostPaymentOptionsActivity :
    Hilt_CollectionsPostPaymentOptionsActivity<CollectionsPostPaymentOptionsView, CollectionsPostPaymentOptionsPresenter>(),
    CollectionsPostPaymentOptionsView {

    /**
     * Filled by Hilt, and handed to the base class through createPresenter.
     */
    @Inject
    lateinit var collectionsPostPaymentOptionsPresenter: CollectionsPostPaymentOptionsPresenter

    /**
     * Nothing synchronises this lazy value; it is first read in setUpView, which inflates the
     * layout, and later reads come from lifecycle and click callbacks on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCollectionsPostPaymentOptionsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setUpView calls presenter and sets the content view, so it runs after super.onCreate has
        // returned.
        setUpView()
    }

    override fun createPresenter() = collectionsPostPaymentOptionsPresenter

    override fun displayDynamicContent(
        line1: String?,
        line2: String?,
        line3: String?,
        showAutoPay: Boolean,
        showReminder: Boolean,
    ) {
        // A null line is skipped, not hidden, so its view keeps its current visibility; for
        // example, with line2 null, Text2 stays as the layout or an earlier call left it.
        line1?.run {
            viewBinding.arrearsPostPaymentOptionsText1.visibility = View.VISIBLE
            viewBinding.arrearsPostPaymentOptionsText1.text = this
        }
        line2?.run {
            viewBinding.arrearsPostPaymentOptionsText2.visibility = View.VISIBLE
            viewBinding.arrearsPostPaymentOptionsText2.text = this
        }
        line3?.run {
            viewBinding.arrearsPostPaymentOptionsText3.visibility = View.VISIBLE
            viewBinding.arrearsPostPaymentOptionsText3.text = this
        }
        // Unlike the text lines, both buttons are set in both directions, so a false flag hides a
        // button even if an earlier call showed it.
        viewBinding.arrearsPostPaymentSetupReminderButton.run {
            visibility = if (showReminder) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        viewBinding.arrearsPostPaymentSetupAutopayButton.run {
            visibility = if (showAutoPay) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Returning false means this screen does not ask for authentication.
     */
    override fun activityRequiresAuthentication() = false

    private fun setUpView() {
        setContentView(viewBinding.root)
        setupToolbar()
        // If the extras or the BundleCompat.getParcelable result for ARREARS_POST_PAYMENT_DATA is null, only
        // the toolbar is set up. There is no content, no presenter initialisation and no click
        // listeners.
        intent.extras?.let { bundle ->
            BundleCompat.getParcelable(
                bundle,
                ARREARS_POST_PAYMENT_DATA,
                CollectionsPostPaymentOptionsData::class.java
            )?.run {
                // Gets the content extra or the resource-built default, then passes the same
                // instance to the presenter, the static display and the guidance screen.
                val fasContent = getContent()
                presenter.onInitialise(
                    this,
                    fasContent,
                )
                // The static text fills after the presenter has been initialised; button
                // visibility stays with displayDynamicContent.
                displayStaticContent(fasContent)
                // Listeners are attached only when the data extra exists, so each click handler
                // below normally finds it again.
                viewBinding.arrearsPostPaymentSetupAutopayButton.setOnClickListener {
                    doOnSetupAutopayClicked()
                    // Opens the fixed MANAGE_AUTO_PAY_URL, not the content's
                    // setupAutoPayButtonActionUrl, after the presenter has been told of the click.
                    openLink(MANAGE_AUTO_PAY_URL)
                }
                viewBinding.arrearsPostPaymentSetupReminderButton.setOnClickListener {
                    // This click only notifies the presenter; the activity opens nothing itself
                    // here.
                    doOnSetupReminderClicked()
                }
                viewBinding.arrearsPostPaymentNeedAssistanceButton.setOnClickListener {
                    doOnNeedAssistanceClicked()
                    // The same content passed to the presenter goes to the guidance screen.
                    startActivity(PostPaymentGuidanceActivity.createIntent(this@CollectionsPostPaymentOptionsActivity, fasContent))
                }
            }
        }
    }

    private fun displayStaticContent(fasContent: CollectionsPostPaymentOptions) {
        // Only the title is made visible here; its default visibility comes from the layout.
        viewBinding.arrearsPostPaymentOptionsTitle.visibility = View.VISIBLE
        viewBinding.arrearsPostPaymentOptionsTitle.text = fasContent.neverMissPaymentTitle
        viewBinding.arrearsPostPaymentNeedAssistanceButton.text =
            fasContent.financialAssistanceButtonText
        viewBinding.arrearsPostPaymentSetupAutopayButton.text = fasContent.setupAutoPayButtonText
        viewBinding.arrearsPostPaymentSetupReminderButton.text =
            fasContent.setReminderButtonText
    }

    /**
     * Reads the data extra again instead of keeping the copy from setUpView; if that read returns
     * null, the presenter is not called.
     */
    private fun doOnNeedAssistanceClicked() {
        intent.extras?.let { bundle ->
            BundleCompat.getParcelable(
                bundle,
                ARREARS_POST_PAYMENT_DATA,
                CollectionsPostPaymentOptionsData::class.java
            )?.let { presenter.onFasNeedAssistanceClicked(it) }
        }
    }

    private fun doOnSetupAutopayClicked() {
        intent.extras?.let { bundle ->
            BundleCompat.getParcelable(
                bundle,
                ARREARS_POST_PAYMENT_DATA,
                CollectionsPostPaymentOptionsData::class.java
            )?.let { presenter.onFasSetupAutoPayClicked(it) }
        }
    }

    private fun doOnSetupReminderClicked() {
        intent.extras?.let { bundle ->
            BundleCompat.getParcelable(
                bundle,
                ARREARS_POST_PAYMENT_DATA,
                CollectionsPostPaymentOptionsData::class.java
            )?.let { presenter.onFasSetupReminderClicked(it) }
        }
    }

    /**
     * Content sent by the caller always wins; the resource defaults are used only when the content
     * extra is missing or cannot be read.
     */
    private fun getContent(): CollectionsPostPaymentOptions {
        val arrearsPostPaymentContent = intent.extras?.let { bundle ->
            BundleCompat.getParcelable(
                bundle,
                ARREARS_POST_PAYMENT_CONTENT,
                CollectionsPostPaymentOptions::class.java
            )
        }

        // The fallback sets the autopay action URL to the same MANAGE_AUTO_PAY_URL that the
        // autopay button opens.
        return arrearsPostPaymentContent ?: CollectionsPostPaymentOptions(
            neverMissPaymentTitle = getString(R.string.arrears_never_miss_payment_title),
            creditCardDisclaimerText = getString(R.string.arrears_credit_card_disclaimer_text),
            creditCardNextMinimumPaymentText = getString(R.string.arrears_credit_card_next_minimum_payment_text),
            creditCardAutoPayText = getString(R.string.arrears_credit_card_auto_pay_text),
            loanOverdueAmountText = getString(R.string.arrears_loan_overdue_amount_text),
            loanRepaymentAmountText = getString(R.string.arrears_loan_repayment_amount_text),
            overdueLoanRepaymentAmountText = getString(R.string.arrears_overdue_loan_repayment_amount_text),
            overdueLoanNextPaymentDueDateText = getString(R.string.arrears_overdue_loan_next_payment_due_date_text),
            loanNextPaymentDueDateText = getString(R.string.arrears_loan_next_payment_due_date_text),
            guidanceTitle = getString(R.string.arrears_guidance_title),
            guidanceDescription = getString(R.string.arrears_guidance_description),
            guidances = mutableListOf(
                Guidance(
                    getString(R.string.arrears_guidance_transactions_notifications),
                    getString(R.string.arrears_guidance_transactions_notifications_url),
                    getString(R.string.arrears_guidance_transactions_notifications_omniture)
                ),
                Guidance(
                    getString(R.string.arrears_guidance_spend_tracker),
                    getString(R.string.arrears_guidance_spend_tracker_url),
                    getString(R.string.arrears_guidance_spend_tracker)
                ),
                Guidance(
                    getString(R.string.arrears_guidance_learn_more),
                    getString(R.string.arrears_guidance_learn_more_url),
                    getString(R.string.arrears_guidance_learn_more_omniture)
                ),
            ),
            setupAutoPayButtonText = getString(R.string.arrears_guidance_action_setup_auto_pay),
            setupAutoPayButtonActionUrl = MANAGE_AUTO_PAY_URL,
            setReminderButtonText = getString(R.string.arrears_guidance_action_setup_reminder),
            financialAssistanceButtonText = getString(R.string.arrears_guidance_action_need_help),
        )
    }

    /**
     * Opens a new calendar event through ACTION_INSERT, titled with dueInfo or, when that is null,
     * the reminder button text; startActivity throws ActivityNotFoundException if no app handles
     * the intent.
     */
    override fun showCalendar(dueInfo: String?) {
        startActivity(
            Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, dueInfo ?: getString(R.string.arrears_guidance_action_setup_reminder))
        )
    }

    companion object {
        /**
         * Both keys are shared by createIntent and every extras read in this class, so writer and
         * readers always agree.
         */
        private const val ARREARS_POST_PAYMENT_DATA = "fas_post_payment_data"
        private const val ARREARS_POST_PAYMENT_CONTENT = "fas_post_payment_content"
        private const val MANAGE_AUTO_PAY_URL =
            "netbank://netbank/ESD/CreditCardAutopay.Online/Manage"

        /**
         * @param context - the [Context] to use for disambiguating the [Activity] class belongs to.
         * @param fasPostPaymentData - a [CollectionsPostPaymentOptionsData] object which contains the required fields for displaying what happens after payment is made.
         * @param fasPostPaymentContent - the [CollectionsPostPaymentOptions] content to display.
         *
         * @return an [Intent] object which is capable of launching an instance of [CollectionsPostPaymentOptionsActivity].
         */
        fun createIntent(context: Context, fasPostPaymentData: CollectionsPostPaymentOptionsData, fasPostPaymentContent: CollectionsPostPaymentOptions): Intent {
            // setUpView needs the data extra to show anything, while the content extra is optional
            // because getContent falls back without it.
            return Intent(context, CollectionsPostPaymentOptionsActivity::class.java).apply {
                putExtra(ARREARS_POST_PAYMENT_DATA, fasPostPaymentData)
                putExtra(ARREARS_POST_PAYMENT_CONTENT, fasPostPaymentContent)
            }
        }
    }
}
