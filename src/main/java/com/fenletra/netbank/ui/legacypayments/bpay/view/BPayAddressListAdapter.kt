/*
 * Binds address-book rows to a RecyclerView and expects a header row at index 0, followed by
 * biller rows. setData replaces the whole list, and getItemViewType picks the header or biller
 * layout for each row. Each holder's bind routes clicks to the Behaviour callbacks. A biller row
 * shows an index letter when its header-name initial differs from the previous row's.
 * isDeleteEnabled switches rows between a visible delete icon and swipe handling. Biller positions
 * passed to and from callers exclude the header offset.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.domain.Biller
import com.fenletra.netbank.ui.legacypayments.R
import com.fenletra.netbank.ui.legacypayments.databinding.BpayListHeaderBinding
import com.fenletra.netbank.ui.legacypayments.databinding.BpayViewHolderBinding
import com.fenletra.netbank.ui.legacypayments.utils.SwipeUtils
import java.util.Locale

private const val TYPE_HEADER = 0
private const val TYPE_ITEM = 1

public class BPayAddressListAdapter(public val behaviour: Behaviour) :
    RecyclerView.Adapter<BPayAddressListAdapter.BaseViewHolder>() {

    /**
     * Rows indexed by adapter position, header included, and replaced wholesale by setData.
     */
    private val billers: ArrayList<BPayAddressBookListItem> = ArrayList()

    /**
     * Each BillerViewHolder reads this at bind time, so change it through showDeleteBPayButton to
     * get visible rows rebound.
     */
    public var isDeleteEnabled: Boolean = false

    public override fun getItemCount(): Int = billers.size

    /**
     * Row event callbacks; positions given to onDeleteItemRequested exclude the header row.
     */
    interface Behaviour {
        fun onBPayAddressClicked(biller: Biller, headerLocation: IntArray, billerLocation: IntArray)

        fun onDeleteItemRequested(utilityId: String, position: Int)

        fun onHeaderClicked()
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun setData(data: List<BPayAddressBookListItem>) {
        // Clearing and refilling keeps the same list instance, and with no diff computed a full
        // refresh follows.
        billers.clear()
        billers.addAll(data)
        notifyDataSetChanged()
    }

    // The list starts with a header row, so biller positions are offset by one.
    public fun deleteBiller(position: Int) {
        billers.removeAt(position + 1)
        notifyItemRemoved(position + 1)
        // Later rows shift up, so they are rebound to refresh the positions captured in their
        // click listeners and index-letter checks; e.g. deleting biller 2 removes adapter row 3
        // and rebinds from row 3 on.
        notifyItemRangeChanged((position + 1), itemCount)
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun showDeleteBPayButton(isDeleteEnabled: Boolean) {
        this.isDeleteEnabled = isDeleteEnabled
        // Full refresh, because every biller row's delete icon and touch listener depend on the
        // flag.
        notifyDataSetChanged()
    }

    public override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // position is the adapter position, so BillerViewHolder treats 1 as the first biller.
        holder.bind(billers[position], position, behaviour)
    }

    /**
     * Any view type other than TYPE_HEADER inflates a biller row.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        TYPE_HEADER -> {
            val binding = BpayListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        }

        else -> {
            val binding = BpayViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BillerViewHolder(binding)
        }
    }

    /**
     * Compares only the first character of each header name, ignoring case, so "apple" and "Avis"
     * match; both names must be non-empty for substring(0, 1).
     */
    private fun sameLeadingLetter(bpay1: Biller, bpay2: Biller): Boolean {
        val billerHeaderNameFirsChar = bpay1.billerHeaderName.substring(0, 1)
        val otherBillerHeaderNameFirsChar = bpay2.billerHeaderName.substring(0, 1)

        return billerHeaderNameFirsChar.equals(otherBillerHeaderNameFirsChar, true)
    }

    /**
     * True only when the previous row is a biller with a different initial, so a header above
     * returns false and position 1 must be checked by the caller. The casts require position ≥ 1
     * and a biller row at position.
     */
    private fun shouldShowIndexLetter(position: Int): Boolean {
        return billers[position - 1] is BillerListItem &&
            !sameLeadingLetter(
                (billers[position] as BillerListItem).biller,
                (billers[position - 1] as BillerListItem).biller
            )
    }

    public override fun getItemViewType(position: Int): Int = if (billers[position] is HeaderListItem) TYPE_HEADER
    else TYPE_ITEM

    public inner class HeaderViewHolder(private val viewBinding: BpayListHeaderBinding) :
        BaseViewHolder(viewBinding.root) {

        public override fun bind(item: BPayAddressBookListItem?, position: Int, behaviour: Behaviour) {
            if (item is HeaderListItem) {
                // Only a HeaderListItem gets the click listener.
                viewBinding.root.setOnClickListener {
                    behaviour.onHeaderClicked()
                }
            }
        }
    }

    public inner class BillerViewHolder(private val viewBinding: BpayViewHolderBinding) :
        BaseViewHolder(viewBinding.root) {

        private fun bindBillerInformation(item: BillerListItem) {
            // With a nickname, the nickname becomes the title and the biller name moves to the
            // detail line; otherwise the name is the title and the detail line is removed from
            // layout.
            if (item.biller.nickName.isNullOrEmpty()) {
                viewBinding.bpayBillerTitle.text = item.biller.billerName
                viewBinding.bpayBillerDetail.visibility = View.GONE
            } else {
                viewBinding.bpayBillerTitle.text = item.biller.nickName
                viewBinding.bpayBillerDetail.visibility = View.VISIBLE
                viewBinding.bpayBillerDetail.text = item.biller.billerName
            }

            // Fills bpay_biller_code_ref with the biller code, then the customer reference.
            viewBinding.bpayBillerId.text = viewBinding.bpayBillerId.context.getString(
                R.string.bpay_biller_code_ref,
                item.biller.billerCode,
                item.biller.customerReferenceNumber
            )
        }

        private fun bindIndexLetterView(item: BillerListItem, position: Int) {
            viewBinding.bpayAddressBookHeader.apply {
                // Position 1 is the first biller after the header, so it always starts a letter
                // group; e.g. rows Amex, Apple, Bupa show A above Amex and B above Bupa only.
                if (position == 1 || shouldShowIndexLetter(position)) {
                    // The shown letter is upper-cased in the default locale, while the content
                    // description uses the raw first character.
                    text = item.biller.billerHeaderName[0].toString().uppercase(Locale.getDefault())
                    contentDescription = "${item.biller.billerHeaderName[0]} " + context.getString(
                        R.string.bpay_biller_heading
                    )
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        private fun doOnListItemClicked(item: BillerListItem, behaviour: Behaviour) {
            // The on-screen (x, y) of the index letter and biller id views go to the callback with
            // the biller.
            val locAlphabet = IntArray(2)
            viewBinding.bpayAddressBookHeader.getLocationOnScreen(locAlphabet)

            val locBiller = IntArray(2)
            viewBinding.bpayBillerId.getLocationOnScreen(locBiller)

            behaviour.onBPayAddressClicked(
                item.biller,
                locAlphabet,
                locBiller
            )
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun setupDeleteState(item: BillerListItem, position: Int) {
            // In delete mode the icon is shown and the foreground's touch listener is cleared;
            // otherwise the icon is invisible but keeps its space, and SwipeUtils handles touch.
            if (isDeleteEnabled) {
                viewBinding.bpayDeleteItem.visibility = View.VISIBLE
                viewBinding.bpayDeleteItem.contentDescription = viewBinding.bpayBillerId
                    .context.getString(R.string.bpay_biller_delete) +
                    (if (item.biller.nickName.isNullOrEmpty()) item.biller.billerName else item.biller.nickName)

                viewBinding.foregroundLayout.setOnTouchListener(null)
            } else {
                viewBinding.bpayDeleteItem.visibility = View.INVISIBLE
                viewBinding.foregroundLayout.setOnTouchListener(SwipeUtils(viewBinding.foregroundLayout, false))
            }

            // Both delete controls report position - 1, the index without the header, matching
            // deleteBiller's offset.
            viewBinding.deleteBiller.setOnClickListener {
                behaviour.onDeleteItemRequested(item.biller.utilityId, (position - 1))
            }

            viewBinding.bpayDeleteItem.setOnClickListener {
                behaviour.onDeleteItemRequested(item.biller.utilityId, (position - 1))
            }
        }

        private fun setupRootView(item: BillerListItem) {
            viewBinding.foregroundLayout.apply {
                // Clears any horizontal offset left on a recycled view.
                translationX = 0.toFloat()
                // The accessibility text spells out the biller code and reference via
                // AccessibilityUtils.convertNumberToWords.
                contentDescription = viewBinding.bpayBillerId.context.getString(
                    R.string.bpay_new_list_item_description,
                    item.biller.nickName,
                    item.biller.billerName,
                    AccessibilityUtils.convertNumberToWords(item.biller.billerCode),
                    AccessibilityUtils.convertNumberToWords(item.biller.customerReferenceNumber)
                )

                setOnClickListener {
                    doOnListItemClicked(item, behaviour)
                }
            }
        }

        /**
         * Items that are not BillerListItem leave the recycled view unchanged.
         */
        public override fun bind(item: BPayAddressBookListItem?, position: Int, behaviour: Behaviour) {
            if (item is BillerListItem) {
                this.setupRootView(item)
                this.setupDeleteState(item, position)
                this.bindIndexLetterView(item, position)
                this.bindBillerInformation(item)
            }
        }
    }

    /**
     * Common type, so onBindViewHolder binds header and biller holders without checking their
     * class.
     */
    public abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        public abstract fun bind(item: BPayAddressBookListItem?, position: Int, behaviour: Behaviour)
    }
}
