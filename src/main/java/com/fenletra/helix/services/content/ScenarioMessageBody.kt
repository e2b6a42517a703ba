/*
 * Carries up to five optional bullet points for a scenario message body and writes them to a
 * Parcel in field order. Each bullet is preceded by an int flag: 0 means it is null, and 1 means
 * the BulletPoint's own fields follow. The Creator reads the five flags and bullets back in the
 * same order. ScenarioMessages nests this type inside its own parcel data.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ScenarioMessageBody(
    @SerializedName("bulletPoint1")
    val bulletPoint1: BulletPoint?,
    @SerializedName("bulletPoint2")
    val bulletPoint2: BulletPoint?,
    @SerializedName("bulletPoint3")
    val bulletPoint3: BulletPoint?,
    @SerializedName("bulletPoint4")
    val bulletPoint4: BulletPoint?,
    @SerializedName("bulletPoint5")
    val bulletPoint5: BulletPoint?
):Parcelable {

    class Creator : Parcelable.Creator<ScenarioMessageBody> {
        override fun createFromParcel(parcel: Parcel): ScenarioMessageBody {
            return ScenarioMessageBody(
                if (parcel.readInt() == 0) null else BulletPoint.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BulletPoint.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BulletPoint.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BulletPoint.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) BulletPoint.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<ScenarioMessageBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScenarioMessageBody> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(bulletPoint1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bulletPoint1.writeToParcel(parcel, flags)
        }
        if(bulletPoint2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bulletPoint2.writeToParcel(parcel, flags)
        }
        if(bulletPoint3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bulletPoint3.writeToParcel(parcel, flags)
        }
        if(bulletPoint4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bulletPoint4.writeToParcel(parcel, flags)
        }
        if(bulletPoint5 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bulletPoint5.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
