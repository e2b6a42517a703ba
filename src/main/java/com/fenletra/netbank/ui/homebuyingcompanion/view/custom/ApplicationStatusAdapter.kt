/*
 * Binds each status entry to a timeline row whose look depends on the row's position and on three
 * flags of the entry. onBind sends positions 0 to 3, and the last position, to a per-position
 * setter. Each setter checks hasStatusShown, then isStatusShowing, then isNextStatusShown, and
 * draws a completed row, the detailed current row or a shrunk future row. Only the current row
 * fills in amount, expiry or loan term. Only the current row also picks a call-to-action button or
 * the no-letter disclaimer, through onNoDocumentShown, hideDocument and handleCtaLabels, keyed by
 * the labels "primary", "secondary" and "funded". One ApplicationDetails and the purchaser and
 * broker flags apply to every row.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Expiry
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusList
import com.fenletra.netbank.business.homebuyingcompanion.mapper.LoanType
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.ItemApplicationCalendaringPanelBinding

const val STATUS_CONDITIONAL_ELIGIBLE = 0

const val STATUS_CONDITIONAL_PRE_APPROVAL = 1

const val STATUS_CONDITIONAL_APPROVAL = 2

const val STATUS_APPROVED = 3

/**
 * Same text as the argument handleApplicationExpiryStatus passes to getExpiryStatus.
 */
const val DAYS_TO_EXPIRE = "0"

/**
 * These three values match the CTA labels that handleCtaLabels, hideDocument and onNoDocumentShown
 * compare against as literals.
 */
const val PRIMARY_CTA = "primary"
const val SECONDARY_CTA = "secondary"
const val FUNDED_CTA = "funded"

/**
 * Holds the listener, the full status list and one ApplicationDetails shared by all rows. The list
 * size sets the item count and also decides which position counts as the last step.
 */
class ApplicationStatusAdapter(
    val listener: ApplicationStatusPanelView.ItemClickListener,
    private val statusList: List<ApplicationStatusList>,
    private val applicationDetails: ApplicationDetails,
    val isPurchaser: Boolean,
    val isBrokerApplication: Boolean
) : RecyclerView.Adapter<ApplicationStatusAdapter.ApplicationStatusItemViewHolder>() {

    /**
     * Keeps the row binding and the parent's context. That context supplies drawables, while
     * itemView.context supplies strings and colours.
     */
    inner class ApplicationStatusItemViewHolder(
        val viewBinding: ItemApplicationCalendaringPanelBinding,
        val context: Context
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Picks genericDescription only when the user is not a purchaser and the loan type is not
         * refinance. ApplicationStatusPanelView sets isPurchaser false only for refinance and
         * top-up, so on that path only top-up loans get the generic text. A null pick becomes an
         * empty string.
         */
        private fun getAppStatusDescription(
            isPurchaser: Boolean,
            applicationStatusListData: ApplicationStatusList
        ): String {
            val description: String? =
                if (
                    !isPurchaser &&
                    applicationDetails.loanType != LoanType.REFINANCE.value
                ) {
                    applicationStatusListData.genericDescription
                } else {
                    applicationStatusListData.description
                }

            return description ?: ""
        }

        /**
         * Used by the current row at positions 0 to 2. An EXPIRED status titles the expiry field
         * from expiredDetails, turns it red and asks for the primary renew button. Any other
         * status titles it from thirdLabel and routes through the secondary view-letter button
         * with isExpired false.
         */
        private fun handleApplicationExpiryStatus(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationDetails: ApplicationDetails,
            applicationStatusListData: ApplicationStatusList
        ) {
            when (applicationDetails.expiry.getExpiryStatus("0")) {
                Expiry.ExpiryStatus.EXPIRED -> {
                    binding.applicationStatusExpiryTitle.text =
                        applicationStatusListData.expiredDetails?.title
                    handleExpiryStatus(binding, applicationStatusListData)
                }

                else -> {
                    binding.applicationStatusExpiryTitle.text =
                        applicationStatusListData.thirdLabel?.title
                    onNoDocumentShown(
                        binding,
                        applicationStatusListData,
                        applicationDetails,
                        "secondary",
                        false
                    )
                }
            }
        }

        /**
         * Each known label hides the letter disclaimer and shows one button. Any other label does
         * nothing, so documentView and both buttons keep whatever state they had.
         */
        private fun handleCtaLabels(
            binding: ItemApplicationCalendaringPanelBinding,
            ctaButtonLabel: String,
            applicationStatusListData: ApplicationStatusList,
            document: ApplicationDocument?
        ) {
            when (ctaButtonLabel) {
                "primary" -> {
                    binding.documentView.visibility = View.GONE
                    onPrimaryButtonClickedListener(binding, applicationStatusListData)
                }

                "secondary" -> {
                    binding.documentView.visibility = View.GONE
                    onSecondaryButtonClickedListener(
                        binding,
                        applicationStatusListData,
                        document
                    )
                }

                "funded" -> {
                    binding.documentView.visibility = View.GONE
                    onFundedButtonClickedListener(binding, applicationStatusListData)
                }
            }
        }

        /**
         * Shows the warning image and the critical text colour on both the expiry title and its
         * value. It then calls onNoDocumentShown with the primary label and isExpired true, so the
         * no-letter disclaimer can never take the place of the renew button.
         */
        private fun handleExpiryStatus(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList
        ) {
            binding.applicationStatusExpiryImageView.visibility = View.VISIBLE
            binding.applicationStatusExpiryTitle.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    HoneycombR.color.textCritical
                )
            )
            binding.applicationStatusExpiryValue.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    HoneycombR.color.textCritical
                )
            )
            onNoDocumentShown(
                binding,
                applicationStatusListData,
                applicationDetails,
                "primary",
                true
            )
        }

        /**
         * Handles a row with no document. Unless the row is funded or expired, the no-letter
         * disclaimer replaces both buttons, which become INVISIBLE and so keep their layout space.
         * Example: label "secondary", not expired, no document gives the disclaimer.
         */
        private fun hideDocument(
            binding: ItemApplicationCalendaringPanelBinding,
            ctaButtonLabel: String,
            isExpired: Boolean,
            applicationStatusListData: ApplicationStatusList,
            document: ApplicationDocument?
        ) {
            // The else branch is reached only when the row is funded or expired, so the inner
            // check splits exactly those two cases. An expired row reaches handleCtaLabels with a
            // null document.
            if (ctaButtonLabel != "funded" && !isExpired) {
                binding.documentView.visibility = View.VISIBLE
                binding.documentView.text = applicationStatusListData.noLetterDisclaimer
                binding.applicationPrimaryCta.visibility = View.INVISIBLE
                binding.applicationSecondaryCta.visibility = View.INVISIBLE
            } else {
                if (ctaButtonLabel == "funded") {
                    binding.documentView.visibility = View.GONE
                    onFundedButtonClickedListener(binding, applicationStatusListData)
                } else {
                    handleCtaLabels(binding, ctaButtonLabel, applicationStatusListData, document)
                }
            }
        }

        /**
         * True only for broker applications on the first two rows with the primary label. In this
         * adapter only the expired path passes that label, and the check runs only when a document
         * exists. Such rows hide the disclaimer and both buttons. Position 2 is not included, so
         * an expired broker row there still gets the renew button.
         */
        private fun isBrokerAndExpiredApplication(ctaButtonLabel: String): Boolean =
            (
                isBrokerApplication &&
                    (
                        absoluteAdapterPosition == 0 ||
                            absoluteAdapterPosition == 1
                        ) &&
                    ctaButtonLabel == "primary"
            )

        /**
         * Shows only the primary button, labelled from primaryCTA. The lambda given with the
         * button passes url and interactionKey to onContactUsClicked only when both are non-null,
         * and otherwise does nothing.
         */
        private fun onFundedButtonClickedListener(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList
        ) {
            binding.applicationPrimaryCta.visibility = View.VISIBLE
            binding.applicationSecondaryCta.visibility = View.INVISIBLE
            binding.applicationPrimaryCta.text = applicationStatusListData.primaryCTA?.text
            binding.applicationPrimaryCta.contentDescription =
                applicationStatusListData.primaryCTA?.text
            c.C(binding.applicationPrimaryCta) { _ ->
                val url = applicationStatusListData.primaryCTA?.url
                val interactionKey = applicationStatusListData.primaryCTA?.interactionKey
                if (url != null && interactionKey != null) {
                    listener.onContactUsClicked(url, interactionKey)
                }
            }
        }

        /**
         * Chooses between the no-letter disclaimer and the buttons. If the document has an empty
         * documentTypeId and the row is neither funded nor expired, the disclaimer shows and both
         * buttons become INVISIBLE. Otherwise, rows matched by isBrokerAndExpiredApplication hide
         * everything, and the rest go to handleCtaLabels. A null document goes to hideDocument,
         * which skips the broker check.
         */
        private fun onNoDocumentShown(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList,
            applicationDetails: ApplicationDetails,
            ctaButtonLabel: String,
            isExpired: Boolean
        ) {
            applicationDetails.document?.let { document ->
                if (document.documentTypeId.isEmpty() &&
                    ctaButtonLabel != "funded" &&
                    !isExpired
                ) {
                    binding.documentView.visibility = View.VISIBLE
                    binding.documentView.text = applicationStatusListData.noLetterDisclaimer
                    binding.applicationPrimaryCta.visibility = View.INVISIBLE
                    binding.applicationSecondaryCta.visibility = View.INVISIBLE
                } else {
                    if (isBrokerAndExpiredApplication(ctaButtonLabel)) {
                        binding.documentView.visibility = View.GONE
                        binding.applicationPrimaryCta.visibility = View.GONE
                        binding.applicationSecondaryCta.visibility = View.GONE
                    } else {
                        handleCtaLabels(
                            binding,
                            ctaButtonLabel,
                            applicationStatusListData,
                            document
                        )
                    }
                }
            } ?: run {
                hideDocument(
                    binding,
                    ctaButtonLabel,
                    isExpired,
                    applicationStatusListData,
                    null
                )
            }
        }

        /**
         * Same button layout as the funded case, but labelled and wired from
         * contactLenderToRenewCTA. The listener gets a contact-us call only when that CTA's url
         * and interactionKey are both present.
         */
        private fun onPrimaryButtonClickedListener(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList
        ) {
            binding.applicationPrimaryCta.visibility = View.VISIBLE
            binding.applicationSecondaryCta.visibility = View.INVISIBLE
            binding.applicationPrimaryCta.text =
                applicationStatusListData.contactLenderToRenewCTA?.text
            // The accessibility label follows the button text, and both are null when the text
            // is missing.
            binding.applicationPrimaryCta.contentDescription =
                applicationStatusListData.contactLenderToRenewCTA?.text
            c.C(binding.applicationPrimaryCta) { _ ->
                val url = applicationStatusListData.contactLenderToRenewCTA?.url
                val interactionKey =
                    applicationStatusListData.contactLenderToRenewCTA?.interactionKey
                if (url != null && interactionKey != null) {
                    listener.onContactUsClicked(url, interactionKey)
                }
            }
        }

        /**
         * Swaps visibility so only the secondary button shows, labelled from viewLetterCTA. The
         * lambda calls onViewLetterClicked only when viewLetterCTA and document are both non-null,
         * and does nothing when either is null.
         */
        private fun onSecondaryButtonClickedListener(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList,
            document: ApplicationDocument?
        ) {
            binding.applicationPrimaryCta.visibility = View.INVISIBLE
            binding.applicationSecondaryCta.visibility = View.VISIBLE
            binding.applicationSecondaryCta.text = applicationStatusListData.viewLetterCTA?.text
            binding.applicationSecondaryCta.contentDescription =
                applicationStatusListData.viewLetterCTA?.text
            c.C(binding.applicationSecondaryCta) { _ ->
                if (applicationStatusListData.viewLetterCTA != null && document != null) {
                    listener.onViewLetterClicked(document)
                }
            }
        }

        /**
         * Draws the final step (STEP_FIVE), which has no bottom timeline line. Its current state
         * shows the second label with the loan term and passes "funded". That label always ends in
         * the funded button, because neither hideDocument nor onNoDocumentShown shows the
         * disclaimer for it.
         */
        private fun setDataAtPositionFour(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList
        ) {
            binding.timelineBottomLine.visibility = View.INVISIBLE
            // The flags are checked in this order, so an entry marked completed wins over one also
            // flagged as current or next.
            if (applicationStatusListData.hasStatusShown) {
                binding.timelineTopLine.background =
                    ContextCompat.getDrawable(context, R.drawable.dotted_line_blue)
                // A completed last step hides the divider, while the current and next states show
                // it.
                binding.divider.visibility = View.INVISIBLE
                val stepCompleted = ApplicationSteps.STEP_FIVE.value
                val taskCompleted =
                    itemView.context.getString(R.string.application_tracker_completed)
                setDataForStatusShown(
                    binding,
                    applicationStatusListData,
                    stepCompleted,
                    taskCompleted
                )
            } else if (applicationStatusListData.isStatusShowing) {
                binding.divider.visibility = View.VISIBLE
                binding.timelineTopLine.background =
                    ContextCompat.getDrawable(context, R.drawable.dotted_line_blue)
                binding.imageDot.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.icon_five_blue)
                )
                showDetailedView(
                    binding,
                    applicationStatusListData,
                    applicationDetails,
                    ApplicationSteps.STEP_FIVE.value
                )
                // showExpiredStatus titles the expiry field from secondLabel, and
                // showLoanType(true) below fills its value with loanTerm.
                showExpiredStatus(binding, applicationStatusListData)
                onNoDocumentShown(
                    binding,
                    applicationStatusListData,
                    applicationDetails,
                    "funded",
                    false
                )
                showLoanType(binding, applicationStatusListData, applicationDetails, true)
            } else if (applicationStatusListData.isNextStatusShown) {
                binding.divider.visibility = View.VISIBLE
                val stepFuture = ApplicationSteps.STEP_FIVE.value
                val taskFuture = itemView.context.getString(R.string.application_tracker_future_step)
                // The next-step branch differs from the fallback only by showing the divider.
                showShrunkView(binding, applicationStatusListData, stepFuture, taskFuture)
            } else {
                binding.timelineBottomLine.visibility = View.INVISIBLE
                val stepFuture = ApplicationSteps.STEP_FIVE.value
                val taskFuture = itemView.context.getString(R.string.application_tracker_future_step)
                showShrunkView(binding, applicationStatusListData, stepFuture, taskFuture)
            }
        }

        /**
         * Draws the second step (STEP_TWO). A completed row draws a dotted blue bottom line down
         * to the next dot. The current row shows the expiry date through
         * handleApplicationExpiryStatus and showLoanType(false).
         */
        private fun setDataAtPositionOne(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList
        ) {
            if (applicationStatusListData.hasStatusShown) {
                binding.timelineBottomLine.visibility = View.VISIBLE
                binding.timelineBottomLine.background =
                    ContextCompat.getDrawable(context, R.drawable.dotted_line_blue)
                binding.divider.visibility = View.INVISIBLE
                val stepCompleted = ApplicationSteps.STEP_TWO.value
                val taskCompleted =
                    itemView.context.getString(R.string.application_tracker_completed)
                setDataForStatusShown(
                    binding,
                    applicationStatusListData,
                    stepCompleted,
                    taskCompleted
                )
            } else if (applicationStatusListData.isStatusShowing) {
                binding.divider.visibility = View.VISIBLE
                binding.timelineTopLine.background =
                    ContextCompat.getDrawable(context, R.drawable.dotted_line_blue)
                binding.imageDot.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.icon_two_blue)
                )
                // handleApplicationExpiryStatus and showDetailedView write to different views, so
                // calling them in either order gives the same row.
                handleApplicationExpiryStatus(binding, applicationDetails, applicationStatusListData)
                showDetailedView(
                    binding,
                    applicationStatusListData,
                    applicationDetails,
                    ApplicationSteps.STEP_TWO.value
                )
                showLoanType(binding, applicationStatusListData, applicationDetails, false)
            } else if (applicationStatusListData.isNextStatusShown) {
                binding.divider.visibility = View.VISIBLE
                val stepFuture = ApplicationSteps.STEP_TWO.value
                val taskFuture = itemView.context.getString(R.string.application_tracker_future_step)
                showShrunkView(binding, applicationStatusListData, stepFuture, taskFuture)
            } else {
                val stepFuture = ApplicationSteps.STEP_TWO.value
                val taskFuture = itemView.context.getString(R.string.application_tracker_future_step)
                showShrunkView(binding, applicationStatusListData, stepFuture, taskFuture)
            }
        }

        /**
         * Draws the fourth step (STEP_FOUR). Like the last step, its current row shows the second
         * label and the loan term. It passes "secondary", so it offers the view-letter button, or
         * the no-letter disclaimer when the document is missing or has an empty type id.
         */
        private fun setDataAtPositionThree(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList
        ) {
            if (applicationStatusListData.hasStatusShown) {
                binding.timelineBottomLine.visibility = View.VISIBLE
                binding.timelineBottomLine.background =
                    ContextCompat.getDrawable(context, R.drawable.dotted_line_blue)
                binding.divider.visibility = View.INVISIBLE
                val stepCompleted = ApplicationSteps.STEP_FOUR.value
                val taskCompleted =
                    itemView.context.getString(R.string.application_tracker_completed)
                setDataForStatusShown(
                    binding,
                    applicationStatusListData,
                    stepCompleted,
                    taskCompleted
                )
            } else if (applicationStatusListData.isStatusShowing) {
                binding.divider.visibility = View.VISIBLE
                binding.timelineTopLine.background =
                    ContextCompat.getDrawable(context, R.drawable.dotted_line_blue)
                binding.imageDot.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.icon_four_blue)
                )
                showDetailedView(
                    binding,
                    applicationStatusListData,
                    applicationDetails,
                    ApplicationSteps.STEP_FOUR.value
                )
                showExpiredStatus(binding, applicationStatusListData)
                onNoDocumentShown(
                    binding,
                    applicationStatusListData,
                    applicationDetails,
                    "secondary",
                    false
                )
                showLoanType(binding, applicationStatusListData, applicationDetails, true)
            } else if (applicationStatusListData.isNextStatusShown) {
                binding.divider.visibility = View.VISIBLE
                val stepFuture = ApplicationSteps.STEP_FOUR.value
                val taskFuture = itemView.context.getString(R.string.application_tracker_future_step)
                showShrunkView(binding, applicationStatusListData, stepFuture, taskFuture)
            } else {
                val stepFuture = ApplicationSteps.STEP_FOUR.value
                val taskFuture = itemView.context.getString(R.string.application_tracker_future_step)
                showShrunkView(binding, applicationStatusListData, stepFuture, taskFuture)
            }
        }

        /**
         * Draws the third step (STEP_THREE). Its current row uses the same expiry handling as
         * positions 0 and 1, but isBrokerAndExpiredApplication does not cover this position.
         */
        private fun setDataAtPositionTwo(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList
        ) {
            if (applicationStatusListData.hasStatusShown) {
                binding.timelineBottomLine.visibility = View.VISIBLE
                binding.timelineBottomLine.background =
                    ContextCompat.getDrawable(context, R.drawable.dotted_line_blue)
                binding.divider.visibility = View.INVISIBLE
                val stepCompleted = ApplicationSteps.STEP_THREE.value
                val taskCompleted =
                    itemView.context.getString(R.string.application_tracker_completed)
                setDataForStatusShown(
                    binding,
                    applicationStatusListData,
                    stepCompleted,
                    taskCompleted
                )
            } else if (applicationStatusListData.isStatusShowing) {
                binding.divider.visibility = View.VISIBLE
                binding.timelineTopLine.background =
                    ContextCompat.getDrawable(context, R.drawable.dotted_line_blue)
                binding.imageDot.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.icon_three_blue)
                )
                showDetailedView(
                    binding,
                    applicationStatusListData,
                    applicationDetails,
                    ApplicationSteps.STEP_THREE.value
                )
                handleApplicationExpiryStatus(binding, applicationDetails, applicationStatusListData)
                showLoanType(binding, applicationStatusListData, applicationDetails, false)
            } else if (applicationStatusListData.isNextStatusShown) {
                binding.divider.visibility = View.VISIBLE
                val stepFuture = ApplicationSteps.STEP_THREE.value
                val taskFuture = itemView.context.getString(R.string.application_tracker_future_step)
                showShrunkView(binding, applicationStatusListData, stepFuture, taskFuture)
            } else {
                val stepFuture = ApplicationSteps.STEP_THREE.value
                val taskFuture = itemView.context.getString(R.string.application_tracker_future_step)
                showShrunkView(binding, applicationStatusListData, stepFuture, taskFuture)
            }
        }

        /**
         * Draws the first step (STEP_ONE). The top line and divider are hidden in every state.
         * With no separate next-step branch, a next entry and a future entry both get the shrunk
         * future view.
         */
        private fun setDataAtPositionZero(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList
        ) {
            binding.timelineTopLine.visibility = View.INVISIBLE
            binding.divider.visibility = View.INVISIBLE
            if (applicationStatusListData.hasStatusShown) {
                binding.timelineBottomLine.visibility = View.VISIBLE
                binding.timelineBottomLine.background =
                    ContextCompat.getDrawable(context, R.drawable.dotted_line_blue)
                val stepCompleted = ApplicationSteps.STEP_ONE.value
                val taskCompleted =
                    itemView.context.getString(R.string.application_tracker_completed)
                setDataForStatusShown(
                    binding,
                    applicationStatusListData,
                    stepCompleted,
                    taskCompleted
                )
            } else if (applicationStatusListData.isStatusShowing) {
                // The first row's current state keeps the top line hidden, so only its icon
                // changes here.
                binding.imageDot.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.icon_one_blue)
                )
                showDetailedView(
                    binding,
                    applicationStatusListData,
                    applicationDetails,
                    ApplicationSteps.STEP_ONE.value
                )
                handleApplicationExpiryStatus(binding, applicationDetails, applicationStatusListData)
                showLoanType(binding, applicationStatusListData, applicationDetails, false)
            } else {
                val stepFuture = ApplicationSteps.STEP_ONE.value
                val taskFuture = itemView.context.getString(R.string.application_tracker_future_step)
                showShrunkView(binding, applicationStatusListData, stepFuture, taskFuture)
            }
        }

        /**
         * Gives a completed step its look: a dotted blue top line, a tick icon and a shrunk row
         * whose description ends with the completed text.
         */
        private fun setDataForStatusShown(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList,
            stepCompleted: String,
            taskCompleted: String
        ) {
            binding.timelineTopLine.background =
                ContextCompat.getDrawable(context, R.drawable.dotted_line_blue)
            binding.imageDot.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.icon_blue_tick)
            )
            showShrunkView(binding, applicationStatusListData, stepCompleted, taskCompleted)
        }

        /**
         * Expands the row to the full current-step layout. Its accessibility text joins five parts
         * with ". ": step label, step value, title, current-step label and tracker heading. The
         * amount group reads as the label title followed by the balance.
         */
        private fun showDetailedView(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList,
            applicationDetails: ApplicationDetails,
            step: String
        ) {
            binding.applicationStatusPlaceholder.visibility = View.INVISIBLE
            binding.applicationStatusLayoutPlaceholder.visibility = View.GONE
            binding.applicationStatusLayout.visibility = View.VISIBLE
            binding.applicationStatusName.text = applicationStatusListData.title
            binding.applicationStatusName.contentDescription =
                itemView.context.getString(R.string.application_tracker_step) +
                ". " +
                step +
                ". " +
                applicationStatusListData.title +
                ". " +
                itemView.context.getString(R.string.application_tracker_current_step) +
                ". " +
                itemView.context.getString(R.string.application_tracker_heading)
            binding.applicationStatusDetails.text =
                getAppStatusDescription(isPurchaser, applicationStatusListData)
            binding.applicationStatusDetails.contentDescription =
                getAppStatusDescription(isPurchaser, applicationStatusListData)
            binding.applicationStatusAmountTitle.text = applicationStatusListData.amountLabel?.title
            binding.applicationStatusAmountValue.text = applicationDetails.balance
            binding.amountFlow.contentDescription =
                "${applicationStatusListData.amountLabel?.title}. ${applicationDetails.balance}"
        }

        /**
         * Only sets the title; showLoanType fills the value beside it.
         */
        private fun showExpiredStatus(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList
        ) {
            binding.applicationStatusExpiryTitle.text = applicationStatusListData.secondLabel?.title
        }

        /**
         * Picks the value beside the expiry title: loanTerm when true (positions 3 and 4), or the
         * expiry dateString when false (positions 0 to 2). In both cases the group's accessibility
         * text pairs secondLabel's title with that value.
         */
        private fun showLoanType(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList,
            applicationDetails: ApplicationDetails,
            shouldShowLoanType: Boolean
        ) {
            if (shouldShowLoanType) {
                binding.applicationStatusExpiryValue.text = applicationDetails.loanTerm
                binding.expiryFlow.contentDescription =
                    "${applicationStatusListData.secondLabel?.title}. ${applicationDetails.loanTerm}"
            } else {
                binding.applicationStatusExpiryValue.text = applicationDetails.expiry.dateString
                binding.expiryFlow.contentDescription =
                    "${applicationStatusListData.secondLabel?.title}. ${applicationDetails.expiry.dateString}"
            }
        }

        /**
         * Collapses the row to its one-line placeholder showing displayName. The accessibility
         * text joins step label, step value, displayName and the task text (completed or future)
         * with ". ".
         */
        private fun showShrunkView(
            binding: ItemApplicationCalendaringPanelBinding,
            applicationStatusListData: ApplicationStatusList,
            step: String,
            task: String
        ) {
            binding.applicationStatusPlaceholder.visibility = View.VISIBLE
            binding.applicationStatusLayoutPlaceholder.visibility = View.VISIBLE
            binding.applicationStatusPlaceholder.text = applicationStatusListData.displayName
            binding.applicationStatusLayout.visibility = View.GONE
            binding.applicationStatusPlaceholder.contentDescription =
                itemView.context.getString(R.string.application_tracker_step) +
                ". " +
                step +
                ". " +
                applicationStatusListData.displayName +
                ". " +
                task
        }

        /**
         * when runs only its first matching branch, so the last-position branch takes effect only
         * when the list has five or more items. With exactly five items, position 4 goes to
         * setDataAtPositionFour, but with four items position 3 is drawn as the fourth step. Any
         * position from 4 up that is not the last matches no branch, so onBind changes nothing for
         * it.
         */
        fun onBind(applicationStatusListData: ApplicationStatusList) {
            // The last item in the list always shows the final (funded) step.
            when (absoluteAdapterPosition) {
                0 -> setDataAtPositionZero(viewBinding, applicationStatusListData)
                1 -> setDataAtPositionOne(viewBinding, applicationStatusListData)
                2 -> setDataAtPositionTwo(viewBinding, applicationStatusListData)
                3 -> setDataAtPositionThree(viewBinding, applicationStatusListData)
                statusList.size - 1 -> setDataAtPositionFour(viewBinding, applicationStatusListData)
            }
        }
    }

    /**
     * Each row's id is its position.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Inflates without attaching, since RecyclerView attaches the row itself, and hands the
     * parent's context to the holder for drawables.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ApplicationStatusItemViewHolder {
        return ApplicationStatusItemViewHolder(
            ItemApplicationCalendaringPanelBinding.
            inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context
        )
    }

    /**
     * One row per status entry.
     */
    override fun getItemCount() = statusList.size

    /**
     * onBind chooses the row layout from the holder's absoluteAdapterPosition, not from this
     * position argument.
     */
    override fun onBindViewHolder(holder: ApplicationStatusItemViewHolder, position: Int) {
        holder.onBind(statusList[position])
    }
}
