/*
 * Holds a title together with explainer content and context, and implements Parcelable by hand.
 * writeToParcel and createFromParcel must keep the same field order (title, explainer,
 * explainerContext), because a Parcel is a flat stream with no field tags.
 */
package com.fenletra.yello.business.models

import android.os.Parcel
import android.os.Parcelable

data class DestinationContent(
    val title: String,
    val explainer: ExplainerContent,
    val explainerContext: ExplainerContext
) : Parcelable {

    // region - Parcelable Implementation
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The nested objects are written inline through their own writeToParcel rather than
        // writeParcelable, so no class name is stored and reading must call their creators
        // directly.
        explainer.writeToParcel(parcel, flags)
        explainerContext.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DestinationContent> {
        override fun createFromParcel(parcel: Parcel): DestinationContent {
            // readString may return null, and the cast to String then throws, so a null title
            // cannot be read back.
            return DestinationContent(
                parcel.readString() as String,
                ExplainerContent.createFromParcel(parcel),
                ExplainerContext.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DestinationContent?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
