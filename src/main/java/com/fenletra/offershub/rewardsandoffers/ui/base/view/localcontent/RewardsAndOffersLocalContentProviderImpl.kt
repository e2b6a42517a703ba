/*
 * Supplies the fixed screen text for the rewards and offers feature by reading string resources
 * from ShoppingHubResources through the injected Context. Each getter builds one content model by
 * passing its strings by position to that model's constructor. Because every argument is a String,
 * the resource order must match the constructor's parameter order: a swap compiles but shows the
 * wrong label. Nothing is cached, so every call reads the resources again, and the text follows
 * the language of the Context's current resources.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.localcontent

import android.content.Context

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersLocalContentProvider
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationConfirmationContent
import com.fenletra.offershub.rewardsandoffers.business.model.ActivationDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.EmptyStateContent
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSharedContent
import com.fenletra.offershub.rewardsandoffers.business.model.OffersHistoryContent
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources
import javax.inject.Inject

/**
 * The injected Context is the only dependency, and its resources decide the language of every
 * string these getters return.
 */
class RewardsAndOffersLocalContentProviderImpl @Inject constructor(private val context: Context) :
    RewardsAndOffersLocalContentProvider {

    /**
     * Builds the shared offer copy from seven strings: online and in-store descriptions, the
     * details footer, the code label, view more/less labels and the shop-at label.
     * OfferDetailsMapper later reads the footer, the voucher code label and the expand/collapse
     * labels from this model.
     */
    override fun getOfferSharedContent(): OfferSharedContent {
        // with(context) makes the Context the receiver, so each getString call resolves against
        // its resources without naming it again.
        return with(context) {
            OfferSharedContent(
                getString(ShoppingHubResources.string.online_description),
                getString(ShoppingHubResources.string.instore_description),
                getString(ShoppingHubResources.string.detailsFooter),
                getString(ShoppingHubResources.string.offer_code),
                getString(ShoppingHubResources.string.offer_view_more),
                getString(ShoppingHubResources.string.offer_view_less),
                getString(ShoppingHubResources.string.shop_at)
            )
        }
    }

    /**
     * Builds the activation details copy from fourteen strings, in this order: claim and deal
     * headings, in-store and online titles, two terms lines, the activate button, channel-specific
     * terms for in-store, online or both, a participating-store disclaimer and the next-steps
     * title with its two lines.
     */
    override fun getActivationDetailsLocalContent(): ActivationDetailsContent {
        return with(context) {
            ActivationDetailsContent(
                getString(ShoppingHubResources.string.how_to_claim),
                getString(ShoppingHubResources.string.more_about_this_deal),
                getString(ShoppingHubResources.string.instore_title),
                getString(ShoppingHubResources.string.online_title),
                getString(ShoppingHubResources.string.terms_description),
                getString(ShoppingHubResources.string.terms_description2),
                getString(ShoppingHubResources.string.activate_reward_button),
                getString(ShoppingHubResources.string.shop_online_tnc),
                getString(ShoppingHubResources.string.in_store_tnc),
                getString(ShoppingHubResources.string.in_store_or_online_tnc),
                getString(ShoppingHubResources.string.participating_store_disclaimer),
                getString(ShoppingHubResources.string.next_steps_title),
                getString(ShoppingHubResources.string.next_steps_info_1),
                getString(ShoppingHubResources.string.next_steps_info_2)
            )
        }
    }

    /**
     * Builds the activation confirmation copy from thirteen strings: title, what's-next heading,
     * the three shop-by-channel lines, card and cashback lines with their subtexts, the shop-now
     * and find-store actions, and the terms label.
     */
    override fun getActivationConfirmationLocalContent(): ActivationConfirmationContent {
        return with(context) {
            ActivationConfirmationContent(
                getString(ShoppingHubResources.string.reward_activated_title),
                getString(ShoppingHubResources.string.whats_next),
                getString(ShoppingHubResources.string.shop_on_merchant_website),
                getString(ShoppingHubResources.string.shop_at_merchant_instore),
                getString(ShoppingHubResources.string.shop_at_merchant_both),
                getString(ShoppingHubResources.string.pay_with_eligible_mastercard),
                getString(ShoppingHubResources.string.pay_with_eligible_mastercard_subtext),
                getString(ShoppingHubResources.string.check_eligible_cards),
                getString(ShoppingHubResources.string.cashback_into_your_account),
                getString(ShoppingHubResources.string.cashback_into_your_account_subtext),
                getString(ShoppingHubResources.string.shop_now),
                getString(ShoppingHubResources.string.find_store),
                getString(ShoppingHubResources.string.reward_tncs)
            )
        }
    }

    /**
     * Builds the offer history copy from nine strings: the empty-history title and details, the
     * money-saved text, the activated, claimed and recently-expired labels, the footer title and
     * message, and the page heading.
     */
    override fun getOffersHistoryLocalContent(): OffersHistoryContent {
        return with(context) {
            OffersHistoryContent(
                getString(ShoppingHubResources.string.empty_offer_history_title),
                getString(ShoppingHubResources.string.empty_offer_history_details),
                getString(ShoppingHubResources.string.money_saved_description),
                getString(ShoppingHubResources.string.activated),
                getString(ShoppingHubResources.string.claimed),
                getString(ShoppingHubResources.string.recently_expired),
                getString(ShoppingHubResources.string.offer_history_footer_title),
                getString(ShoppingHubResources.string.offer_history_footer_message),
                getString(ShoppingHubResources.string.offer_history_heading)
            )
        }
    }

    /**
     * Builds the two-string empty state shown when there are no offers: a title and then a
     * subtitle.
     */
    override fun getEmptyStateContent(): EmptyStateContent {
        return with(context) {
            EmptyStateContent(
                getString(ShoppingHubResources.string.title_empty_offer),
                getString(ShoppingHubResources.string.sub_title_empty_offer)
            )
        }
    }
}
