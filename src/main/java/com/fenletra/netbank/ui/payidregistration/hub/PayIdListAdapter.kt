package com.fenletra.netbank.ui.payidregistration.hub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.ellipsizeStartOfLastLine
import com.fenletra.netbank.data.services.payments.dto.AliasStatus
import com.fenletra.netbank.ui.payidregistration.R
import com.fenletra.netbank.ui.payidregistration.databinding.ViewholderPayidHeaderBinding
import com.fenletra.netbank.ui.payidregistration.databinding.ViewholderPayidHubDetailsBinding

/**
 * Responsible for binding the correct PayId data the repective [ViewHolder]s.
 *
 * @param addPayIdListener a callback which tracks the add-payid-button clicked events.
 * @param settingsListener a callback which tracks the list item clicked events.
 */
class PayIdListAdapter(private val addPayIdListener: () -> Unit, private val settingsListener: (PayIdItemData) -> Unit ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_HEADER = 1
    }

    private val items = ArrayList<PayIdData>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header. This relies on setPayIdList putting the header first,
        // so the list is never empty once set.
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Every holder from onCreateViewHolder implements PayIdViewHolder, so this cast holds for both
     * view types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PayIdViewHolder).setData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val viewBinding = ViewholderPayidHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderHolder(viewBinding, addPayIdListener)
        } else {
            val viewBinding = ViewholderPayidHubDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemHolder(viewBinding, settingsListener)
        }
    }

    /**
     * Sets the corresponding list containg PayIds.
     *
     * @param payIdItems a [List] of [PayIdItemData].
     * @param headerItem the item shown as the first (header) row.
     */
    internal fun setPayIdList(payIdItems: List<PayIdItemData>, headerItem: PayIdHeaderData) {
        items.clear()
        // The header is inserted first to match getItemViewType. With no PayIDs, the list still
        // has one row.
        items.add(headerItem)
        items.addAll(payIdItems)
        notifyDataSetChanged()
    }

    interface PayIdViewHolder {

        fun setData(payIdData: PayIdData)
    }

    class PayIdHeaderData : PayIdData()

    class ItemHolder(private val viewBinding: ViewholderPayidHubDetailsBinding, private val settingsListener:  (PayIdItemData) -> Unit) :
        RecyclerView.ViewHolder(viewBinding.root), PayIdViewHolder {

        override fun setData(payIdData: PayIdData) {
            // This cast holds because ItemHolder is only created for positions after 0, which
            // setPayIdList fills with PayIdItemData.
            val pData = payIdData as PayIdItemData
            viewBinding.payId.apply {
                text = pData.payId
                // The PayID text is limited to two lines, ellipsized at the start of the last one.
                ellipsizeStartOfLastLine(2)
                // The content description spells the PayID's numbers as words for screen readers.
                contentDescription = AccessibilityUtils.convertNumberToWords(pData.payId)
            }
            // Account information
            setAccount(pData)
            setStatusIcon(pData.status)
            setStatusTitle(pData.status)
            // Setup the listeners
            viewBinding.root.setOnClickListener {
                settingsListener.invoke(pData)
            }
        }

        private fun setAccount(payIdItemData: PayIdItemData) {
            with(viewBinding) {
                // Adjust the binding based on how the view should present
                val accountName = accountName
                val accountNumber = accountNumber
                // LINKED_ACCOUNT_NOT_FOUND takes priority over any account fields, showing only an
                // "unavailable" message.
                if (AliasStatus.LINKED_ACCOUNT_NOT_FOUND == payIdItemData.status) {
                    accountName.text = itemView.resources.getText(R.string.payid_registration_account_details_unavailable)
                    accountName.visibility = View.VISIBLE
                    accountNumber.visibility = View.GONE
                } else if (payIdItemData.accountName != null && payIdItemData.accountNumber != null) {
                    accountName.text = payIdItemData.accountName
                    accountNumber.text = payIdItemData.accountNumber
                    accountName.visibility = View.VISIBLE
                    accountNumber.visibility = View.VISIBLE
                } else {
                    // If for one reason or another we won't know the account name, lets show
                    // nothing just to be safe.
                    accountName.visibility = View.GONE
                    accountNumber.visibility = View.GONE
                }
            }
        }

        /**
         * Sets the corresponding icon ad display it.
         * Does not render the icon if the icon can't be resolved.
         *
         * @param status of type [AliasStatus]
         */
        private fun setStatusIcon(status: AliasStatus) {
            val icon = PayIdStatusHelper.getStatusIcon(status)
            val statusIcon = viewBinding.statusIcon
            // A 0 value means the helper has no icon for this status, so the view is hidden rather
            // than set to an invalid resource.
            if (icon == 0) { // No resource found
                statusIcon.visibility = View.GONE
            } else {
                statusIcon.visibility = View.VISIBLE
                statusIcon.setImageResource(icon)
            }
        }

        /**
         * Sets the corresponding title.
         * If no matching title can be reflected by status, the view gets hidden.
         *
         * @param status of type [AliasStatus]
         */
        private fun setStatusTitle(status: AliasStatus) {
            val statusTitle = PayIdStatusHelper.getStatusTitle(status)
            val textView = viewBinding.statusTitle
            // A 0 value means no title; the visibility is reset each bind so recycled holders
            // don't keep an old title.
            if (statusTitle == 0) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = viewBinding.root.resources.getText(statusTitle)
            }
            val statusTitleCD = PayIdStatusHelper.getStatusTitleContentDescription(status)
            // The content description is cleared when none exists, so a recycled view does not
            // keep the previous item's description.
            if (statusTitleCD != 0) {
                textView.contentDescription = viewBinding.root.resources.getText(statusTitleCD)
            } else {
                textView.contentDescription = null
            }
        }
    }

    class HeaderHolder(private val viewBinding: ViewholderPayidHeaderBinding, private val addPayIdListener: () -> Unit)
        : RecyclerView.ViewHolder(viewBinding.root), PayIdViewHolder {

        override fun setData(payIdData: PayIdData) {
            // Both the icon and the surrounding view start the add flow; the header item's data is
            // ignored.
            viewBinding.addIcon.setOnClickListener { addPayIdListener.invoke() }
            viewBinding.addPayIdView.setOnClickListener { addPayIdListener.invoke() }
        }
    }
}
