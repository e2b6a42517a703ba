/*
 * Holds up to five optional bullet points that form the body of scenario content. Gson reads it
 * from JSON, and it is parcelled when nested inside ScenarioMessages. Each bullet point is written
 * as a 0 or 1 presence flag, followed by the BulletPoint's own parcel data when the flag is 1. The
 * constructor reads them back in the same order, 1 to 5. Adding or reordering a bullet point means
 * changing both methods together; otherwise later fields read the wrong data.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The data model to represent a body of content the UI can render through the bullet points
 */
data class ScenarioMessageBody(
    /**
     * Bullet point line 1
     */
    @SerializedName("bulletPoint1")
    val bulletPoint1: BulletPoint?,
    /**
     * Bullet point line 2
     */
    @SerializedName("bulletPoint2")
    val bulletPoint2: BulletPoint?,
    /**
     * Bullet point line 3
     */
    @SerializedName("bulletPoint3")
    val bulletPoint3: BulletPoint?,
    /**
     * Bullet point line 4
     */
    @SerializedName("bulletPoint4")
    val bulletPoint4: BulletPoint?,
    /**
     * Bullet point line 5
     */
    @SerializedName("bulletPoint5")
    val bulletPoint5: BulletPoint?
) : Parcelable {

    /**
     * Each BulletPoint is rebuilt with the creator that kotlinx.parcelize's parcelableCreator
     * looks up for the class, while writing calls BulletPoint.writeToParcel directly. The two
     * sides stay in step only while that creator reads exactly what writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        bulletPoint1 = if (parcel.readInt() == 0) null else parcelableCreator<BulletPoint>().createFromParcel(parcel),
        bulletPoint2 = if (parcel.readInt() == 0) null else parcelableCreator<BulletPoint>().createFromParcel(parcel),
        bulletPoint3 = if (parcel.readInt() == 0) null else parcelableCreator<BulletPoint>().createFromParcel(parcel),
        bulletPoint4 = if (parcel.readInt() == 0) null else parcelableCreator<BulletPoint>().createFromParcel(parcel),
        bulletPoint5 = if (parcel.readInt() == 0) null else parcelableCreator<BulletPoint>().createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with only bulletPoint2 set, the parcel holds 0, then 1 followed by point 2's data,
     * then 0, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bulletPoint1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bulletPoint1.writeToParcel(dest, flags)
        }
        if (bulletPoint2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bulletPoint2.writeToParcel(dest, flags)
        }
        if (bulletPoint3 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bulletPoint3.writeToParcel(dest, flags)
        }
        if (bulletPoint4 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bulletPoint4.writeToParcel(dest, flags)
        }
        if (bulletPoint5 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bulletPoint5.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScenarioMessageBody> =
            object : Parcelable.Creator<ScenarioMessageBody> {
                override fun createFromParcel(parcel: Parcel) = ScenarioMessageBody(parcel)

                override fun newArray(size: Int): Array<ScenarioMessageBody?> = arrayOfNulls(size)
            }
    }
}
