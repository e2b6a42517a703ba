/*
 * Defines the rows of a hub list, grouped by HubSection, plus helpers that pick dark or light
 * images and turn an offer into the objects used for activation and analytics. OfferItem is the
 * only row that implements Parcelable, and it does so by hand: writeToParcel and CREATOR handle
 * the same fields in the same order. Its nested action and metadata types use @Parcelize. Nullable
 * non-string fields are written behind a 0/1 presence flag, so the writer and the reader must
 * change together. The helpers turn missing strings into empty strings and missing numbers into
 * -1.
 */
package com.fenletra.yello.ui.view.model

import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.netbank.ui.shoppinghub.model.OfferMetaData
import com.fenletra.yello.business.models.YelloOffersContent
import android.os.Parcel
import android.os.Parcelable
import com.fenletra.offershub.rewardsandoffers.data.service.model.OfferType
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

const val MAX_ENDS_IN_DAYS_REMAINING = 7

/**
 * Each selector returns the dark URL when isDarkMode is true and the light one otherwise, with no
 * fallback: a null dark URL stays null even when a light URL exists.
 */
fun HubItem.BenefitItem.getIconUrl(isDarkMode: Boolean) =
  if (isDarkMode) iconDarkUrl else iconUrl

fun HubItem.StatusTile.getIconUrl(isDarkMode: Boolean) =
  if (isDarkMode) iconDarkUrl else iconUrl

fun HubItem.OnboardingItem.getImageUrl(isDarkMode: Boolean) =
  if (isDarkMode) imageDarkUrl else imageUrl

// In-store offers link to the shop locations, all others to the website.
private fun getShopUrl(offerItem: HubItem.OfferItem) =
  when (offerItem.redemptionChannel) {
    // A null redemptionChannel falls to the else branch and uses websiteUrl; orEmpty turns a
    // missing URL into an empty string rather than null.
    YelloOffersContent.Offer.RedemptionChannel.IN_STORE -> offerItem.shopLocationsUrl.orEmpty()
    else -> offerItem.websiteUrl.orEmpty()
  }

/**
 * Reads the nested Icon's dark and light fields, which are separate from the iconUrl and
 * iconDarkUrl read by BenefitItem.getIconUrl.
 */
fun HubItem.BenefitItem.Icon.getIconUrl(isDarkMode: Boolean) =
  if (isDarkMode) dark else light

/**
 * Arguments are positional, so their order must match the ActivatedOfferDetails constructor.
 * offerPosition defaults to -1, a null daysRemaining also becomes -1, and nullable strings become
 * empty strings. location, offerCampaign and contentReference come from the item's top-level
 * fields, not from metadata.
 */
fun HubItem.OfferItem.getActivatedOfferDetails(offerPosition: Int = -1, customerCategory: String) =
  ActivatedOfferDetails(
    offerPosition,
    title,
    template.orEmpty(),
    backgroundImage,
    merchantLogoURL.orEmpty(),
    id,
    decisionId.orEmpty(),
    merchantName.orEmpty(),
    offerSource.orEmpty(),
    offerType.orEmpty(),
    redemptionChannel?.name,
    daysRemaining ?: -1,
    endDate.orEmpty(),
    getShopUrl(this),
    tileSubCopy.orEmpty(),
    true,
    location,
    offerCampaign,
    contentReference,
    customerCategory,
  )

/**
 * Unlike getActivatedOfferDetails, this reads location and contentReference from metadata; a null
 * metadata or a null field gives empty strings.
 */
val HubItem.OfferItem.offerMetaDataForAnalytics
  get() = OfferMetaData(
    metadata?.location.orEmpty(),
    metadata?.contentReference.orEmpty()
  )

/**
 * The when covers HubSection with no else branch, so adding a section constant fails to compile
 * until it gets a label here.
 */
val HubSection.analyticSubSection
  get() = when (this) {
    HubSection.HERO -> "featured"
    HubSection.OFFERS -> "offers"
    HubSection.COMMS -> "whats-new"
    HubSection.MORE -> "get-more"
  }

/**
 * OfferItem is the only row that implements Parcelable; FeaturedCarouselItem, MoreOffersItem and
 * YelloOffersItem group lists of OfferItems.
 */
sealed class HubItem {
    data class HeaderItem(val header: String) : HubItem()

    data class OnboardingItem(
        val imageUrl: String?,
        val imageDarkUrl: String?,
        val title: String,
        val contentSummary: String?,
        val deepLink: String?,
        val hidden: Boolean,
        val analyticsOfferDescription: String?,
    ) : HubItem()

    /**
     * Every constructor parameter must also appear at the same position in writeToParcel and
     * CREATOR, because the parcel stores values only by order; a field added to one but not the
     * other shifts every later read.
     */
    data class OfferItem(
        val id: String,
        val title: String,
        val contentSummary: String?,
        val decisionId: String?,
        val bannerId: String? = null,
        val template: String?,
        val menuActions: List<TileItemAction>,
        val backgroundImage: String,
        val logoUrl: String?,
        val merchantName: String?,
        val offerType: String?,
        val offerDescription: String?,
        val offerSource: String?,
        val partnerName: String?,
        val section: String?,
        val menuActionTitle: String?,
        val metadata: TileMetadata?,
        val redemptionChannel: YelloOffersContent.Offer.RedemptionChannel?,
        val daysRemaining: Int?,
        val tileSubCopy: String?,
        val merchantLogoURL: String?,
        val subDescription: List<OfferSubDescription>?,
        val primaryCardAction: TileItemAction?,
        val secondaryCardAction: TileItemAction?,
        val hubSection: HubSection?,
        val partnerLargeLogoURL: String?,
        val transitionMessage: String?,
        val endDate: String?,
        val shopLocationsUrl: String?,
        val websiteUrl: String?,
        val location: String?,
        val offerCampaign: String?,
        val contentReference: String?,
    ) : HubItem(), Parcelable {
        // Each flag compares offerType with a string from OfferType, so an unrecognised non-null
        // type sets none of them; isPartnerOffer matches either of two types.
        val isCompetitionOffer: Boolean
            get() = offerType == OfferType.COMPETITION.type
        val isPresaleOffer: Boolean
            get() = offerType == OfferType.PRESALE.type
        val isRewardsOffer: Boolean
            get() = offerType == OfferType.CASHBACK.type
        val isPartnerOffer: Boolean
            get() = offerType == OfferType.COUPON.type || offerType == OfferType.SALE.type

        // True only when offerType is null; an unknown non-null type is not counted here either.
        val isNBCOffer: Boolean
            get() = offerType == null

        override fun describeContents(): Int {
            return 0
        }

        // Writes the fields in declaration order. Strings go through writeString, which records
        // null itself. Every other nullable field gets an int flag first: 0 for null, or 1
        // followed by the value, which CREATOR reads back the same way.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(title)
                writeString(contentSummary)
                writeString(decisionId)
                writeString(bannerId)
                writeString(template)
                // The list size comes first so the reader knows how many actions follow. Each
                // action writes its own fields without a class name, so the reader must use the
                // TileItemAction creator directly.
                writeInt(menuActions.size)
                for (item in menuActions) {
                    item.writeToParcel(parcel, flags)
                }
                writeString(backgroundImage)
                writeString(logoUrl)
                writeString(merchantName)
                writeString(offerType)
                writeString(offerDescription)
                writeString(offerSource)
                writeString(partnerName)
                writeString(section)
                writeString(menuActionTitle)

                if (metadata == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    metadata.writeToParcel(parcel, flags)
                }
                if (redemptionChannel == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // valueOf(name).name gives back the same name; the reader passes it to
                    // valueOf, which throws IllegalArgumentException if no constant matches.
                    parcel.writeString(YelloOffersContent.Offer.RedemptionChannel.valueOf(redemptionChannel.name).name)
                }
                if (daysRemaining == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(daysRemaining)
                }
                writeString(tileSubCopy)
                writeString(merchantLogoURL)
                if (subDescription == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Here writeParcelable is used, which also records each element's class, so
                    // the reader must use readParcelable with a class loader rather than a
                    // creator.
                    writeInt(subDescription.size)
                    for (item in subDescription) {
                        parcel.writeParcelable(item, flags)
                    }
                }
                if (primaryCardAction == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    primaryCardAction.writeToParcel(parcel, flags)
                }
                if (secondaryCardAction == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    secondaryCardAction.writeToParcel(parcel, flags)
                }
                if (hubSection == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // HubSection is a @Parcelize enum, so it writes itself and is read back with
                    // its generated creator.
                    hubSection.writeToParcel(parcel, flags)
                }
                writeString(partnerLargeLogoURL)
                writeString(transitionMessage)
                writeString(endDate)
                writeString(shopLocationsUrl)
                writeString(websiteUrl)
                writeString(location)
                writeString(offerCampaign)
                writeString(contentReference)
            }
        }

        @Parcelize
        data class TileItemAction(
            val type: String?,
            val label: String,
            val feedback: TileItemActionFeedback?,
            val behaviour: TileItemActionBehaviour?,
        ) : Parcelable

        @Parcelize
        data class TileItemActionFeedback(
            val value: String,
        ) : Parcelable

        @Parcelize
        data class TileItemActionBehaviour(
            val type: TileItemActionType?,
            val target: String?,
        ) : Parcelable

        // Each constant carries a string value; behaviour.type is nullable, so a missing type
        // stays null rather than becoming UNKNOWN.
        enum class TileItemActionType(val value: String) {
            DEEPLINK("DeepLink"),
            DISMISS("Dismiss"),
            EXTERNAL("External"),
            SSO("Sso"),
            VIDEO("Video"),
            UNKNOWN("Unknown"),
        }

        @Parcelize
        data class TileMetadata(
            val location: String?,
            val propositionId: String?,
            val contentReference: String?,
            val experience: String?,
            val offerCampaign: String?,
        ) : Parcelable

        enum class YelloOfferTemplateType(val type: String) {
            REWARDS("REWARDS"),
            CO_BRANDED("COBRANDED"),
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OfferItem> = object : Parcelable.Creator<OfferItem> {
                override fun createFromParcel(parcel: Parcel): OfferItem {
                    return with(parcel) {
                        // Reads in exactly the order writeToParcel wrote. The !! on id, title and
                        // backgroundImage holds because the writer always writes these as non-null
                        // values; a parcel with nulls in those places throws NullPointerException.
                        OfferItem(
                            id = readString()!!,
                            title = readString()!!,
                            contentSummary = readString(),
                            decisionId = readString(),
                            bannerId = readString(),
                            template = readString(),
                            menuActions = List(size = readInt()) {
                                parcelableCreator<TileItemAction>().createFromParcel(parcel)
                            },
                            backgroundImage = readString()!!,
                            logoUrl = readString(),
                            merchantName = readString(),
                            offerType = readString(),
                            offerDescription = readString(),
                            offerSource = readString(),
                            partnerName = readString(),
                            section = readString(),
                            menuActionTitle = readString(),
                            metadata = if (readInt() == 0) null else parcelableCreator<TileMetadata>().createFromParcel(parcel),
                            redemptionChannel = if (readInt() == 0) null else YelloOffersContent.Offer.RedemptionChannel.valueOf(readString()!!),
                            daysRemaining = if (readInt() == 0) null else readInt(),
                            tileSubCopy = readString(),
                            merchantLogoURL = readString(),
                            subDescription = if (readInt() == 0) {
                                null
                            } else {
                                // readParcelable returns a nullable element type, so the built
                                // list is cast to the non-null element type without a check.
                                @Suppress("UNCHECKED_CAST")
                                List(readInt()) {
                                    readParcelable<OfferSubDescription>(OfferItem::class.java.classLoader)
                                } as List<OfferSubDescription>
                            },
                            primaryCardAction = if (readInt() == 0) null else parcelableCreator<TileItemAction>().createFromParcel(parcel),
                            secondaryCardAction = if (readInt() == 0) null else parcelableCreator<TileItemAction>().createFromParcel(parcel),
                            hubSection = if (readInt() == 0) null else parcelableCreator<HubSection>().createFromParcel(parcel),
                            partnerLargeLogoURL = readString(),
                            transitionMessage = readString(),
                            endDate = readString(),
                            shopLocationsUrl = readString(),
                            websiteUrl = readString(),
                            location = readString(),
                            offerCampaign = readString(),
                            contentReference = readString(),
                        )
                    }
                }

                override fun newArray(size: Int): Array<OfferItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class StatusTile(
        val iconUrl: String?,
        val iconDarkUrl: String?,
        val description: String?,
        val title: String,
        val heading: String?,
        val disclosure: String?,
        val eligibilityTrackerEnabled: Boolean,
    ) : HubItem()

    data class FeaturedCarouselItem(
        val offerItems: List<OfferItem>,
        val header: String?,
    ) : HubItem()

    data class MoreOffersItem(
        val moreOffers: List<OfferItem>,
        val header: String?,
    ) : HubItem()

    /**
     * Also carries a nullable customerCategory; getActivatedOfferDetails takes a non-null one, so
     * a null must be resolved before that call.
     */
    data class YelloOffersItem(
        val yelloOffers: List<OfferItem>,
        val header: String?,
        val customerCategory: String?,
    ) : HubItem()

    /**
     * Holds icon URLs twice: iconUrl and iconDarkUrl, read by getIconUrl, and icon with its own
     * dark and light URLs, read by Icon.getIconUrl.
     */
    data class BenefitItem(
        val id: String,
        val deepLink: String?,
        val iconUrl: String?,
        val iconDarkUrl: String?,
        val icon: Icon,
        val name: String,
        val description: String?,
        val analyticsTag: String,
        val divider: Boolean,
    ) : HubItem() {
        data class Icon(
            val dark: String?,
            val light: String?,
        )
    }
}
