/*
 * Holds one arrear record that Gson parses from the arrears endpoints, and lets it pass between
 * Android components as a Parcelable or Serializable. Arrear embeds an optional ArrearIndicator
 * and hands that part of the parcel to the indicator's own writeToParcel and CREATOR. The parcel
 * format is positional, so the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.fenletra.digitalplatform.services.accountarrears

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.math.BigDecimal

/**
 * The last three properties have Kotlin defaults, so Kotlin code building an Arrear may omit them.
 * bucket and the two flags before them are non-null primitives.
 */
data class Arrear(

    @SerializedName("bsb") val bsb: String?,
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("accountNumberHash") val accountNumberHash: String?,
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("productCode") val productCode: String?,
    @SerializedName("bucket") val bucket: Int,
    @SerializedName("ctcPhone") val ctcPhone: String?,
    @SerializedName("ctcText") val ctcText: String?,
    @SerializedName("isPaymentArranged") val isPaymentArranged: Boolean,
    @SerializedName("showPayLaterButton") val showPayLaterButton: Boolean,

    @SerializedName("showPromise") val showPromise: Boolean = false,
    @SerializedName("indicator") val indicator: ArrearIndicator? = null,
    @SerializedName("isPtpError") val isPromiseToPayError: Boolean = false

) : Parcelable, Serializable {

    /**
     * Optional display content for an arrear; all four strings may be null and are parcelled in
     * declaration order.
     */
    data class ArrearIndicator(

            @SerializedName("title") val title: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("buttonText") val buttonText: String?,
            @SerializedName("experimentVariant") val experimentVariant: String?

    ) : Parcelable, Serializable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ArrearIndicator> = object : Parcelable.Creator<ArrearIndicator> {
                override fun createFromParcel(source: Parcel): ArrearIndicator {
                    return ArrearIndicator(source)
                }

                override fun newArray(size: Int): Array<ArrearIndicator?> {
                    return arrayOfNulls<ArrearIndicator>(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads the strings in the same order writeToParcel writes them; swapping either side
         * would, for example, put the button text into description.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(buttonText)
            dest.writeString(experimentVariant)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Arrear> = object : Parcelable.Creator<Arrear> {
            override fun createFromParcel(source: Parcel): Arrear {
                return Arrear(source)
            }

            override fun newArray(size: Int): Array<Arrear?> {
                return arrayOfNulls<Arrear>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors writeToParcel field by field, so adding a property means adding a read and a write
     * at the same position. amount comes back from readSerializable and is cast to a nullable
     * BigDecimal.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readSerializable() as BigDecimal?,
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            if (source.readInt() == 0) null else ArrearIndicator.CREATOR.createFromParcel(source),
            source.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bsb)
        dest.writeString(accountNumber)
        dest.writeString(accountNumberHash)
        // BigDecimal has no Parcel primitive, so it goes through Java serialization, and a null
        // amount round-trips as null.
        dest.writeSerializable(amount)
        dest.writeString(productCode)
        dest.writeInt(bucket)
        dest.writeString(ctcPhone)
        dest.writeString(ctcText)
        // Booleans are stored as 1 or 0, and the constructor treats any non-zero int as true.
        dest.writeInt((if (isPaymentArranged) 1 else 0))
        dest.writeInt((if (showPayLaterButton) 1 else 0))
        dest.writeInt((if (showPromise) 1 else 0))
        // Presence flag for the nested indicator. When indicator is null, only a 0 is written, so
        // the reader sees 0, returns null and moves straight to the isPromiseToPayError int. When
        // it writes 1, the four indicator strings follow and are consumed by
        // ArrearIndicator.CREATOR.
        if (indicator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            indicator?.writeToParcel(dest, flags)
        }
        // Written last, after any indicator strings, to match the final read in the constructor.
        dest.writeInt((if (isPromiseToPayError) 1 else 0))
    }
}
