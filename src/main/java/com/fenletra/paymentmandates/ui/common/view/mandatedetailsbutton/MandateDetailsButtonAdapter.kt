/*
 * Renders mandate action buttons in a RecyclerView, one row per MandateDetailsButtonData. Callers
 * replace the whole list through populate, and onBindViewHolder hands each item to its holder.
 * Each row layout holds two buttons, and bind shows exactly one: the subtle button for CANCEL and
 * the secondary button for every other action. The label comes from content text when present,
 * otherwise from a string resource. A click runs the item's callback if it has one.
 */
package com.fenletra.paymentmandates.ui.common.view.mandatedetailsbutton

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.data.services.payments.dto.AllowedAction
import com.fenletra.paymentmandates.ui.R
import com.fenletra.paymentmandates.ui.databinding.MandateDetailsButtonBinding

@SuppressLint("NotifyDataSetChanged")
internal class MandateDetailsButtonAdapter :
    RecyclerView.Adapter<MandateDetailsButtonAdapter.MandateDetailsButtonViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; only populate notifies the adapter
     * after changing it.
     */
    val items = arrayListOf<MandateDetailsButtonData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MandateDetailsButtonViewHolder {
        return MandateDetailsButtonViewHolder(
            MandateDetailsButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MandateDetailsButtonViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Replaces rather than appends: a list of three followed by a list of two leaves two rows, and
     * an empty list leaves none.
     */
    fun populate(mandateDetailsButtonList: List<MandateDetailsButtonData>) {
        items.clear()
        items.addAll(mandateDetailsButtonList)

        // Redraws every row because no per-item diff is computed, which is why the class
        // suppresses the NotifyDataSetChanged lint warning.
        notifyDataSetChanged()
    }

    internal class MandateDetailsButtonViewHolder(
        private val itemBinding: MandateDetailsButtonBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        // Content-provided label for the action, falling back to the bundled string resource
        private fun getButtonText(item: MandateDetailsButtonData) = with(itemBinding) {
            // Each listed action maps to its own content field and resource, and any other
            // AllowedAction value gets an empty label. The resource lookup uses the secondary
            // button's context even when the label goes on the subtle button.
            when (item.action) {
                AllowedAction.AUTHORISE -> {
                    item.paymentMandatesContent?.agreementDetails?.buttonLabelAuthorise
                        ?: mandateSecondaryCenterButton.context.getString(R.string.authorise_button_label)
                }
                AllowedAction.DECLINE -> {
                    item.paymentMandatesContent?.agreementDetails?.buttonLabelDecline
                        ?: mandateSecondaryCenterButton.context.getString(R.string.decline_button_label)
                }
                AllowedAction.AUTHORISE_AMENDMENT -> {
                    item.paymentMandatesContent?.agreementDetails?.buttonLabelAuthoriseChanges
                        ?: mandateSecondaryCenterButton.context.getString(R.string.authorise_button_label_reauthorisation)
                }
                AllowedAction.DECLINE_AMENDMENT -> {
                    item.paymentMandatesContent?.agreementDetails?.buttonLabelDeclineChanges
                        ?: mandateSecondaryCenterButton.context.getString(R.string.decline_button_label_reauthorisation)
                }
                AllowedAction.SUSPEND -> {
                    item.paymentMandatesContent?.agreementDetails?.buttonLabelPause
                        ?: mandateSecondaryCenterButton.context.getString(R.string.mandate_pause_button_label)
                }
                AllowedAction.RESUME -> {
                    item.paymentMandatesContent?.agreementDetails?.buttonLabelResume
                        ?: mandateSecondaryCenterButton.context.getString(R.string.mandate_resume_button_label)
                }
                AllowedAction.CANCEL -> {
                    item.paymentMandatesContent?.agreementDetails?.buttonLabelCancel
                        ?: mandateSecondaryCenterButton.context.getString(R.string.mandate_cancel_button_label)
                }
                else -> {
                    ""
                }
            }
        }

        fun bind(item: MandateDetailsButtonData) = with(itemBinding) {
            // Both buttons' visibility is set in each branch because holders are recycled: a row
            // that showed CANCEL and is rebound to DECLINE must hide the subtle button again.
            if (item.action == AllowedAction.CANCEL) {
                mandateSubtleCenterButton.text = getButtonText(item)
                // With a null onButtonClicked the button stays clickable but does nothing.
                mandateSubtleCenterButton.setOnClickListener {
                    item.onButtonClicked?.invoke()
                }
                mandateSubtleCenterButton.isVisible = true
                mandateSecondaryCenterButton.isVisible = false
            } else {
                mandateSecondaryCenterButton.text = getButtonText(item)
                mandateSecondaryCenterButton.setOnClickListener {
                    item.onButtonClicked?.invoke()
                }
                mandateSecondaryCenterButton.isVisible = true
                mandateSubtleCenterButton.isVisible = false
            }
        }
    }
}
