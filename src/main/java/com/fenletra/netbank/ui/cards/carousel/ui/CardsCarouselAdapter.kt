/*
 * Feeds a ViewPager2 one fragment per card, choosing the fragment class by card type. Whether card
 * credentials are enabled comes from provisioning data matched by card number. Item ids are card
 * ids, so FragmentStateAdapter can keep fragment state keyed by card when the list changes.
 */
package com.fenletra.netbank.ui.cards.carousel.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.domain.isKeyCard
import com.fenletra.netbank.feature.tokenisation.model.CardCarouselProvisioningData

class CardsCarouselAdapter(
    val fragment: Fragment,
    cards: List<Card>,
    private val provisioningDataList: List<CardCarouselProvisioningData>,
    private val isTmcCardCarouselUpliftEnabled: Boolean
) : FragmentStateAdapter(fragment) {
    val cards: List<Card> = cards

    override fun containsItem(itemId: Long): Boolean {
        // Must use the same id conversion as getItemId; otherwise FragmentStateAdapter would treat
        // live pages as removed.
        return cards.any { it.id.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val card = cards[position]
        // A card is matched when its unformatted number equals the provisioning account's card
        // number; with no match the flag becomes false.
        val provisioningData: CardCarouselProvisioningData? = provisioningDataList.find {
            it.tokenisableAccount.cardNumber == card.unformattedNumber
        }

        val isCardCredentialEnabled = provisioningData?.run {
            return@run isCardCredentialEnabled
        } ?: false

        return when {
            // Branch order decides the fragment: a card that is debit or credit gets
            // DebitCreditCardFragment even if later checks would also hold.
            card.isDebitCard || card.isCreditCard -> {
                DebitCreditCardFragment.newInstance(card, isCardCredentialEnabled)
            }
            card.isKeyCard() -> {
                KeyCardFragment.newInstance(card)
            }
            card.isTravelMoney -> {
                // With the flag on, travel money cards reuse the debit/credit fragment, including
                // the credential flag; otherwise they get their own fragment.
                if (isTmcCardCarouselUpliftEnabled) {
                    DebitCreditCardFragment.newInstance(
                        card,
                        isCardCredentialEnabled
                    )
                } else {
                    TravelMoneyFragment.newInstance(card)
                }
            }
            else -> {
                // Any other card type throws while the page is created, so the cards list must
                // hold only the types above.
                throw IllegalStateException("Card type ${card.type} is not supported")
            }
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun getItemId(position: Int): Long {
        return cards[position].id.toLong()
    }
}
