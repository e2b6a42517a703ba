/*
 * Hosts the awards hub list: it builds its view model from the account number kept in its
 * arguments, draws the states and events it receives, and turns each click handler shown here into
 * an ItemClicked intention. Loading, success and error states map to progress and error calls on
 * the host's callback, and a success state rebuilds the RecyclerView with the new list. Events for
 * a generic error or a deep link go to the same callback. The callback exists only between
 * onAttach and onDetach, and only if the host implements AwardsHubCallback, so every use is a safe
 * call that does nothing otherwise.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubFragmentBinding
import com.fenletra.creditcardawards.awardshub.ui.event.HubEvent
import com.fenletra.creditcardawards.awardshub.ui.event.HubIntention
import com.fenletra.creditcardawards.awardshub.ui.event.HubState
import com.fenletra.creditcardawards.awardshub.ui.listener.AwardsHubCallback
import com.fenletra.honeycomb.extensions.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AwardsHubFragment : Hilt_AwardsHubFragment<HubState, HubEvent, HubIntention, AwardsHubViewModel>(), AwardsHubAdapter.Behaviour {

    companion object {
        /**
         * newInstance writes the account number under this key and the view model factory reads it
         * back, so both must keep using the same key.
         */
        private const val EXTRA_ACCOUNT_NUMBER = "accountNumber"

        val FRAGMENT_TAG = AwardsHubFragment::class.java.canonicalName

        /**
         * A null account number is stored as is, and the view model factory then receives null.
         */
        fun newInstance(accountNumber: String?) =
            AwardsHubFragment().apply {
                val args = Bundle()
                args.putString(EXTRA_ACCOUNT_NUMBER, accountNumber)
                arguments = args
            }
    }

    private var callback: AwardsHubCallback? = null

    @Inject
    lateinit var assistedFactory: AwardsHubViewModelFactory

    /**
     * The factory lambda runs only when the view model is first created, so the arguments from
     * newInstance must be in place by then.
     */
    override val viewModel by viewModels<AwardsHubViewModel> {
        AwardsHubViewModel.Factory(assistedFactory, arguments?.getString(EXTRA_ACCOUNT_NUMBER))
    }

    /**
     * Assigned in onCreateView, and initAwardsHubItemsView reads it, so a state can only be drawn
     * after the view exists.
     */
    private var viewBinding: AwardsHubFragmentBinding by viewBinding()

    override fun handleEvent(event: HubEvent) {
        when (event) {
            is HubEvent.ShowGenericError -> {
                callback?.showGenericError()
            }
            is HubEvent.OpenDeepLink -> {
                callback?.openDeepLink(event.deepLink)
            }
        }
    }

    override fun handleViewState(viewState: HubState) {
        when (viewState) {
            is HubState.Loading -> {
                callback?.showProgress()
            }
            is HubState.Success -> {
                callback?.hideProgress()
                initAwardsHubItemsView(viewState.hubs)
            }
            is HubState.Error -> {
                callback?.hideProgress()
                callback?.showLoadingError()
            }
        }
    }

    /**
     * Each success state installs a new adapter and layout manager instead of updating the old
     * ones. Nothing happens while the fragment has no context.
     */
    private fun initAwardsHubItemsView(awardsHubBaseItemList: List<AwardsHubBaseItem>) {
        this.context?.let { context ->
            viewBinding.awardsHubList.adapter = AwardsHubAdapter(awardsHubBaseItemList, this)
            viewBinding.awardsHubList.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null when the host does not implement AwardsHubCallback, so callbacks
        // become no-ops instead of throwing.
        this.callback = context as? AwardsHubCallback
    }

    override fun onAwardsLinkClick(interactionTag: String?, url: String?) {
        viewModel.onIntention(
            HubIntention.ItemClicked(
                interactionTag = interactionTag,
                url = url
            )
        )
    }

    /**
     * Unlike the other handlers, this one takes non-null values, but it sends the same intention.
     */
    override fun onCollinsonPointsActivityClick(interactionTag: String, url: String) {
        viewModel.onIntention(
            HubIntention.ItemClicked(
                interactionTag = interactionTag,
                url = url
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = AwardsHubFragmentBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared so the detached host is no longer referenced and later states or events no
        // longer reach it.
        callback = null
    }

    override fun onEShopClick(interactionTag: String?, url: String?) {
        viewModel.onIntention(
            HubIntention.ItemClicked(
                interactionTag = interactionTag,
                url = url
            )
        )
    }

    /**
     * This handler gets the whole item, so the tag comes from omnitureInteractionTag and the link
     * from url.
     */
    override fun onRedeemItemClicked(item: AwardsHubLoyaltyRedeemItem) {
        viewModel.onIntention(
            HubIntention.ItemClicked(
                interactionTag = item.omnitureInteractionTag,
                url = item.url
            )
        )
    }

    override fun onTravelInsuranceClick(interactionTag: String?, url: String?) {
        viewModel.onIntention(
            HubIntention.ItemClicked(
                interactionTag = interactionTag,
                url = url
            )
        )
    }
}
