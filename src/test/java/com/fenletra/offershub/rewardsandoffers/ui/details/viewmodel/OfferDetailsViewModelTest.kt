/*
 * Checks that the offer details view model loads a co-branded offer, builds its sections and
 * call-to-action button from the offer and its partner content, and reports a call-to-action tap
 * as feedback. The model, switch and analytics are interface proxies whose answers are chosen by
 * method name. The view model reads the offer id and position from its saved state, and the main
 * looper is drained so that posted work finishes before state is read. The model proxy records
 * every sendFeedback call, so the last assertion sees exactly what the call-to-action event sent.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel
import com.fenletra.offershub.rewardsandoffers.business.model.DetailsPageContent
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackAction
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackLocationType
import com.fenletra.offershub.rewardsandoffers.business.model.HalfSheetCVPContent
import com.fenletra.offershub.rewardsandoffers.business.model.Offer
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAnalyticsMetadata
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.OfferItemResult
import com.fenletra.offershub.rewardsandoffers.business.model.OfferSharedContent
import com.fenletra.offershub.rewardsandoffers.business.model.PartnerOfferDetailsContent
import com.fenletra.offershub.rewardsandoffers.business.model.Template
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OfferDetailsMapper
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsState
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract.OfferDetailsUiEvent
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailPageSection
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Offer details: a co-branded offer loads with its partner content and shows; its CTA reports the click to the offer engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferDetailsViewModelTest {

    /**
     * Builds a dynamic proxy for interface T. hashCode and equals are answered by identity, so the
     * proxy can be compared or hashed without reaching answer. Every other call goes to answer
     * with the method name and its arguments, which are null for a method with no parameters.
     * answer is noinline because the handler lambda keeps it.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args)
            }
        } as T

    /**
     * The offerId "offer-1" matches the id put in saved state, the websiteUrl is expected back as
     * the call-to-action URL, and decisionId "dec-7" is what the feedback call must carry.
     */
    private val offer = Offer(
        template = Template.CO_BRANDED, headline = "20% off shoes", description = "At Big Store", decisionId = "dec-7",
        websiteUrl = "https://bigstore.example/offer", messageTags = null,
        analyticsMetadata = OfferAnalyticsMetadata(location = "hub", offerCampaign = "spring", contentReference = "ref-1"),
        attributes = OfferAttributes.CoBrandedItemAttributes(
            daysRemaining = 5, imageUrl = "img.png", merchantName = "Big Store", merchantLogoUrl = "logo.png",
            offerType = OfferDealType.DEAL, couponCode = null, salesEventFlag = null, offerSource = "CEE", offerId = "offer-1",
            endDate = null, endDateGMT = null, transitionMessage = "", partnerName = "Big Store", partnerLogoUrl = null,
            partnerLargeLogoURL = "large.png", productId = null, icpExclusiveOffer = null, tileSubCopy = null,
            shortTerms = "Short terms", longTerms = null, longTermsUrl = null, redemptionChannel = null,
            contactDetails = OfferAttributes.ContactDetails(null, null, null, null, null, null),
        ),
    )

    /**
     * The header text and the two instruction steps are expected back as the how-to-claim section,
     * and ctaLabel "Shop now" as the button label.
     */
    private val partnerContent = PartnerOfferDetailsContent(
        detailsPage = DetailsPageContent(
            headerText = "How to claim", instructionSteps = listOf("Tap the button", "Shop online"), halfSheetLabel = null,
            partnerLongTermsLabel = null, partnerShortTermsText = null, partnerSupportText = null,
            partnerSupportEmailCTALabel = null, partnerSupportEmailAddress = null, ctaLabel = "Shop now",
            partnerLongTermsHeading = null, partnerLongTermsText = null, pagePartnerFooter = null,
            contactDetailsHeadingText = null, updateDetailsLabel = null, updateDetailsUri = null,
            contactDetailsExplainerText = null, contactDetailsExplainerHeadingText = null, detailsPageInformationText = null,
        ),
        halfSheetCVP = HalfSheetCVPContent("Powered by", "Partner offer"),
    )

    @Test
    fun `a co-branded offer is shown with its partner content and its CTA sends the click feedback`() {
        // Keeps the first three arguments of each sendFeedback call, in call order.
        val feedback = mutableListOf<List<Any?>>()
        // getOffer succeeds only for "offer-1" and fails for any other id. Any method not listed
        // throws, so an unexpected model call fails the test.
        val model = fake<RewardsAndOffersModel> { name, args ->
            when (name) {
                "getOffer" -> if (args!![0] == "offer-1") OfferItemResult.Success(offer) else OfferItemResult.Failure
                "getOffersContent" -> OfferDetailsContent(
                    OfferSharedContent("Online", "In store", "Footer", "Code", "More", "Less", "View offer"),
                    mapOf("bigstoredeal" to partnerContent),
                )
                "sendFeedback" -> { feedback += args!!.take(3); Unit }
                else -> throw UnsupportedOperationException(name)
            }
        }
        // Every switch method answers false.
        val switch = fake<RewardsAndOffersSwitch> { _, _ -> false }
        // The saved state gives OFFER_ID "offer-1" and OFFER_POSITION 2, which the view model
        // reads when it is built.
        val vm = OfferDetailsViewModel(
            SavedStateHandle(mapOf(OfferDetailsViewModel.OFFER_ID to "offer-1", OfferDetailsViewModel.OFFER_POSITION to 2)),
            OfferDetailsMapper(ContentPlaceholdersManager(), switch),
            model,
            RewardsAndOffersAnalytics(fake<Analytics> { _, _ -> null }, OffersMapper(switch)),
            switch,
        )
        // Runs the work posted during construction, so that the loaded state exists before it is
        // read.
        ShadowLooper.idleMainLooper()

        // The cast throws if the state is still loading or has failed, which fails the test.
        val loaded = vm.viewState.value.offerDetailsState as OfferDetailsState.OfferDetailsLoaded
        // single() also checks that exactly one headline section was built.
        val headline = loaded.uiItems.filterIsInstance<OfferDetailPageSection.OfferHeadlineAndEndDate>().single()
        assertEquals("20% off shoes", headline.headline)
        assertEquals(
            OfferDetailPageSection.OfferHowToClaim("How to claim", listOf("Tap the button", "Shop online")),
            loaded.uiItems.filterIsInstance<OfferDetailPageSection.OfferHowToClaim>().single()
        )
        // The label comes from the partner content and the URL from the offer, so both sources
        // must have been combined.
        assertEquals(listOf("Shop now", "https://bigstore.example/offer"), listOf(loaded.ctaButtonContent.ctaButtonLabel, loaded.ctaButtonContent.websiteUrl))

        vm.onUiEvent(OfferDetailsUiEvent.GoToExternalWebsite)
        // The feedback call is only seen after the looper runs the posted work again.
        ShadowLooper.idleMainLooper()
        // Exactly one feedback call is expected: decision "dec-7", action CLICKED, location
        // SHOPPING_HUB.
        assertEquals(listOf(listOf("dec-7", FeedbackAction.CLICKED, FeedbackLocationType.SHOPPING_HUB)), feedback)
    }
}
