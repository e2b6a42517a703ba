/*
 * Feeds the investing hub list. It is a ListAdapter that takes domain item data, turns it into
 * InvestingHubItem rows through the mapper, and diffs each new list against the shown one with
 * InvestingHubItemCallback. For each row, getItemViewType turns the item's subtype into a ViewType
 * ordinal, onCreateViewHolder turns that ordinal back into the enum and builds the matching view
 * holder, and onBindViewHolder hands the item to that holder. Navigation lambdas from the
 * constructor go only to the holders whose tiles act on a tap, and both showShimmer and
 * updateInvestingHubItems replace the whole list.
 */
package com.fenletra.investinghub.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenletra.investinghub.business.generic.InvestingHubItemData
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.databinding.TileInvestingHubLoadingBinding
import com.fenletra.investinghub.ui.databinding.TileInvestingHubReadyToInvestBinding
import com.fenletra.investinghub.ui.databinding.TileInvestingHubWelcomeBinding
import com.fenletra.investinghub.ui.singleentity.view.viewholder.InvestingHubReadyToInvestViewHolder
import com.fenletra.investinghub.ui.singleentity.view.viewholder.InvestingHubWelcomeViewHolder
import com.fenletra.investinghub.ui.util.InvestingHubItemMapper
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubAccountComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubAddIndividualAccountViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubBroadcastMessageComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubDisclaimerComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubEligibleAccountsComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubEntityDetailsViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubErrorMessageComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubExploreComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubLinkComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubLoadingComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubMarketHighlightsComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubOnboardingCarouselViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubProvidedByComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubSectionHeaderComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubSummaryComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubTimestampComposeViewHolder
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubViewHolder

/**
 * Keeps no list state of its own, since the current list lives in ListAdapter. Each lambda is held
 * for the life of the adapter and passed to every holder created for its view type.
 */
internal class InvestingHubAdapter(
    private val adapterMapper: InvestingHubItemMapper,
    private val goToOpenAccount: () -> Unit,
    private val goToOpenIndividualAccount: () -> Unit,
    private val handleLinkItem: (String, String) -> Unit,
    private val navigateFromAccount: (String, String) -> Unit,
    private val navigateFromExplore: (String, String) -> Unit,
    private val navigateToCvp: () -> Unit,
    private val navigateToProductComparison: () -> Unit,
    private val navigateToTrade: (List<String>) -> Unit,
    private val navigateToLearn: () -> Unit,
    private val navigateFromMarketHighlights: (String, String, String) -> Unit,
) : ListAdapter<InvestingHubItem, InvestingHubViewHolder<InvestingHubItem>>(InvestingHubItemCallback()) {

    /**
     * The holder accepts any InvestingHubItem, so the right kind of item reaches it only because
     * getItemViewType and onCreateViewHolder pair each subtype with its own holder. RecyclerView
     * reuses a holder only for items of the same view type.
     */
    override fun onBindViewHolder(holder: InvestingHubViewHolder<InvestingHubItem>, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch and its value is returned, so a new InvestingHubItem subtype
        // will not compile until it gets a branch here. For example, an AccountItem yields
        // TYPE_ACCOUNT.ordinal, which is 3.
        return when (getItem(position)) {
            is InvestingHubItem.BroadcastMessageItem -> ViewType.TYPE_BROADCAST_MESSAGE.ordinal
            is InvestingHubItem.EntityDetailsItem -> ViewType.TYPE_ENTITY_NAME.ordinal
            is InvestingHubItem.SummaryItem -> ViewType.TYPE_SUMMARY.ordinal
            is InvestingHubItem.AccountItem -> ViewType.TYPE_ACCOUNT.ordinal
            is InvestingHubItem.TimestampItem -> ViewType.TYPE_TIMESTAMP.ordinal
            is InvestingHubItem.SectionHeaderItem -> ViewType.TYPE_SECTION_HEADER.ordinal
            is InvestingHubItem.SmallSectionHeaderItem -> ViewType.TYPE_SMALL_SECTION_HEADER.ordinal
            is InvestingHubItem.MarketHighlightItem -> ViewType.TYPE_MARKET_HIGHLIGHTS.ordinal
            is InvestingHubItem.ExploreItem -> ViewType.TYPE_EXPLORE.ordinal
            is InvestingHubItem.DisclaimerItem -> ViewType.TYPE_DISCLAIMER.ordinal
            is InvestingHubItem.OnboardingCarousel -> ViewType.TYPE_ONBOARDING_CAROUSEL.ordinal
            is InvestingHubItem.WelcomeItem -> ViewType.TYPE_WELCOME.ordinal
            is InvestingHubItem.ReadyToInvestItem -> ViewType.TYPE_READY_TO_INVEST.ordinal
            is InvestingHubItem.AddAccountItem -> ViewType.TYPE_ADD_ACCOUNT.ordinal
            is InvestingHubItem.LinkItem -> ViewType.TYPE_LINK.ordinal
            is InvestingHubItem.EligibleAccountsItem -> ViewType.TYPE_ELIGIBLE_ACCOUNTS.ordinal
            is InvestingHubItem.ProvidedByItem -> ViewType.TYPE_PROVIDED_BY.ordinal
            is InvestingHubItem.ErrorItem -> ViewType.TYPE_ERROR_MESSAGE.ordinal
            is InvestingHubItem.LoadingItem -> ViewType.TYPE_LOADING.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): InvestingHubViewHolder<InvestingHubItem> {
        // Reverses getItemViewType, so entries[3] gives back TYPE_ACCOUNT. The numbers only have
        // to agree inside this adapter, so ViewType can be reordered as long as both methods keep
        // going through its ordinals.
        return when (ViewType.entries[viewType]) {
            ViewType.TYPE_BROADCAST_MESSAGE -> {
                // Inflating with the parent but with attachToRoot set to false lets the layout
                // params resolve against the RecyclerView, which attaches the view itself. Most
                // types share this compose tile layout and differ only in the holder.
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubBroadcastMessageComposeViewHolder(binding)
            }

            ViewType.TYPE_ENTITY_NAME -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubEntityDetailsViewHolder(binding)
            }

            ViewType.TYPE_SUMMARY -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubSummaryComposeViewHolder(binding)
            }

            ViewType.TYPE_ACCOUNT -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // Only account tiles receive navigateFromAccount, and the holder decides when to
                // call it and with which two strings.
                InvestingHubAccountComposeViewHolder(
                    binding,
                    navigateFromAccount,
                )
            }

            ViewType.TYPE_TIMESTAMP -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubTimestampComposeViewHolder(binding)
            }

            ViewType.TYPE_SECTION_HEADER -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubSectionHeaderComposeViewHolder(binding)
            }

            ViewType.TYPE_SMALL_SECTION_HEADER -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // Reuses the section header holder, but the separate view type keeps small and
                // regular headers in separate recycle pools. A recycled holder is therefore
                // rebound only with the same kind of header.
                InvestingHubSectionHeaderComposeViewHolder(binding)
            }

            ViewType.TYPE_EXPLORE -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // Explore tiles get their own two-string callback, kept apart from the account
                // one.
                InvestingHubExploreComposeViewHolder(
                    binding,
                    navigateFromExplore,
                )
            }

            ViewType.TYPE_DISCLAIMER -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubDisclaimerComposeViewHolder(binding)
            }

            ViewType.TYPE_ONBOARDING_CAROUSEL -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // The carousel is the only holder given four lambdas, one for each destination it
                // can open.
                InvestingHubOnboardingCarouselViewHolder(
                    binding,
                    navigateToCvp,
                    navigateToProductComparison,
                    navigateToTrade,
                    navigateToLearn,
                )
            }

            ViewType.TYPE_WELCOME -> {
                // Welcome, ready-to-invest and loading tiles inflate their own layouts instead of
                // the shared compose tile.
                val binding = TileInvestingHubWelcomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubWelcomeViewHolder(binding)
            }

            ViewType.TYPE_READY_TO_INVEST -> {
                val binding = TileInvestingHubReadyToInvestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // goToOpenAccount goes only to this tile, while goToOpenIndividualAccount goes to
                // the add-account tile below.
                InvestingHubReadyToInvestViewHolder(
                    binding,
                    goToOpenAccount,
                )
            }

            ViewType.TYPE_ADD_ACCOUNT -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubAddIndividualAccountViewHolder(
                    binding,
                    goToOpenIndividualAccount,
                )
            }

            ViewType.TYPE_LINK -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // handleLinkItem is handed only to link tiles.
                InvestingHubLinkComposeViewHolder(
                    binding,
                    handleLinkItem,
                )
            }

            ViewType.TYPE_ELIGIBLE_ACCOUNTS -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubEligibleAccountsComposeViewHolder(binding)
            }

            ViewType.TYPE_PROVIDED_BY -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubProvidedByComposeViewHolder(binding)
            }

            ViewType.TYPE_ERROR_MESSAGE -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                InvestingHubErrorMessageComposeViewHolder(binding)
            }
            ViewType.TYPE_LOADING -> {
                val binding = TileInvestingHubLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // The holder that the single LoadingItem from showShimmer is bound to.
                InvestingHubLoadingComposeViewHolder(binding)
            }

            ViewType.TYPE_MARKET_HIGHLIGHTS -> {
                val binding = TileInvestingHubComposeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // Receives the three-string callback. This entry is last in ViewType although its
                // branch sits in the middle of getItemViewType, which works because both sides go
                // through the enum.
                InvestingHubMarketHighlightsComposeViewHolder(binding, navigateFromMarketHighlights)
            }
        }
    }

    /**
     * Entries serve only as RecyclerView view type ids through their ordinals, from 0 for
     * TYPE_BROADCAST_MESSAGE up to 18 for TYPE_MARKET_HIGHLIGHTS. The when in onCreateViewHolder
     * is exhaustive over them, so each new entry needs its own holder branch.
     */
    private enum class ViewType {
        TYPE_BROADCAST_MESSAGE,
        TYPE_ENTITY_NAME,
        TYPE_SUMMARY,
        TYPE_ACCOUNT,
        TYPE_TIMESTAMP,
        TYPE_SECTION_HEADER,
        TYPE_SMALL_SECTION_HEADER,
        TYPE_EXPLORE,
        TYPE_DISCLAIMER,
        TYPE_ONBOARDING_CAROUSEL,
        TYPE_WELCOME,
        TYPE_READY_TO_INVEST,
        TYPE_ADD_ACCOUNT,
        TYPE_LINK,
        TYPE_ELIGIBLE_ACCOUNTS,
        TYPE_PROVIDED_BY,
        TYPE_ERROR_MESSAGE,
        TYPE_LOADING,
        TYPE_MARKET_HIGHLIGHTS
    }

    /**
     * Replaces whatever is shown with a single loading row. ListAdapter diffs it against the
     * current list off the main thread, and a later submitList, such as one from
     * updateInvestingHubItems, supersedes it even if that diff has not finished.
     */
    fun showShimmer() {
        submitList(listOf(InvestingHubItem.LoadingItem))
    }

    /**
     * Mapping runs on the calling thread before submitList. The mapper alone decides which rows
     * the list shows and in what order, and the result replaces the previous list entirely, a
     * shown shimmer included.
     */
    fun updateInvestingHubItems(investingItems: List<InvestingHubItemData>) {
        investingItems.let { submitList(adapterMapper.mapInvestingHubItems(it)) }
    }
}
