package com.fenletra.digitalplatform.services.accountarrears

import json.JsonFieldName

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.math.BigDecimal

/**
 * Only bucket and the two leading booleans lack defaults, so JSON missing them gets the parser's
 * primitive default rather than null.
 */
data class Arrear(

    @JsonFieldName("bsb") val bsb: String?,
    @JsonFieldName("accountNumber") val accountNumber: String?,
    @JsonFieldName("accountNumberHash") val accountNumberHash: String?,
    @JsonFieldName("amount") val amount: BigDecimal?,
    @JsonFieldName("productCode") val productCode: String?,
    @JsonFieldName("bucket") val bucket: Int,
    @JsonFieldName("ctcPhone") val ctcPhone: String?,
    @JsonFieldName("ctcText") val ctcText: String?,
    @JsonFieldName("isPaymentArranged") val isPaymentArranged: Boolean,
    @JsonFieldName("showPayLaterButton") val showPayLaterButton: Boolean,

    @JsonFieldName("showPromise") val showPromise: Boolean = false,
    @JsonFieldName("indicator") val indicator: ArrearIndicator? = null,
    @JsonFieldName("isPtpError") val isPromiseToPayError: Boolean = false

) : Parcelable, Serializable {

    data class ArrearIndicator(

            @JsonFieldName("title") val title: String?,
            @JsonFieldName("description") val description: String?,
            @JsonFieldName("buttonText") val buttonText: String?,
            @JsonFieldName("experimentVariant") val experimentVariant: String?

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
         * Reads the four strings in the same order writeToParcel writes them; reordering either
         * side swaps the fields.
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
     * Must read fields in exactly the order writeToParcel writes them, because a Parcel holds no
     * field names.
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
        dest.writeSerializable(amount)
        dest.writeString(productCode)
        dest.writeInt(bucket)
        dest.writeString(ctcPhone)
        dest.writeString(ctcText)
        dest.writeInt((if (isPaymentArranged) 1 else 0))
        dest.writeInt((if (showPayLaterButton) 1 else 0))
        dest.writeInt((if (showPromise) 1 else 0))
        // Writes a presence flag first so the reader knows whether indicator fields follow.
        if (indicator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            indicator?.writeToParcel(dest, flags)
        }
        // Written last, after the optional indicator block, so the reader must consume that block
        // before reading this flag.
        dest.writeInt((if (isPromiseToPayError) 1 else 0))
    }
}
