/*
 * Parcels the broker section: three optional strings and three optional nested Parcelable objects.
 * Each nested object is preceded by an int marker, 0 for null and 1 for present. createFromParcel
 * reads that marker before calling the nested CREATOR, so both methods must visit the fields in
 * the same order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class BrokerInfoContent(
    val ctaInteraction: BrokerCtaContent?,
    val role: String?,
    val subtitle: String?,
    val thirdPartyTitle: String?,
    val brokerTile: BrokerTileContent?,
    val brokerDetailsV2Content: BrokerDetailsV2Content?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = with(dest) {
        // The marker lets the reader tell a missing object from one whose fields follow. For
        // example, a null ctaInteraction writes only 0, and the reader returns null without
        // reading further.
        if (ctaInteraction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            ctaInteraction.writeToParcel(dest, flags)
        }
        // writeString accepts null, so the nullable strings need no marker.
        writeString(role)
        writeString(subtitle)
        writeString(thirdPartyTitle)
        if (brokerTile == null) {
            writeInt(0)
        } else {
            writeInt(1)
            brokerTile.writeToParcel(dest, flags)
        }
        if (brokerDetailsV2Content == null) {
            writeInt(0)
        } else {
            writeInt(1)
            brokerDetailsV2Content.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrokerInfoContent> {
            override fun createFromParcel(parcel: Parcel): BrokerInfoContent = with(parcel) {
                // Each readInt() here consumes the marker written just before the field it guards.
                BrokerInfoContent(
                    ctaInteraction = if (readInt() == 0) null else BrokerCtaContent.CREATOR.createFromParcel(parcel),
                    role = readString(),
                    subtitle = readString(),
                    thirdPartyTitle = readString(),
                    brokerTile = if (readInt() == 0) null else BrokerTileContent.CREATOR.createFromParcel(parcel),
                    brokerDetailsV2Content = if (readInt() == 0) {
                        null
                    } else {
                        BrokerDetailsV2Content.CREATOR.createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<BrokerInfoContent?> = arrayOfNulls(size)
        }
    }
}
