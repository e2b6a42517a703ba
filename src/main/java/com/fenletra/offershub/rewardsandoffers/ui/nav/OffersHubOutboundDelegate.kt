/*
 * Builds the Intents and deep link strings used to leave the offers hub for the intercept page,
 * offer details, activation confirmation and offers-by-brand screens. Most builders pass the
 * injected context and fields taken from a DealsItem to nav functions supplied by delegation to
 * ShoppingHubNav and RewardsAndOffersInbound. The class keeps no state beyond that context.
 * createLink and createOBBIntent assemble their link text by hand from the companion constants.
 */
package com.fenletra.offershub.rewardsandoffers.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.navigation.RewardsAndOffersInbound
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav
import javax.inject.Inject
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class OffersHubOutboundDelegate @Inject constructor(
    private val context: Context,
    shoppingHubNav: ShoppingHubNav,
    rewardsAndOffersNav: RewardsAndOffersInbound
) : ShoppingHubNav by shoppingHubNav,
    RewardsAndOffersInbound by rewardsAndOffersNav {

    /**
     * The parameter constants carry their own leading ampersand, and the two flags also carry
     * their value, so each is appended straight after an existing query string.
     */
    companion object {
        const val REWARDS_HUB_DEEPLINK = "cba.fenletra.phone://rewardshub/detail"
        const val OBB_DEEPLINK = "cba.fenletra.phone://commbankrewards/offersbybrand"
        const val MERCHANT_NAME = "merchantName"
        const val OFFER_IDS = "offerIds"
        const val ITEM_POSITION_PARAM = "&offerPosition="
        const val SUB_SECTION_PARAM = "&subSection="
        const val IS_FROM_HUB_PARAM = "&isFromHub=true"
        const val IS_FROM_OBB_PARAM = "&isLaunchedFromOBB=true"
    }

    /**
     * Thin wrapper that supplies the injected context, so callers pass only the intercept page's
     * three strings.
     */
    fun createInterceptPageIntent(
        logoUrl: String,
        targetUrl: String,
        interceptorText: String
    ): Intent {
        return interceptPageNavIntent(
            context = context,
            logoUrl = logoUrl,
            targetUrl = targetUrl,
            interceptorText = interceptorText,
        )
    }

    /**
     * Missing metadata turns location and content reference into empty strings. The
     * launched-from-hub flag is fixed false, and isFromOBB defaults to false.
     */
    fun createPreActivationDetailsIntent(
        offer: DealsItem.RewardsItem,
        offerPosition: Int,
        customerCategory: String,
        isFromOBB: Boolean = false
    ): Intent {
        return preActivationDetailsNavIntent(
            context = context,
            offerId = offer.offerId,
            offerPosition = offerPosition,
            offerLocation = offer.metadata?.location ?: "",
            offerContentReference = offer.metadata?.contentReference ?: "",
            isLaunchedFromYelloHub = false,
            customerCategory = customerCategory,
            decisionId = offer.decisionId,
            isLaunchedFromOBB = isFromOBB,
        )
    }

    /**
     * Uses the same field mapping as the pre-activation builder and also passes the sub-section. A
     * co-branded item goes to the offer details screen.
     */
    fun createOfferDetailsIntent(
        offer: DealsItem.CoBrandedItem,
        offerPosition: Int,
        customerCategory: String,
        subSection: String,
        isFromOBB: Boolean = false
    ): Intent {
        return offerDetailsNavIntent(
            context = context,
            offerId = offer.offerId,
            offerPosition = offerPosition,
            isLaunchedFromYelloHub = false,
            offerLocation = offer.metadata?.location ?: "",
            offerContentReference = offer.metadata?.contentReference ?: "",
            customerCategory = customerCategory,
            decisionId = offer.decisionId,
            subSection = subSection,
            isLaunchedFromOBB = isFromOBB
        )
    }

    fun createActivationConfirmationIntent(
        rewardsItem: DealsItem.RewardsItem,
        offerPosition: Int
    ): Intent {
        // Enum fields are passed by name, and a null redemption channel stays null. tileSubCopy is
        // always null on this path.
        val activationConfirmationData = ActivatedOfferDetails(
            offerPosition = offerPosition,
            headline = rewardsItem.headline,
            template = rewardsItem.template.name,
            imageUrl = rewardsItem.imageUrl,
            merchantLogoUrl = rewardsItem.merchantLogoUrl,
            offerId = rewardsItem.offerId,
            decisionId = rewardsItem.decisionId,
            merchantName = rewardsItem.merchantName,
            offerSource = rewardsItem.offerSource,
            offerType = rewardsItem.offerType.name,
            redemptionChannel = rewardsItem.redemptionChannel?.name,
            daysRemaining = rewardsItem.daysRemaining,
            endDate = rewardsItem.endDate,
            shopUrl = rewardsItem.shopUrl,
            tileSubCopy = null,
            location = rewardsItem.metadata?.location,
            offerCampaign = rewardsItem.metadata?.offerCampaign,
            contentReference = rewardsItem.metadata?.contentReference,
        )
        return activationConfirmationIntent(
            context = context,
            activatedOfferDetails = activationConfirmationData,
        )
    }

    /**
     * Only targets that start with REWARDS_HUB_DEEPLINK, compared ignoring case, get extra
     * parameters; any other target is returned unchanged. For example, REWARDS_HUB_DEEPLINK plus
     * "?id=7" with position 2, isFromHub true, isFromOBB false and subSection "top" gives
     * "...?id=7&offerPosition=2&isFromHub=true&subSection=top". The sub-section is always last and
     * is appended without encoding.
     */
    fun createLink(
        primaryActionTarget: String,
        offerPosition: Int,
        subSection: String,
        isFromHub: Boolean = false,
        isFromOBB: Boolean = false
    ): String {
        return if (primaryActionTarget.startsWith(REWARDS_HUB_DEEPLINK, true)) {
            primaryActionTarget +
                    "$ITEM_POSITION_PARAM$offerPosition" +
                    (if (isFromHub) IS_FROM_HUB_PARAM else "") +
                    (if (isFromOBB) IS_FROM_OBB_PARAM else "") +
                    "$SUB_SECTION_PARAM$subSection"
        } else {
            primaryActionTarget
        }
    }

    /**
     * Builds an offers-by-brand deep link from the merchant name and the joined offer ids. It then
     * turns the Uri into an Intent through createIntent, which one of the delegated interfaces
     * provides.
     */
    fun createOBBIntent(
        offerIds: List<String>,
        merchantName: String
    ): Intent {
        // For example, ["a", "b"] joins to "a,b", and UTF-8 URL encoding turns that into "a%2Cb".
        // An empty list gives an empty value.
        val offerIdsString = offerIds.joinToString(",")
        val encoder = try {
            URLEncoder.encode(offerIdsString, Charsets.UTF_8.name())
        } catch (e: UnsupportedEncodingException) {
            // If encoding fails, the error is logged and the offerIds parameter is sent empty
            // instead of the intent being abandoned.
            Timber.e(e, "Error encoding offer ids")
            ""
        }
        // The joined offer ids are URL-encoded above. The merchant name is percent-encoded
        // before it goes into the query.
        return Uri.parse(
            "$OBB_DEEPLINK?$MERCHANT_NAME=${Uri.encode(merchantName)}&$OFFER_IDS=$encoder"
        ).let { deepLinkUri ->
            createIntent(deepLinkUri)
        }
    }
}
