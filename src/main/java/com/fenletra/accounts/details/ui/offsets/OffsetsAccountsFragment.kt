/*
 * Shows offset accounts in a list by turning view-model output into UI and row clicks into
 * intentions. Loading and Loaded states show or hide the progress dialog and feed items to the
 * adapter, and OpenSsoPage events open a link. Rows reach onClickSwitchAccountToOffset through the
 * behaviour interface, and that call becomes a ClickSwitchAccountToOffset intention.
 * handleViewState needs the adapter that onViewCreated creates, so a Loaded state cannot be
 * applied before the view exists.
 */
package com.fenletra.accounts.details.ui.offsets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails
import com.fenletra.accounts.details.ui.R
import com.fenletra.accounts.details.ui.databinding.FragmentOffsetsBinding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.domain.Account

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
internal class OffsetsAccountsFragment :
    Hilt_OffsetsAccountsFragment<OffsetsAccountsState, OffsetsAccountsEvent, OffsetsAccountsIntention, OffsetsAccountsViewModel>(),
    OffsetsAccountsBaseViewHolder.OffsetsAccountsBehaviour, CommonDialogs, Deeplinking {

    override val viewModel: OffsetsAccountsViewModel by viewModels()
    private var viewBinding: FragmentOffsetsBinding by viewBinding()

    /**
     * Only assigned when the host is an AppCompatActivity; reading it earlier or otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var offsetsAccountsAdapter: OffsetsAccountsAdapter

    override fun handleEvent(event: OffsetsAccountsEvent) {
        when (event) {
            is OffsetsAccountsEvent.OpenSsoPage -> openLink(this, event.url, true)
        }
    }

    /**
     * Loaded hides the dialog before touching the list, so the spinner is cleared even when no
     * activity is attached.
     */
    override fun handleViewState(viewState: OffsetsAccountsState) {
        when (viewState) {
            is OffsetsAccountsState.Loading -> showProgressDialog(this)
            is OffsetsAccountsState.OffsetsAccountsLoaded -> {
                hideProgressDialog(this)
                // A detached fragment skips the list update; the items in that state are not
                // applied.
                if (activity != null) {
                    offsetsAccountsAdapter.loadItems(viewState.items)
                }
            }
        }
    }

    override fun onClickSwitchAccountToOffset() {
        viewModel.onIntention(OffsetsAccountsIntention.ClickSwitchAccountToOffset)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOffsetsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.run {
            // Inside run, this is the activity, so the qualified this is needed to reach the
            // fragment's getString and to pass the fragment as the adapter's behaviour.
            setTitle(this@OffsetsAccountsFragment.getString(R.string.offsets_account_title))
            // The activity serves as the layout manager's Context.
            viewBinding.accountsList.layoutManager = LinearLayoutManager(this)
            offsetsAccountsAdapter = OffsetsAccountsAdapter(this@OffsetsAccountsFragment)
            viewBinding.accountsList.adapter = offsetsAccountsAdapter
        }
    }

    companion object {
        /**
         * Takes java.util.ArrayList because Bundle.putParcelableArrayList requires one; the list
         * and account go into arguments under OFFSETS and ACCOUNT, which Android restores when the
         * fragment is recreated.
         */
        fun newInstance(account: Account, offsetsAccounts: ArrayList<HomeLoanDetails.OffsetAccount>) =
            OffsetsAccountsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(OFFSETS, offsetsAccounts)
                    putParcelable(ACCOUNT, account)
                }
            }
    }
}
