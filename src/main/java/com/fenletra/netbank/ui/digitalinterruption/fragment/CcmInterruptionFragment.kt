/*
 * Shows a full-screen interruption page for one account status, built on a shared result-page
 * template from values passed in through navigation arguments. On view creation the status number
 * is resolved and the presenter is asked for content. The presenter then calls back setUpViews
 * with that content, setFallbackContent to use locally built text, or finishActivity. Heading and
 * HTML body text may carry an expiry-date placeholder that is filled from the arguments. The
 * log-off option ends the session at once. The primary button ends it once the user returns from
 * an external browser, which a shared flag and a resume observer detect.
 */
package com.fenletra.netbank.ui.digitalinterruption.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.navArgs
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.business.digitalinterruption.model.CcmInterruptionContent
import com.fenletra.netbank.ui.digitalinterruption.databinding.ContentCopyCcmBinding
import com.fenletra.netbank.ui.digitalinterruption.databinding.FragmentCcmInterruptionBinding
import com.fenletra.netbank.ui.digitalinterruption.inject.DaggerCcmComponent
import com.fenletra.netbank.ui.digitalinterruption.presenter.CcmPresenter
import com.fenletra.netbank.ui.digitalinterruption.utils.getAccountBlockPhase2FallbackContent
import com.fenletra.netbank.ui.digitalinterruption.utils.getAccountTemporaryExemptionPhase2FallbackContent
import com.fenletra.netbank.ui.digitalinterruption.utils.getDigitalBlockPhase2FallbackContent
import com.fenletra.netbank.ui.digitalinterruption.utils.getGracePeriodPhase2FallbackContent
import com.fenletra.netbank.ui.digitalinterruption.utils.getTemporaryExemptionPhase2FallbackContent
import com.fenletra.netbank.ui.digitalinterruption.utils.CcmStatus
import com.fenletra.netbank.ui.digitalinterruption.utils.CcmStatus.ACCOUNT_BLOCK
import com.fenletra.netbank.ui.digitalinterruption.utils.CcmStatus.ACCOUNT_TEMPORARY_EXEMPTION
import com.fenletra.netbank.ui.digitalinterruption.utils.CcmStatus.DIGITAL_BLOCK
import com.fenletra.netbank.ui.digitalinterruption.utils.CcmStatus.GRACE_PERIOD
import com.fenletra.netbank.ui.digitalinterruption.utils.CcmStatus.TEMPORARY_EXEMPTION
import com.fenletra.netbank.ui.digitalinterruption.view.CcmView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class CcmInterruptionFragment :
    BaseMvpFragment<CcmView, CcmPresenter>(),
    CcmView {

    companion object {
        /**
         * Argument key names; they match the keys that CcmInterruptionFragmentArgs reads and
         * writes.
         */
        const val CCM_STATUS = "ccm_status"

        const val EXPIRY_DATE = "expiry_date"

        /**
         * The backslash stops string templating, so this is the literal pair of a dollar sign and
         * an opening brace.
         */
        private const val PLACEHOLDER_OPEN = "\${"
        private const val PLACEHOLDER_CLOSE = "}"
    }

    private val args: CcmInterruptionFragmentArgs by navArgs()

    /**
     * Stays null when args.ccmStatus matches no CcmStatus, and every presenter tracking call below
     * is then skipped.
     */
    private var ccmStatus: CcmStatus? = null
    private var binding: FragmentCcmInterruptionBinding by viewBinding()
    /**
     * Only onPrimaryAction sets this, and only the resume observer in onViewCreated reads it. Once
     * it is true, the next resume of the view logs the user off and closes the activity.
     */
    private var isReturnToAppExpFromExternalWebBrowser: Boolean = false

    /* Instantiates Presenter */
    override fun createPresenter(): CcmPresenter {
        return DaggerCcmComponent.builder().uiAppComponent(uiAppComponent).build().ccmPresenter()
    }

    /**
     * Built from local resources rather than from the presenter's content. A status number that
     * matches no known case gets the grace-period content, so an unknown value still yields a
     * page.
     */
    private fun getFallbackContentForPhase2(): CcmInterruptionContent {
        return when (args.ccmStatus) {
            GRACE_PERIOD.value -> getGracePeriodPhase2FallbackContent(resources)
            DIGITAL_BLOCK.value -> getDigitalBlockPhase2FallbackContent(resources)
            TEMPORARY_EXEMPTION.value -> getTemporaryExemptionPhase2FallbackContent(resources)
            ACCOUNT_BLOCK.value -> getAccountBlockPhase2FallbackContent(resources)
            ACCOUNT_TEMPORARY_EXEMPTION.value -> getAccountTemporaryExemptionPhase2FallbackContent(resources)
            else -> getGracePeriodPhase2FallbackContent(resources)
        }
    }

    /**
     * Replaces the `expiryDate` placeholder within a string with the actual expiry date.
     *
     * This function searches for a placeholder string enclosed in `${}` within the provided `value`.
     * If found, it strips the placeholder markers, replaces `expiryDate` with the formatted [expiryDate], and returns
     * the modified string. Otherwise, it returns the original string.
     *
     * @param value The input string potentially containing the placeholder.
     * @return The string with the `expiryDate` placeholder replaced with the formatted date, or the original string
     * if no placeholder or no expiry date is found.
     */
    private fun insertExpiryDateIfPresent(value: String): String = if (value.contains(PLACEHOLDER_OPEN)) {
        // Every opening marker and every closing brace in the whole string is removed, not only
        // those around the placeholder, before the literal word expiryDate is swapped.
        val temp = value.replace(PLACEHOLDER_OPEN, "").replace(PLACEHOLDER_CLOSE, "")

        // The argument must be an ISO yyyy-MM-dd date or LocalDate.parse throws. The pattern with
        // the US locale gives a two-digit day, the full English month name and a four-digit year.
        // A null or empty argument gives null here.
        val formattedDate: String? = args.expiryDate?.takeIf { it.isNotEmpty() }?.let {
            val localDate = LocalDate.parse(it)
            localDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy").withLocale(Locale.US))
        }

        // With no usable date, the untouched input is returned with its markers, not the stripped
        // temp string.
        formattedDate?.let { temp.replace("expiryDate", it) } ?: value
    } else {
        value
    }

    /**
     * Returns a lambda instead of running it, so the template runs it only when the action-bar
     * option is pressed. It sets RESULT_CANCELED, whereas the close button sets RESULT_OK.
     */
    private fun onClickActionBarOption(): () -> Unit = {
        ccmStatus?.let { presenter.trackLogOffButtonInteraction(it) }
        uiAppComponent.authTools.logoff()
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    /**
     * Tracks the tap, then opens the link outside the app. The named arguments are evaluated only
     * after the safe-call chain has found a BaseMvpActivity with a deep-link handler, so the hard
     * cast of requireActivity agrees with the safe cast.
     */
    private fun onPrimaryAction(link: String) {
        // Set before the browser opens, so the resume that follows the user's return already sees
        // it.
        isReturnToAppExpFromExternalWebBrowser = true

        ccmStatus?.let { presenter.onPrimaryAction(it) }

        (activity as? BaseMvpActivity<*, *>)?.uiAppComponent?.uiDeepLink?.openSsoDeepLinkExternally(
            activity = requireActivity() as BaseMvpActivity<*, *>,
            deepLink = link
        )
    }

    /**
     * Unlike onPrimaryAction, this opens the link with openDeepLink and leaves the return flag
     * unset, so coming back does not log the user off.
     */
    private fun onSecondaryAction(link: String) {
        ccmStatus?.let { presenter.onSecondaryAction(it) }

        (activity as? BaseMvpActivity<*, *>)?.uiAppComponent?.uiDeepLink?.openDeepLink(
            activity = requireActivity() as BaseMvpActivity<*, *>,
            deepLink = link
        )
    }

    /**
     * Only the two block statuses get the log-off label, and every other status passes null to the
     * template.
     */
    private fun setActionBarText(): String? = when (args.ccmStatus in listOf(DIGITAL_BLOCK.value, ACCOUNT_BLOCK.value)) {
        true -> getString(R.string.honeycomb_cta_log_off)
        false -> null
    }

    /**
     * Grace period and account block share the alert icon. Both temporary exemptions and any
     * unknown number get the unlock pictogram.
     */
    private fun setCustomIcon(): Int = when (args.ccmStatus) {
        GRACE_PERIOD.value, ACCOUNT_BLOCK.value -> R.drawable.icon_message_alert48
        DIGITAL_BLOCK.value -> R.drawable.pictogram_lock64
        else -> R.drawable.pictogram_unlock64
    }

    /**
     * Inflated with attachToParent false because the template receives only the root view as its
     * custom content.
     */
    private fun setupCustomContent(content: CcmInterruptionContent) =
        ContentCopyCcmBinding.inflate(
            layoutInflater,
            binding.template,
            false,
        ).apply {
            with(content.ccmContent) {
                htmlContent?.let {
                    // The HTML view is made visible only for non-empty HTML; otherwise its
                    // visibility stays as the layout sets it.
                    if (it.isNotEmpty()) {
                        htmlContentView.isVisible = true

                        htmlContentView.htmlString =
                            insertExpiryDateIfPresent(it)
                    }
                }

                // A non-empty label shows the info image along with the text. A missing or empty
                // label hides the description and leaves the image as the layout sets it.
                when (this.infoLabel.isNullOrEmpty()) {
                    false -> {
                        infoImage.isVisible = true
                        description.text = content.ccmContent.infoLabel
                    }
                    true -> {
                        description.isVisible = false
                    }
                }
            }
        }

    /**
     * Called by the presenter through CcmView.
     */
    override fun finishActivity() {
        activity?.finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered enabled, so the dispatcher passes back presses to this
        // lambda first.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            // For the two block statuses the callback stays enabled and does nothing, so back
            // presses are swallowed and the user cannot leave the page this way.
            if (args.ccmStatus == DIGITAL_BLOCK.value || args.ccmStatus == ACCOUNT_BLOCK.value) {
                isEnabled = true
            } else {
                // Disabling comes first because onBackPressed dispatches again, and while still
                // enabled that dispatch would reach this same callback instead of the default
                // handling.
                isEnabled = false
                activity?.setResult(Activity.RESULT_OK)
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCcmInterruptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.template.applyEdgeToEdgePadding()

        // Authentication is enforced before any content is requested.
        uiAppComponent.authenticationEnforcer.enforceAuthentication(fragment = this)

        // An unknown status number yields null, so a generic error dialog is shown and no content
        // is requested.
        ccmStatus = CcmStatus.getCcmStatusFromValue(args.ccmStatus)
        ccmStatus?.let { presenter.getContent(it) } ?: showGenericErrorAlertDialog()

        // The observer is added to the view lifecycle, not the activity lifecycle, and only acts
        // after onPrimaryAction has set the return flag.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if ((event == Lifecycle.Event.ON_RESUME) && isReturnToAppExpFromExternalWebBrowser) {
                    // The same exit as the log-off option, but without tracking.
                    uiAppComponent.authTools.logoff()
                    activity?.setResult(Activity.RESULT_CANCELED)
                    activity?.finish()
                }
            }
        )
    }

    /**
     * Called by the presenter. It builds the page from getFallbackContentForPhase2 through the
     * same setUpViews path as presenter content.
     */
    override fun setFallbackContent() {
        setUpViews(getFallbackContentForPhase2())
    }

    /**
     * Each call replaces the whole template data and inflates a fresh custom content view. Heading
     * and HTML body pass through insertExpiryDateIfPresent, but the button and footer labels do
     * not. Action URLs are trimmed of surrounding whitespace before they are opened.
     */
    override fun setUpViews(content: CcmInterruptionContent) {
        binding.template.templateData =
            TemplateResultPageDataLeft(
                state = TemplateState.OTHER,

                heading = insertExpiryDateIfPresent(content.ccmContent.title),
                customContent = setupCustomContent(content).root,
                customIcon = setCustomIcon(),

                templateActions = TemplateActionsDataLeft(
                    primaryActionText = content.ccmContent.buttonLabel,
                    onClickPrimaryAction = { onPrimaryAction(link = content.ccmContent.buttonActionUrl.trim()) },

                    secondaryActionText = content.ccmContent.footerLabel,
                    onClickSecondaryAction = { onSecondaryAction(link = content.ccmContent.footerActionUrl.trim()) },
                    secondaryActionStyle = SecondaryButtonStyle.SUBTLE,
                ),

                actionBarOptionText = setActionBarText(),
                actionBarOptionAction = onClickActionBarOption(),

                onCloseClickedAction = {
                    ccmStatus?.let { presenter.trackCloseButtonInteraction(it) }
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                },
            )
    }
}
