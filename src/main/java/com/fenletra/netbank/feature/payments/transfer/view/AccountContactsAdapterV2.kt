/*
 * Shows address-book accounts as swipeable rows grouped under letter headers, with tap, delete and
 * name search. The caller fills filterList with the full set and accounts with the rows to show.
 * AccountsFilter searches filterList and writes its result back into accounts. Binding reads only
 * accounts. Each row's views carry their Account in the view tag, so a click can pass that account
 * to netBankAddressBook without a position lookup, and a delete also passes the listener along.
 */
package com.fenletra.netbank.feature.payments.transfer.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.AddressBookViewHolderBinding
import com.fenletra.netbank.feature.payments.model.Account
import com.fenletra.netbank.feature.payments.social.account.NetBankAddressBookContract
import com.fenletra.netbank.ui.legacypayments.utils.SwipeUtils
import com.fenletra.widgets.ItemTouchUtils

import java.util.Locale

class AccountContactsAdapterV2(
    private val netBankAddressBook: NetBankAddressBookContract.NetBankAddressBook,
    private val listener: NetBankAddressBookContract.ContactDeleteListener
) : ItemTouchUtils.Adapter<ItemTouchUtils.ItemHolder>(), Filterable {

    /**
     * Rows currently displayed. Any assignment, including the one from publishResults, redraws the
     * whole list, so it can hold either the full set or a filtered subset of filterList.
     */
    var accounts: ArrayList<Account> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Source list for searching. Nothing here modifies it, so it must be filled before a search
     * can match anything.
     */
    var filterList: ArrayList<Account> = ArrayList()

    override fun getItemCount() = accounts.size

    /**
     * Item IDs come straight from beneficiaryId, so two rows with the same beneficiaryId get the
     * same ID.
     */
    override fun getItemId(position: Int): Long = accounts[position].beneficiaryId.toLong()

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): ItemTouchUtils.ItemHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = AddressBookViewHolderBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindItemHolder(holder: ItemTouchUtils.ItemHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(binding: AddressBookViewHolderBinding) :
        ItemTouchUtils.ItemHolder(binding.root), View.OnClickListener {

        val foregroundLayout: RelativeLayout = binding.foregroundLayout
        private val headerRow: TextView = binding.addressBookHeader
        val accountName: TextView = binding.accountName
        private val accountNo: TextView = binding.accountNo
        val deletePayee: ImageView = binding.deletePayee
        private val backgroundLayout: LinearLayout = binding.backgroundLayout

        /**
         * The holder itself is the click target for all three views, and onClick branches on the
         * view id to tell them apart.
         */
        init {
            // Registers the click listener through the AppDynamics instrumentation
            com.appdynamics.eumagent.runtime.c.C(foregroundLayout, this)
            com.appdynamics.eumagent.runtime.c.C(backgroundLayout, this)
            com.appdynamics.eumagent.runtime.c.C(deletePayee, this)
            setAccessibilityDelegates()
        }

        private fun setAccessibilityDelegates() {
            // One delegate serves both the row and the delete icon, and it chooses the spoken
            // action label from the host view's id. Only those two views get it, so the empty
            // label is a fallback.
            val accessibilityDelegateCompat = object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View, info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val actionLabel: CharSequence = when (host.id) {

                        R.id.foreground_layout -> {
                            foregroundLayout.resources
                                    .getString(R.string.pay_someone_slide_description)
                        }

                        // The label is built when the node is queried, so it reads the name
                        // currently bound, e.g. the delete text, a space, then that row's name.
                        R.id.delete_payee -> {
                            deletePayee.resources
                                    .getString(R.string.btn_delete) + " " + accountName.text
                        }

                        else -> ""
                    }
                    info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK, actionLabel
                    ))
                }
            }
            ViewCompat.setAccessibilityDelegate(foregroundLayout, accessibilityDelegateCompat)
            ViewCompat.setAccessibilityDelegate(deletePayee, accessibilityDelegateCompat)
        }

        fun bind(position: Int) {

            val account = accounts[position]

            //Header management
            val header: String

            headerRow.apply {
                // The header shows on the first row and wherever the first letter changes from the
                // row above, ignoring case. For "Alice", "adam", "Bob" the headers are A, none, B.
                // Position 0 is checked first so that position - 1 is never read there.
                if (position == 0 || differentLeadingLetter(
                                accounts[position],
                                accounts[position - 1]
                        )) {
                    // Takes the first character, so beneficiaryName must not be empty.
                    header = account.beneficiaryName[0].uppercaseChar().toString()

                    headerRow.text = header
                    headerRow.contentDescription = "$header " + resources.getText(R.string.heading)

                    visibility = View.VISIBLE
                    setOnTouchListener(null)
                } else {
                    visibility = View.GONE
                }
            }

            //Sets data for viewholder
            accountName.text = account.beneficiaryName

            //store data in view
            foregroundLayout.tag = account
            // The views are tagged on every bind because holders are recycled, and onClick depends
            // on the tag naming the current row's account.
            backgroundLayout.tag = account
            deletePayee.tag = account

            // With bsb "123456" and accountNumber "98765432" this shows "123-456 98765432".
            accountNo.text = String
                    .format(
                        Locale.ENGLISH,
                            "%s %s",
                        formattedBsb(account.bsb),
                            account.accountNumber
            )
            // TalkBack reads the BSB and account number as words instead of the formatted digits.
            accountNo.contentDescription = accountNo.context
                    .getString(
                        R.string.address_book_entry_talkback,
                        AccessibilityUtils.convertNumberToWords(account.bsb),
                        AccessibilityUtils.convertNumberToWords(account.accountNumber),
                        accountNo.context.getString(R.string.payments_address_book_description)
                    )

            // Resets the swipe position and attaches the swipe handler
            foregroundLayout.translationX = 0f
            // translationX is reset first because a recycled holder may still be offset from an
            // earlier swipe. A new swipe handler is then attached for this row.
            foregroundLayout.setOnTouchListener(
                    SwipeUtils(foregroundLayout, false)
            )
        }

        override fun onClick(view: View) {
            // Relies on bind having set an Account tag on every view this holder listens to.
            val item = view.tag as Account

            when (view.id) {
                R.id.foreground_layout -> {
                    netBankAddressBook.onAddressBookClicked(item, null)
                }

                R.id.background_layout,
                R.id.delete_payee -> {
                    // Rebinding sets every row's translationX back to 0, so the swiped row closes
                    // before the delete request goes out.
                    notifyDataSetChanged()
                    netBankAddressBook.onDeleteContact(item.beneficiaryId, listener)
                }
            }
        }
    }

    /**
     * Checks if 2 accounts have different leading letters (a, b, c etc), ignoring case
     * @param a1 your account
     * @param a2 the other account to compare yours to
     * @return a boolean value indicating if leading letters are different
     */
    private fun differentLeadingLetter(a1: Account, a2: Account): Boolean {
        // Compares only the first character, ignoring case, so "adam" and "Alice" count as the
        // same letter. Both names must be non-empty.
        return !a1.beneficiaryName.substring(0, 1).equals(a2.beneficiaryName.substring(0, 1), true)
    }

    private fun formattedBsb(bsb: String): String {
        // Splits after the third character, e.g. "123456" becomes "123-456". Needs at least three
        // characters.
        return String.format("%s-%s", bsb.substring(0, 3), bsb.substring(3, bsb.length))
    }

    override fun getFilter(): Filter {
        return AccountsFilter()
    }

    inner class AccountsFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            if (constraint.isNotEmpty()) {
                val filteredList = filterList.filter {
                    // Case-insensitive substring match, so "ann" matches "Joanne".
                    it.beneficiaryName.contains(constraint, true)
                } as ArrayList<Account>
                filterResults.count = filteredList.size
                filterResults.values = filteredList
            } else {
                // An empty query returns filterList itself, so after publishing, accounts and
                // filterList refer to the same list object.
                filterResults.count = filterList.size
                filterResults.values = filterList
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Assigning through the setter already redraws once. The call below redraws again.
            accounts = results.values as ArrayList<Account>
            notifyDataSetChanged()
        }
    }
}
