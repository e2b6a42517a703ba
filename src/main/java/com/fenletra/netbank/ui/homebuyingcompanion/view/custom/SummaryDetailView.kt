/*
 * Renders one home-loan application as a summary tile: a header, a status and balance row, an
 * expiry or loan-term line, an optional letter link and a call-to-action button, all inside one
 * inflated binding. setWindowTrackerInfo is the only public entry point. It stores lender contact
 * details, clears the expiry fields and then branches on isInTransition into either the
 * transitional panel or the tracker panel. Each path sets the visibility of both panels
 * explicitly, so a later bind of the other kind leaves no stale views. Click handlers report
 * through ItemClickListener and build TrackerHeaderInfo only when tapped.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Expiry
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TransitionalTrackerStageContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.LoanType
import com.fenletra.netbank.business.homebuyingcompanion.mapper.OriginatingChannel
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.AppStatusSummaryItemViewBinding

private const val SPACING = " "

class SummaryDetailView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned at the start of setWindowTrackerInfo and read only inside click handlers set up
     * later in that same call, so it is initialised before any tap can reach the listener.
     */
    private lateinit var lenderDetails: StrategicTrackerLenderDetails
    private val binding = AppStatusSummaryItemViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Reset to empty at the start of every bind, and written only when the application is
     * expired.
     */
    private var expiryStatus = ""
    /**
     * Reset to empty at the start of every bind, and set only for the conditional statuses.
     */
    private var expiryDate = ""

    /**
     * Receives taps from the tile. Both CTA callbacks get the application number, the lender
     * details captured for this bind, a TrackerHeaderInfo built at tap time, and whether the
     * application is a digital refinance.
     */
    interface ItemClickListener {
        fun onPrimaryCtaClicked(applicationNumber: String, lenderDetails: StrategicTrackerLenderDetails?, trackerHeaderInfo: TrackerHeaderInfo, isDigiRefiApplication: Boolean)
        fun onViewLetterClicked(document: ApplicationDocument)
        fun onSecondaryCtaClicked(applicationNumber: String, lenderDetails: StrategicTrackerLenderDetails?, trackerHeaderInfo: TrackerHeaderInfo, isDigiRefiApplication: Boolean)
    }

    fun setWindowTrackerInfo(
        windowCompactTileContent: WindowStatusTileCompactInfoContent?,
        applicationDetails: ApplicationDetails,
        listener: ItemClickListener,
        isBrokerApplication: Boolean,
        lender: Lender?,
    ) {
        // Takes the value of the first contact only. Null or empty contacts give an empty string,
        // and a missing lender gives empty strings for both contact and name.
        val brokerContact = lender?.contacts?.takeIf {
            it.isNotEmpty()
        }?.get(0)?.value.orEmpty() // retrieve only the first value.
        val brokerName = lender?.details?.fullName.orEmpty()

        lenderDetails = StrategicTrackerLenderDetails(brokerContact, brokerName)
        // Clears values from an earlier bind. Only showExpiryTitle and handleExpiryStatus write
        // them again, and the transitional path calls neither, so they stay empty there.
        expiryStatus = ""
        expiryDate = ""

        // With no tile content, the header and body keep whatever the previous bind left, but the
        // content description below is still rebuilt.
        windowCompactTileContent?.let { content ->
            binding.applicationWindowStatusHeader.text = headerForWindowTracker(applicationDetails, content)
            showStatusBasedonTransitionType(applicationDetails, content, listener, isBrokerApplication)
        }

        // Builds the accessibility label from the header text set just above. For example, header
        // "Approved" becomes "Approved. " followed by the tracker heading string.
        binding.applicationWindowStatusLayout.contentDescription = this.context.resources.getString(
            AppResources.string.application_tracker_heading,
        ).let { description ->
            binding.applicationWindowStatusHeader.text.toString() + ". " + description
        }
    }

    /*
    * Refinance loans use the refinance title; all other loan types use the standard title.
    * */
    private fun headerForWindowTracker(
        applicationDetails: ApplicationDetails,
        tileCompactInfoContent: WindowStatusTileCompactInfoContent,
    ): String {
        return if (applicationDetails.loanType == LoanType.REFINANCE.value) {
            tileCompactInfoContent.refiTitle.orEmpty()
        } else {
            tileCompactInfoContent.title.orEmpty()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the letter link's space. setTrackerStatus calls this before
     * setContent, and setContent's showLetter can make the link visible again when the document
     * has a type id, so that later call decides.
     */
    private fun setBrokerView(binding: AppStatusSummaryItemViewBinding, isBrokerApplication: Boolean) {
        if (isBrokerApplication) {
            binding.summaryViewLetter.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleExpiryStatus(
        applicationDetails: ApplicationDetails,
        windowStatusDataContent: WindowStatusDataContent,
    ) {
        val expiry = applicationDetails.expiry
        // Only EXPIRED changes the text: it replaces the expiry-label line from showExpiryTitle
        // with expiredDetails plus the date in the critical colour, and records the status for
        // TrackerHeaderInfo. Any other result keeps that line in the secondary colour.
        when (expiry.getExpiryStatus("0")) {
            Expiry.ExpiryStatus.EXPIRED -> {
                binding.summaryExpiryTitle.setTextColor(ContextCompat.getColor(context, R.color.textCritical)).also {
                    binding.summaryExpiryTitle.text = windowStatusDataContent.expiredDetails + " " + expiry.dateString
                }
                expiryStatus = "EXPIRED"
            }
            else -> {
                binding.summaryExpiryTitle.setTextColor(ContextCompat.getColor(context, R.color.textSecondary))
            }
        }
    }

    private fun isApplicationExpired(expiry: Expiry): Boolean {
        return expiry.getExpiryStatus("0") == Expiry.ExpiryStatus.EXPIRED
    }

    private fun isApplicationExpiryApplicable(windowStatusDataContent: WindowStatusDataContent): Boolean {
        // True only for the three conditional codes, which are the statuses whose tile can show an
        // expiry date instead of a loan term.
        windowStatusDataContent.let { content ->
            return content.code == ApplicationStatus.CONDITIONAL_ELIGIBLE_STATUS.value ||
                    content.code == ApplicationStatus.CONDITIONAL_PREAPPROVAL_STATUS.value ||
                    content.code == ApplicationStatus.CONDITIONAL_APPROVAL_STATUS.value
        }
    }

    private fun isDigiRefiApplication(applicationDetails: ApplicationDetails): Boolean {
        // Both conditions must hold. loanTypes must contain the refinance value, where a null list
        // counts as false. The channel must match the online channel ignoring case, with a null
        // channel compared as an empty string.
        return applicationDetails.loanTypes?.contains(LoanType.REFINANCE.value) == true &&
            applicationDetails.originatingChannel.orEmpty()
                .equals(OriginatingChannel.CBA_ONLINE.value, ignoreCase = true)
    }

    private fun setContent(
        windowStatusDataContent: WindowStatusDataContent,
        applicationDetails: ApplicationDetails,
        listener: ItemClickListener,
    ) {
        // Switches off the transitional status, clock and amount views and shows the regular
        // summary row, since the same view may have rendered a transitional application before.
        with(binding) {
            summaryStatusTransitionValue.visibility = View.GONE
            summaryClock.visibility = View.GONE
            summaryAmountTransitionValue.visibility = View.GONE
            summaryContent.visibility = View.VISIBLE

            // Reads status and balance as one phrase, e.g. displayText "X" and balance "Y" give "X
            // Y".
            summaryContent.contentDescription = windowStatusDataContent.displayText + " " + applicationDetails.balance
            summaryStatusValue.text = windowStatusDataContent.displayText
            summaryAmountValue.text = applicationDetails.balance

            showLetter(binding, applicationDetails, windowStatusDataContent, listener)
        }
    }

    /**
     * Mirror of setTransitionalStatus: every view that method shows or hides is set the other way
     * here, so switching an application between bind types leaves no stale panel.
     */
    private fun setNonTransitionalStates() {
        with(binding) {
            summaryContent.visibility = View.VISIBLE
            expiryContentFlow.visibility = View.VISIBLE
            appStatusSummaryDetailView.root.visibility = View.VISIBLE
            appStatusTransitionDetailView.root.visibility = View.GONE
            summaryClock.visibility = View.GONE
            summaryStatusTransitionValue.visibility = View.GONE
            summaryAmountTransitionValue.visibility = View.GONE
        }
    }

    private fun setTrackerStatus(
        windowStatusTileContent: WindowStatusTileCompactInfoContent,
        applicationDetails: ApplicationDetails,
        listener: ItemClickListener,
        isBrokerApplication: Boolean,
    ) {
        with(binding) {
            // A null status leaves the summary row, letter link and expiry line from the previous
            // bind untouched.
            windowStatusTileContent.status?.let { content ->
                if (isApplicationExpiryApplicable(content)) {
                    setBrokerView(binding, isBrokerApplication)
                }
                setContent(content, applicationDetails, listener)
                showExpiryTitle(content, applicationDetails)
            }
        }
    }

    private fun setTrackerCta(
        windowTileContent: WindowStatusTileCompactInfoContent,
        listener: ItemClickListener,
        applicationDetails: ApplicationDetails,
    ) {
        with(binding) {
            // Incomplete categories show the track button, labelled with the secondary CTA text
            // and reporting onPrimaryCtaClicked. Otherwise the start button shows the primary CTA
            // text and reports onSecondaryCtaClicked. Only one of the two buttons is visible
            // afterwards.
            if (windowTileContent.hasIncompleteCategories) {
                appStatusSummaryDetailView.summaryStartApplication.visibility = View.GONE
                appStatusSummaryDetailView.summaryTrackApplication.apply {
                    visibility = View.VISIBLE
                    text = windowTileContent.status?.secondaryCta?.text
                }.setOnClickListener {
                    // trackerHeaderInfo is built when the tap happens, not here, so it includes
                    // the expiry date and status that setTrackerStatus writes later in the same
                    // bind.
                    listener.onPrimaryCtaClicked(
                        applicationDetails.document?.number.orEmpty(), lenderDetails, trackerHeaderInfo(applicationDetails),
                        isDigiRefiApplication(applicationDetails),
                    )
                }
            } else {
                appStatusSummaryDetailView.summaryTrackApplication.visibility = View.GONE
                appStatusSummaryDetailView.summaryStartApplication.apply {
                    visibility = View.VISIBLE
                    text = windowTileContent.status?.primaryCta?.text
                }.setOnClickListener {
                    listener.onSecondaryCtaClicked(
                        applicationDetails.document?.number.orEmpty(),
                        lenderDetails, trackerHeaderInfo(applicationDetails),
                        isDigiRefiApplication(applicationDetails),
                    )
                }
            }
        }
    }

    /**
     * Snapshot of the application plus the two expiry fields as they stand at call time, which is
     * why callers build it inside click handlers.
     */
    private fun trackerHeaderInfo(applicationDetails: ApplicationDetails) = TrackerHeaderInfo(
        applicationStatus = applicationDetails.status,
        loanTerm = applicationDetails.loanTerm,
        expiryDate = expiryDate,
        expiryStatus = expiryStatus,
        isInTransition = applicationDetails.isInTransition,
        document = applicationDetails.document,
        showLoanTerm = applicationDetails.showLoanTerm,
    )

    private fun setTrackerStates(
        windowTileContent: WindowStatusTileCompactInfoContent,
        listener: ItemClickListener,
        applicationDetails: ApplicationDetails,
    ) {
        with(binding) {
            appStatusSummaryDetailView.summaryUpPlaceholder.text = windowTileContent.nextTaskTitle
            // The renewal label and a hidden bubble apply only when the status is conditional, no
            // loan term is shown and the expiry is EXPIRED. For example, an expired conditional
            // approval with showLoanTerm false shows renewalLabel. The same application with
            // showLoanTerm true shows the stages title, plus the bubble if present.
            val isEligibility = windowTileContent.status?.let { isApplicationExpiryApplicable(it) } == true && !applicationDetails.showLoanTerm
            // Computed straight from Expiry rather than from the expiryStatus field, because that
            // field is only written afterwards by setTrackerStatus.
            val isExpiryAppplicable = isApplicationExpired(applicationDetails.expiry) && isEligibility
            appStatusSummaryDetailView.summaryOverviewStatusName.text = if (isExpiryAppplicable) {
                windowTileContent.status?.renewalLabel
            } else {
                windowTileContent.stages?.title
            }

            if (windowTileContent.bubbleContent != null && !isExpiryAppplicable) {
                appStatusSummaryDetailView.summaryGreyBubble.visibility = View.VISIBLE
                appStatusSummaryDetailView.summaryOverviewStatusDetails.text = windowTileContent.bubbleContent?.title
            } else {
                appStatusSummaryDetailView.summaryGreyBubble.visibility = View.GONE
            }
            setTrackerCta(windowTileContent, listener, applicationDetails)
        }
    }

    private fun setTransitionalStates(
        windowTileContent: WindowStatusTileCompactInfoContent,
        listener: ItemClickListener,
        applicationNumber: String,
        applicationDetails: ApplicationDetails,
    ) {
        with(binding) {
            appStatusTransitionDetailView.summaryUpPlaceholder.text = windowTileContent.nextTaskTitle
            // Null stages leaves the title from the previous bind in place.
            windowTileContent.stages?.let {
                appStatusTransitionDetailView.summaryOverviewStatusName.text = it.title
            }
            // Here bubble content decides which button appears, unlike the tracker path, which
            // uses hasIncompleteCategories. Labels and callbacks pair the same way as in
            // setTrackerCta.
            if (windowTileContent.bubbleContent != null) {
                appStatusTransitionDetailView.summaryGreyBubble.visibility = View.VISIBLE
                appStatusTransitionDetailView.summaryOverviewStatusDetails.text = windowTileContent.bubbleContent?.title

                appStatusTransitionDetailView.summaryStartApplication.visibility = View.GONE
                appStatusTransitionDetailView.summaryTrackApplication.apply {
                    visibility = View.VISIBLE
                    text = windowTileContent.status?.secondaryCta?.text
                }.setOnClickListener {
                    listener.onPrimaryCtaClicked(
                        applicationNumber,
                        lenderDetails,
                        trackerHeaderInfo(applicationDetails),
                        isDigiRefiApplication(applicationDetails),
                    )
                }
            } else {
                appStatusTransitionDetailView.summaryGreyBubble.visibility = View.GONE
                appStatusTransitionDetailView.summaryTrackApplication.visibility = View.GONE
                appStatusTransitionDetailView.summaryStartApplication.apply {
                    visibility = View.VISIBLE
                    text = windowTileContent.status?.primaryCta?.text
                }.setOnClickListener {
                    listener.onSecondaryCtaClicked(applicationNumber, lenderDetails, trackerHeaderInfo(applicationDetails), isDigiRefiApplication(applicationDetails))
                }
            }
        }
    }

    /**
     * Called after setTransitionalStates, so the transitional panel's texts are already filled
     * when it is shown.
     */
    private fun setTransitionalStatus(transitionalTrackerStageContent: TransitionalTrackerStageContent) {
        with(binding) {
            summaryContent.visibility = View.GONE
            expiryContentFlow.visibility = View.GONE
            appStatusSummaryDetailView.root.visibility = View.GONE
            appStatusTransitionDetailView.root.visibility = View.VISIBLE
            summaryClock.visibility = View.VISIBLE
            summaryStatusTransitionValue.visibility = View.VISIBLE
            summaryAmountTransitionValue.visibility = View.VISIBLE
            summaryAmountTransitionValue.text = transitionalTrackerStageContent.transitionalDescription
            summaryStatusTransitionValue.text = transitionalTrackerStageContent.transitionalTitle
        }
    }

    private fun showLetter(
        binding: AppStatusSummaryItemViewBinding,
        applicationDetails: ApplicationDetails,
        windowStatusDataContent: WindowStatusDataContent,
        listener: ItemClickListener,
    ) {
        // A null document leaves the link as the previous bind left it, and an empty
        // documentTypeId hides it while keeping its space. A tap reaches the listener only while
        // viewLetterCta is non-null.
        applicationDetails.document?.let { document ->
            if (document.documentTypeId.isNotEmpty()) {
                binding.summaryViewLetter.visibility = View.VISIBLE
                binding.summaryViewLetter.text = windowStatusDataContent.viewLetterCta?.text
                binding.summaryViewLetter.contentDescription = windowStatusDataContent.viewLetterCta?.text.toString()
                binding.summaryViewLetter.setOnClickListener {
                    windowStatusDataContent.viewLetterCta?.let {
                        listener.onViewLetterClicked(document)
                    }
                }
            } else {
                binding.summaryViewLetter.visibility = View.INVISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showExpiryTitle(
        windowStatusDataContent: WindowStatusDataContent,
        applicationDetails: ApplicationDetails,
    ) {
        with(binding) {
            summaryExpiryTitle.visibility = View.VISIBLE
            expiryContentFlow.visibility = View.VISIBLE
            // For conditional statuses, the expiry label and date are written first and the date
            // is kept for TrackerHeaderInfo. Then showLoanTerm may overwrite the text, or
            // handleExpiryStatus may recolour it and replace it when expired. Other statuses go
            // straight to the loan-term line.
            if (isApplicationExpiryApplicable(windowStatusDataContent)) {
                summaryExpiryTitle.text = windowStatusDataContent.expiryLabel + " " + applicationDetails.expiry.dateString
                expiryDate = applicationDetails.expiry.dateString.toString()
                if (applicationDetails.showLoanTerm) {
                    showLoanTerm(windowStatusDataContent, applicationDetails)
                } else {
                    handleExpiryStatus(applicationDetails, windowStatusDataContent)
                }
            } else {
                showLoanTerm(windowStatusDataContent, applicationDetails)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showLoanTerm(
        windowStatusDataContent: WindowStatusDataContent,
        applicationDetails: ApplicationDetails,
    ) {
        binding.summaryExpiryTitle.setTextColor(ContextCompat.getColor(context, R.color.textSecondary))
        // A null loanTermLabel leaves the text as it was, so for a conditional status the expiry
        // line stays, but in the secondary colour.
        windowStatusDataContent.loanTermLabel?.let {
            binding.summaryExpiryTitle.text = it + " " + applicationDetails.loanTerm
        }
    }

    private fun showStatusBasedonTransitionType(
        applicationDetails: ApplicationDetails,
        windowStatusTileContent: WindowStatusTileCompactInfoContent,
        listener: ItemClickListener,
        isBrokerApplication: Boolean,
    ) {
        // If the application is in transition but has no transitional content, nothing below the
        // header is updated. Otherwise order matters: the visibility reset runs first, then the
        // tracker panel and CTA, then setTrackerStatus, whose expiry writes the CTA handlers read
        // at tap time.
        if (applicationDetails.isInTransition) {
            windowStatusTileContent.transitionalContent?.let {
                setTransitionalStates(windowStatusTileContent, listener, applicationDetails.document?.number.orEmpty(), applicationDetails)
                setTransitionalStatus(it)
            }
        } else {
            setNonTransitionalStates()
            setTrackerStates(windowStatusTileContent, listener, applicationDetails)
            setTrackerStatus(windowStatusTileContent, applicationDetails, listener, isBrokerApplication)
        }
    }
}
