/*
 * Bundles a nullable page title, an optional string-keyed map of PauseInfoContent and an optional
 * ContentLink, filled by Gson from the annotated keys and parceled by hand. The map is written as
 * a 0/1 presence flag followed by a count and key/value pairs. Each value is written by
 * PauseInfoContent.writeToParcel and read back by its CREATOR, while moreInfoLink goes through
 * Java serialization.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class PauseInformation(
    @field:SerializedName("pageTitle")
    val pageTitle: String?,

    @field:SerializedName("pauseInfoContent")
    val pauseInfoContent: Map<String, PauseInfoContent>?,

    @field:SerializedName("moreInfoLink")
    val moreInfoLink: ContentLink?
) : Parcelable {

    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageTitle)
        // 0 marks a null map. Otherwise the stream holds 1, the size, and then each key followed
        // by its value's title and message, so one entry gives 1, 1, key, title, message.
        if (pauseInfoContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pauseInfoContent.size)
            for ((key, value) in pauseInfoContent) {
                dest.writeString(key)
                value.writeToParcel(dest, flags)
            }
        }
        // writeSerializable accepts null, so no flag is needed here. ContentLink must be
        // Serializable, and the read side casts the result back to ContentLink?.
        dest.writeSerializable(moreInfoLink)
    }

    class Creator : Parcelable.Creator<PauseInformation> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            PauseInformation(
                pageTitle = parcel.readString(),
                pauseInfoContent =
                    when (parcel.readInt()) {
                        0 ->
                            null
                        else -> {
                            val size =
                                parcel.readInt()
                            // LinkedHashMap preserves the order the entries were written in. The
                            // nullable key type and the unchecked cast to Map<String,
                            // PauseInfoContent> follow from readString returning String?.
                            LinkedHashMap<String?, PauseInfoContent>(size).apply {
                                repeat(size) {
                                    set(
                                        parcel.readString(),
                                        PauseInfoContent.CREATOR.createFromParcel(parcel)
                                    )
                                }
                            } as Map<String, PauseInfoContent>
                        }
                    },
                moreInfoLink = parcel.readSerializable() as ContentLink?,
            )

        /**
         * newArray returns a null-filled array of the requested size for the Parcelable framework
         * to populate.
         */
        override fun newArray(size: Int) =
            arrayOfNulls<PauseInformation>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PauseInformation> = Creator()
    }
}
