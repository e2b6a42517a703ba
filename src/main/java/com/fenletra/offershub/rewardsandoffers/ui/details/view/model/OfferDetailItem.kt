/*
 * Holds every field the offer details screen needs and makes the whole set Parcelable so it can
 * travel in a Parcel. writeToParcel writes the fields one after another in a fixed order.
 * createFromParcel in the CREATOR companion reads them back in that same order and passes them by
 * position to the constructor, so both methods and the constructor's parameter order must change
 * together. Nullable enums and other nullable non-string values are written as a 0 or 1 presence
 * flag followed by the value, while strings rely on the Parcel's own null handling. The nested
 * ContactDetails is written inline after its own flag and read back through its own CREATOR.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.offershub.rewardsandoffers.business.model.DealStatusType
import com.fenletra.offershub.rewardsandoffers.business.model.FeedbackAction
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import com.fenletra.offershub.rewardsandoffers.business.model.RedemptionChannelType
import com.fenletra.offershub.rewardsandoffers.business.model.RewardSegmentType
import com.fenletra.offershub.rewardsandoffers.business.model.Template
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription
import java.time.ZonedDateTime

/**
 * createFromParcel passes every argument by position, so the defaults here, such as the empty
 * strings, only apply when code builds an item directly; a null that was written comes back as
 * null, not as the default.
 */
data class OfferDetailItem(
    val template: Template?,
    val headline: String?,
    val description: String?,
    val dealDescriptions: List<DealsDescription>,
    val decisionId: String,
    val websiteUrl: String?,
    val daysRemaining: Int?,
    val imageUrl: String?,
    val merchantName: String?,
    val merchantLogoUrl: String?,
    val partnerLargeLogoUrl: String? = "",
    val transitionMessage: String? = "",
    val offerType: OfferDealType?,
    val couponCode: String? = "",
    val salesEventDescription: String? = "",
    val offerSource: String? = "",
    val offerId: String? = "",
    val detailedTerms: String?,
    val endDate: String?,
    val activationDate: String? = null,
    val redemptionDate: String? = null,
    val cashBackEarned: CurrencyAmount? = null,
    val status: DealStatusType?,
    val redemptionChannel: RedemptionChannelType?,
    val segment: RewardSegmentType?,
    val storeLocationUrl: String?,
    val partnerSupportDescription: String? = null,
    val partnerSupportEmailCTALabel: String? = null,
    val partnerSupportEmailAddress: String? = null,
    val partnerLongTermsLabel: String? = null,
    val partnerLongTermsUri: String? = null,
    val location: String? = null,
    val offerCampaign: String? = null,
    val contentReference: String? = null,
    val feedbackAction: FeedbackAction? = null,
    val tileSubCopy: String? = null,
    val shortTerms: String? = "",
    val longTermsHeading: String? = null,
    val pagePartnerFooter: String? = null,
    val longTerms: String? = null,
    val longTermsUrl: String? = "",
    val contactDetails: ContactDetails? = null,
    val endDateGMT: ZonedDateTime? = null
) : Parcelable {
    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // When offerType is null, this check and the two below return false.
    fun isCompetitionOffer(): Boolean {
        return offerType == OfferDealType.COMPETITION
    }

    fun isCouponOffer(): Boolean {
        return offerType == OfferDealType.COUPON
    }

    fun isPresaleOffer(): Boolean {
        return offerType == OfferDealType.PRESALE
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag pattern: null writes only 0, while a value writes 1 and then the enum
        // constant's name, which the reader turns back into a constant with valueOf. If a constant
        // is renamed between write and read, valueOf throws IllegalArgumentException.
        if (template == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(template.name)
        }
        dest.writeString(headline)
        dest.writeString(description)
        // The count comes first so the reader can size its list: two descriptions write 2 and then
        // both parcelables, and MutableList(2) reads exactly two back.
        dest.writeInt(dealDescriptions.size)
        for (dealDescription in dealDescriptions) {
            dest.writeParcelable(dealDescription, flags)
        }
        dest.writeString(decisionId)
        dest.writeString(websiteUrl)
        // The flag keeps zero distinct from null: 0 days writes 1 then 0, while null writes only
        // 0.
        if (daysRemaining == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(daysRemaining)
        }
        dest.writeString(imageUrl)
        dest.writeString(merchantName)
        dest.writeString(merchantLogoUrl)
        dest.writeString(partnerLargeLogoUrl)
        dest.writeString(transitionMessage)
        if (offerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(offerType.name)
        }
        dest.writeString(couponCode)
        dest.writeString(salesEventDescription)
        dest.writeString(offerSource)
        dest.writeString(offerId)
        dest.writeString(detailedTerms)
        dest.writeString(endDate)
        dest.writeString(activationDate)
        dest.writeString(redemptionDate)
        // writeParcelable records null by itself, so no separate flag is written here, and the
        // reader calls readParcelable in the matching slot.
        dest.writeParcelable(cashBackEarned, flags)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
        if (redemptionChannel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(redemptionChannel.name)
        }
        if (segment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(segment.name)
        }
        dest.writeString(storeLocationUrl)
        dest.writeString(partnerSupportDescription)
        dest.writeString(partnerSupportEmailCTALabel)
        dest.writeString(partnerSupportEmailAddress)
        dest.writeString(partnerLongTermsLabel)
        dest.writeString(partnerLongTermsUri)
        dest.writeString(location)
        dest.writeString(offerCampaign)
        dest.writeString(contentReference)
        if (feedbackAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(feedbackAction.name)
        }
        dest.writeString(tileSubCopy)
        dest.writeString(shortTerms)
        dest.writeString(longTermsHeading)
        dest.writeString(pagePartnerFooter)
        dest.writeString(longTerms)
        dest.writeString(longTermsUrl)

        // ContactDetails writes its six strings straight into this parcel rather than through
        // writeParcelable, so after the flag the reader must call
        // ContactDetails.CREATOR.createFromParcel, not readParcelable.
        if (contactDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contactDetails.writeToParcel(dest, flags)
        }
        // This is the last field written; ZonedDateTime is Serializable, and the Parcel's
        // serializable methods write a null and read it back as null.
        dest.writeSerializable(endDateGMT)
    }

    // Holds the offer's email and postal contact data; every field is optional.
    data class ContactDetails(
        val contactEmail: String? = null,
        val postalAddress1: String? = null,
        val postalAddress2: String? = null,
        val postalSuburb: String? = null,
        val postalState: String? = null,
        val postalPostcode: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the six strings in constructor order with no flags or count, and the CREATOR
         * below reads six strings back in the same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(contactEmail)
            dest.writeString(postalAddress1)
            dest.writeString(postalAddress2)
            dest.writeString(postalSuburb)
            dest.writeString(postalState)
            dest.writeString(postalPostcode)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ContactDetails> {
                // Reads by position, so the first string becomes contactEmail and the sixth
                // becomes postalPostcode.
                override fun createFromParcel(parcel: Parcel): ContactDetails {
                    return ContactDetails(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // arrayOfNulls returns a typed array of the requested size filled with nulls, as
                // Parcelable.Creator requires.
                override fun newArray(size: Int): Array<ContactDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    // Naming the companion object CREATOR gives OfferDetailItem the static CREATOR field that
    // Parcelable lookup needs.
    companion object CREATOR : Parcelable.Creator<OfferDetailItem> {
        /**
         * The suppression covers the cast of the read list to List<DealsDescription>, because
         * readParcelable returns a nullable type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OfferDetailItem {
            // Kotlin evaluates arguments left to right, so each argument consumes parcel data in
            // order and the list mirrors writeToParcel line for line. A flag read with readInt
            // decides whether the following read happens at all.
            return OfferDetailItem(
                if (parcel.readInt() == 0) null else Template.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                MutableList(parcel.readInt()) {
                    // Runs once for each index up to the count read just before, and uses this
                    // class's class loader to find DealsDescription.
                    parcel.readParcelable<DealsDescription>(OfferDetailItem::class.java.classLoader)
                } as List<DealsDescription>,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OfferDealType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(OfferDetailItem::class.java.classLoader),
                if (parcel.readInt() == 0) null else DealStatusType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else RedemptionChannelType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else RewardSegmentType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FeedbackAction.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ContactDetails.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as ZonedDateTime?
            )
        }

        /**
         * Like the nested creator, this returns a nulls-filled typed array of the requested size
         * for Parcelable.Creator.
         */
        override fun newArray(size: Int): Array<OfferDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
