/*
 * Shows a name-sorted list of accounts that is handed in through fragment arguments, with search
 * filtering, an empty state and a new-payee button. The host activity is cast to
 * NetBankAddressBook on attach and receives the search, new-contact and adapter callbacks.
 * newContactInstance serializes the list into the arguments, and onViewCreated reads the list
 * back, sorts it and gives it to the adapter. Deletions reported by the adapter through
 * onContactDeleted remove the matching entry and then re-apply the current search query.
 */
package com.fenletra.netbank.feature.payments.social.account.presenter

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.databinding.FragmentBsbContactsBinding
import com.fenletra.netbank.feature.payments.model.Account
import com.fenletra.netbank.feature.payments.social.account.NetBankAddressBookContract
import com.fenletra.netbank.feature.payments.transfer.view.AccountContactsAdapterV2
import com.fenletra.netbank.utils.RecyclerItemDecoration

class AccountContactFragment : Fragment(), NetBankAddressBookContract.ContactDeleteListener {

    private lateinit var searchLayout: LinearLayout
    private lateinit var searchPayee: SearchView
    private lateinit var buttonNewPayee: Button
    private lateinit var listViewContacts: RecyclerView
    private lateinit var contactsAdapter: AccountContactsAdapterV2
    private lateinit var emptyView: RelativeLayout
    /**
     * Stays null when the arguments or the extra are missing; showHideEmptyView treats null the
     * same as an empty list.
     */
    private var contacts: ArrayList<Account>? = null

    private lateinit var netBankAddressBook: NetBankAddressBookContract.NetBankAddressBook

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement NetBankAddressBook, so this
        // fragment can only live in such an activity.
        netBankAddressBook = context as NetBankAddressBookContract.NetBankAddressBook
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentBsbContactsBinding.inflate(inflater, container, false)
        listViewContacts = binding.listViewBsbContacts
        searchLayout = binding.searchLayout
        searchPayee = binding.searchPayee
        emptyView = binding.emptyView
        buttonNewPayee = binding.buttonNewPayee
        return binding.root
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listViewContacts.layoutManager = LinearLayoutManager(context)
        listViewContacts.addItemDecoration(RecyclerItemDecoration(context))

        // Passing this as the delete listener is how the adapter reaches onContactDeleted and
        // onRefreshContacts.
        contactsAdapter = AccountContactsAdapterV2(netBankAddressBook, this)

        listViewContacts.applyEdgeToEdgePadding(false, true, 0)

        contacts = arguments?.let {
            // From API 33 the typed getSerializable overload is used; both branches still need an
            // unchecked cast to ArrayList<Account>, which the suppression covers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXTRA_ACCOUNTS, ArrayList::class.java) as ArrayList<Account>?
            } else {
                it.getSerializable(EXTRA_ACCOUNTS) as ArrayList<Account>?
            }
        }

        contacts?.let {
            // Sorts in place before the list reaches the adapter, so both the full list and the
            // filter list start in name order.
            it.sortWith(Account.ACCOUNT_NAME_COMPARATOR)
            contactsAdapter.accounts = it
            contactsAdapter.filterList = it
            contactsAdapter.attachToRecyclerView(listViewContacts, null, false, false)
        }

        // Runs even when no contacts were read, so a missing or empty list shows the empty view
        // and hides search.
        showHideEmptyView()

        buttonNewPayee.setOnClickListener { netBankAddressBook.onOptionNewContactClicked() }
    }

    override fun onResume() {
        super.onResume()
        // Casting the activity assumes an AppCompatActivity host; both the action bar title and
        // the window title are set to the same string.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setTitle(com.fenletra.netbank.R.string.action_bar_title_pay_someone)
        (activity as AppCompatActivity).setTitle(com.fenletra.netbank.R.string.action_bar_title_pay_someone)
    }

    /**
     * Removes only the first account whose beneficiaryId matches. Returning straight after
     * removeAt stops the iterator behind forEachIndexed from advancing over the shrunk list, which
     * would throw ConcurrentModificationException. For example, with three contacts and a match at
     * index 1, the list drops to two and the loop ends.
     */
    override fun onContactDeleted(contactId: String) {
        contacts?.forEachIndexed { i, account ->
            if (account.beneficiaryId == contactId) {
                contacts?.removeAt(i)
                // When the last contact is removed, this hides the list and search box and shows
                // the empty view.
                showHideEmptyView()
                contactsAdapter.notifyDataSetChanged()
                // Re-filters with the query still in the box so the filtered list no longer shows
                // the deleted contact.
                contactsAdapter.filter.filter(searchPayee.query)
                return
            }
        }
    }

    override fun onRefreshContacts() {
        contactsAdapter.notifyDataSetChanged()
    }

    /**
     * Is called from showHideEmptyView each time contacts exist; the setters replace the earlier
     * listeners rather than adding more.
     */
    private fun setUpSearchView() {

        searchPayee.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                netBankAddressBook.onSearchClicked()
            }
        }

        searchPayee.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(s: String): Boolean {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false
            }

            override fun onQueryTextChange(searchString: String): Boolean {
                // Filters on every keystroke through the adapter's Filter.
                contactsAdapter.filter.filter(searchString)
                return false
            }
        })
    }

    private fun showHideEmptyView() {
        if (contacts.orEmpty().isEmpty()) {
            emptyView.visibility = View.VISIBLE
            searchLayout.visibility = View.GONE
            listViewContacts.visibility = View.GONE
        } else {
            searchLayout.visibility = View.VISIBLE
            setUpSearchView()
            emptyView.visibility = View.GONE
            listViewContacts.visibility = View.VISIBLE
        }
    }

    companion object {
        const val EXTRA_ACCOUNTS = "accounts"

        /**
         * Putting the list in the arguments bundle lets it be read again when the fragment is
         * recreated.
         */
        fun newContactInstance(contacts: ArrayList<Account>): AccountContactFragment {
            val fragment = AccountContactFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_ACCOUNTS, contacts)
            fragment.arguments = bundle
            return fragment
        }
    }
}
