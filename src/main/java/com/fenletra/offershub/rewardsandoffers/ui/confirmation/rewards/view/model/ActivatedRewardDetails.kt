/*
 * Holds an activated reward offer's details and flattens them into an Android Parcel so they can
 * be passed between components. writeToParcel emits the fields in declaration order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Nullable enums
 * are written as a 0/1 presence flag followed by the constant's name, and the deal list as a count
 * followed by each element. Any change to one side's order or encoding must be mirrored on the
 * other.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.view.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.RedemptionChannel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.TemplateType

data class ActivatedRewardDetails(
    val offerPosition: Int,
    val headline: String,
    val dealsDescriptions: List<DealsDescription>,
    val template: TemplateType?,
    val imageUrl: String,
    val merchantLogoUrl: String,
    val offerId: String,
    val decisionId: String,
    val merchantName: String,
    val offerSource: String,
    val offerType: DealType?,
    val redemptionChannel: RedemptionChannel?,
    val daysRemaining: Int,
    val endDate: String,
    val shopUrl: String,
    val isLaunchedFromYelloHub: Boolean = false,
    val location: String?,
    val offerCampaign: String?,
    val contentReference: String?,
    val customerCategory: String? = null
) : Parcelable {

    /**
     * Reads fields strictly in the order writeToParcel wrote them, so reordering either side
     * shifts every later value onto the wrong field.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readInt().let { size ->
            ArrayList<DealsDescription>(size).apply {
                repeat(size) {
                    // The size was read just before; each element is loaded with this class's
                    // class loader and is asserted non-null.
                    add(source.readParcelable<DealsDescription>(ActivatedRewardDetails::class.java.classLoader)!!)
                }
            }
        },
        if (source.readInt() == 0) null else TemplateType.valueOf(source.readString()!!),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        if (source.readInt() == 0) null else DealType.valueOf(source.readString()!!),
        if (source.readInt() == 0) null else RedemptionChannel.valueOf(source.readString()!!),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(offerPosition)
        writeString(headline)
        writeInt(dealsDescriptions.size)
        dealsDescriptions.forEach {
            writeParcelable(it, flags)
        }
        // A null template writes only 0, while a present one writes 1 and then its name. The
        // constructor maps the name back with valueOf, so a renamed enum constant fails when read.
        if (template == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(template.name)
        }
        writeString(imageUrl)
        writeString(merchantLogoUrl)
        writeString(offerId)
        writeString(decisionId)
        writeString(merchantName)
        writeString(offerSource)
        if (offerType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(offerType.name)
        }
        if (redemptionChannel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(redemptionChannel.name)
        }
        writeInt(daysRemaining)
        writeString(endDate)
        writeString(shopUrl)
        // Stored as 1 or 0; the constructor treats any nonzero value as true.
        writeInt(if (isLaunchedFromYelloHub) 1 else 0)
        // These four may be null and are read back without a null assertion.
        writeString(location)
        writeString(offerCampaign)
        writeString(contentReference)
        writeString(customerCategory)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActivatedRewardDetails> = object : Parcelable.Creator<ActivatedRewardDetails> {
            override fun createFromParcel(source: Parcel): ActivatedRewardDetails =
                ActivatedRewardDetails(source)

            override fun newArray(size: Int): Array<ActivatedRewardDetails?> = arrayOfNulls(size)
        }
    }
}
