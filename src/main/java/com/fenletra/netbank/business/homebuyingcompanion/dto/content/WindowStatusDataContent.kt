/*
 * Moves a status window's labels and three optional call-to-action objects between Android
 * components as a Parcel. writeToParcel writes the twelve fields in constructor order, with
 * strings as strings and calls to action through Java serialization. The Creator reads them back
 * in that same order straight into the constructor, so the two lists must change together.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import android.os.Parcel
import android.os.Parcelable

data class WindowStatusDataContent(
    val amountLabel: String?,
    val code:String?,
    val displayMessage:String?,
    val displayText:String?,
    val expiredDetails: String?,
    val expiryLabel: String?,
    val id:String?,
    val primaryCta: ViewLetterCtaContent?,
    val secondaryCta: ViewLetterCtaContent?,
    val viewLetterCta: ViewLetterCtaContent?,
    val renewalLabel:String?,
    val loanTermLabel: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WindowStatusDataContent> = Creator()
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = with(dest) {
        writeString(amountLabel)
        writeString(code)
        writeString(displayMessage)
        writeString(displayText)
        writeString(expiredDetails)
        writeString(expiryLabel)
        writeString(id)
        // ViewLetterCtaContent is Serializable rather than Parcelable, so calls to action go
        // through writeSerializable, and null values are allowed.
        writeSerializable(primaryCta)
        writeSerializable(secondaryCta)
        writeSerializable(viewLetterCta)
        writeString(renewalLabel)
        writeString(loanTermLabel)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents() = 0

    internal class Creator : Parcelable.Creator<WindowStatusDataContent> {
        override fun createFromParcel(parcel: Parcel): WindowStatusDataContent = with(parcel) {
            // Reads happen in constructor argument order, so this order must match writeToParcel.
            // Swapping renewalLabel and loanTermLabel in only one place would silently swap their
            // values.
            return WindowStatusDataContent(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readSerializable() as ViewLetterCtaContent?,
                readSerializable() as ViewLetterCtaContent?,
                readSerializable() as ViewLetterCtaContent?,
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<WindowStatusDataContent?> = arrayOfNulls(size)
    }
}
