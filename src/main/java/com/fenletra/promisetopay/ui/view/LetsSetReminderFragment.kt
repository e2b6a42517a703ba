/*
 * Shows a reminder step for a promised payment and forwards every button tap to the presenter. The
 * arrear amount, payment date, account hash and product code are read from the arguments that
 * newInstance writes. Texts come from the model the presenter passes to setContent. The presenter
 * answers through openCalendar, openLink or finishExperience. The help-link URLs come from that
 * model once it is stored, and from string resources before then, so what a tap opens depends on
 * whether setContent has already run.
 */
package com.fenletra.promisetopay.ui.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.core.browserutils.BrowserUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.listeners.BackPressListener
import com.fenletra.promisetopay.data.model.LetsSetReminderModel
import com.fenletra.promisetopay.ui.R
import com.fenletra.promisetopay.ui.databinding.FragmentLetsSchedulePromiseBinding
import com.fenletra.promisetopay.ui.presenter.LetsSetReminderPresenter
import com.fenletra.promisetopay.ui.view.contracts.LetsSetReminderView

import java.math.BigDecimal
import javax.inject.Inject

import timber.log.Timber

internal class LetsSetReminderFragment :
    Hilt_LetsSetReminderFragment<LetsSetReminderView, LetsSetReminderPresenter, LetsSetReminderModel>(),
    LetsSetReminderView, BackPressListener {

    @Inject
    lateinit var letsSetReminderPresenter: LetsSetReminderPresenter

    private var content: LetsSetReminderModel? = null
    private var viewBinding: FragmentLetsSchedulePromiseBinding by viewBinding()

    override fun createPresenter(): LetsSetReminderPresenter {
        return letsSetReminderPresenter
    }

    /**
     * Formatted once, on the first reminder tap, from the arrear amount and the date.
     * toPlainString avoids exponent notation, so 1.5E+3 is shown as "1500".
     */
    private val calendarTitle: String by lazy {
        getString(
            R.string.lets_set_reminder_calendar_title,
            arrearAmount.toPlainString(),
            date
        )
    }

    /**
     * Gives an empty string when the fragment has no arguments or the key is absent, so the
     * calendar title and presenter call never see null.
     */
    val date: String by lazy {
        val paymentDateKey = "paymentDate"
        arguments?.getString(paymentDateKey, "") ?: ""
    }

    /**
     * On API 33 and above the typed getSerializable is used, and older releases fall back to the
     * deprecated call with a cast. A missing argument bundle or key gives zero, so the title then
     * shows "0".
     */
    val arrearAmount: BigDecimal by lazy {
        val arrearKey = "AccountArrear"
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(arrearKey, BigDecimal::class.java)
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                it.getSerializable(arrearKey) as BigDecimal?
            }
        } ?: BigDecimal(0)
    }

    /**
     * Empty string when arguments are missing or the key is absent.
     */
    val accountHash: String by lazy {
        val accountHashKey = "to_account_hash"
        arguments?.getString(accountHashKey, "") ?: ""
    }

    override val allowGoBack = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentLetsSchedulePromiseBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    /**
     * Stores the model so the link getters can read its URLs later. A null field leaves that
     * view's layout text in place.
     */
    override fun setContent(content: LetsSetReminderModel) {
        this.content = content
        content.title?.let { viewBinding.titleText.text = it }
        content.secondaryTitle?.let { viewBinding.secondaryTitle.text = it }
        content.reminderButtonText?.let { viewBinding.setReminderButton.text = it }
        content.helpLinksOneText?.let { viewBinding.linkOneButton.text = it }
        content.helpLinkTwoText?.let { viewBinding.linkTwoButton.text = it }
    }

    /**
     * This is a getter, not a stored value, so every tap re-reads it and picks up the model URL as
     * soon as setContent has run.
     */
    private val linkOneUrl: String
        get() = content?.helpLinksOneUrl ?: getString(R.string.lets_set_reminder_link1_url_v2)

    private val linkTwoUrl: String
        get() = content?.helpLinkTwoUrl ?: getString(R.string.lets_set_reminder_link2_url_v2)

    private fun setListeners() {
        viewBinding.setReminderButton.setOnClickListener {
            // The description argument is always empty. The title is built from the arrear amount
            // and date.
            presenter.onSetReminderPress(calendarTitle, "", date)
        }
        viewBinding.linkOneButton.setOnClickListener { presenter.onLinkOneClick(linkOneUrl) }
        viewBinding.linkTwoButton.setOnClickListener { presenter.onLinkTwoClick(linkTwoUrl) }
        viewBinding.doneButton.setOnClickListener { presenter.onDoneClicked() }
    }

    override fun onContentFailed(failureMessage: String) {
    }

    override fun finishExperience() {
        promiseToPayListener?.finishExperience()
    }

    override val accountProductCode: String
        get() = arguments?.getString("productCode") ?: ""

    companion object {
        fun newInstance(
            arrearAmount: BigDecimal,
            selectedDate: String,
            accountHash: String,
            accountProductCode: String
        ): LetsSetReminderFragment {
            // These keys must match the ones read by the lazy properties and accountProductCode
            // above, or those reads fall back to empty or zero.
            val args = Bundle()
            args.putSerializable("AccountArrear", arrearAmount)
            args.putString("paymentDate", selectedDate)
            args.putString("to_account_hash", accountHash)
            args.putString("productCode", accountProductCode)
            val fragment = LetsSetReminderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onBackPress(): Boolean {
        presenter.onBackPress()
        return false
    }

    /**
     * Builds an insert request on the calendar events URI. The start and end times are epoch
     * milliseconds, as CalendarContract expects.
     */
    override fun openCalendar(title: String, description: String, startTime: Long, endTime: Long) {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.data = CalendarContract.Events.CONTENT_URI
        intent.putExtra(CalendarContract.Events.TITLE, title)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description)
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
        // No launch is attempted while the fragment is detached from its activity. A device with
        // no calendar app only produces a logged warning.
        if (activity?.packageManager != null) {
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.w(e)
            }
        }
    }

    override fun openLink(link: String) {
        BrowserUtils.launchBrowser(activity, link)
    }
}
