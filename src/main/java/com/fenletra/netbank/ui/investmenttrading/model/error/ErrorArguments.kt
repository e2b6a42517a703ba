/*
 * Carries an error screen's title, message pairs, optional contact, type, button text and primary
 * action across Android Parcels, written and read by hand. A Parcel has no field names, so
 * writeToParcel and Creator.createFromParcel must walk the fields in the same order: title,
 * message count, each pair, contact, type name, button text, primary action. The companion builds
 * instances either from fixed string resources or from an InvestmentTradingError, and publishes
 * CREATOR as a static field for the platform.
 */
package com.fenletra.netbank.ui.investmenttrading.model.error

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.investmenttrading.dto.content.error.InvestmentTradingError

data class ErrorArguments(
    val title: String,
    val messageList: List<Pair<String?, String>>,
    val contact: String?,
    val type: ErrorType,
    val primaryActionText: String?,
    val primaryAction: PrimaryActionNavigationType = PrimaryActionNavigationType.ExitFlow
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeInt(messageList.size)
            // Each Pair goes as a Serializable, which kotlin.Pair implements; an empty list writes
            // only the count 0.
            messageList.forEach { writeSerializable(it) }
            writeString(contact)
            writeString(type.name)
            writeString(primaryActionText)
            writeParcelable(primaryAction, flags)
        }
    }

    class Creator : Parcelable.Creator<ErrorArguments> {
        override fun createFromParcel(parcel: Parcel): ErrorArguments = ErrorArguments(
            title = parcel.readString()!!,
            messageList = mutableListOf<Pair<String?, String>>().also { messages ->
                val messageCount = parcel.readInt()
                // Reads exactly the count written before the pairs, so 2 reads two pairs and the
                // next readString lands on contact.
                for (i in 0 until messageCount) {
                    messages.add(parcel.readSerializable() as Pair<String?, String>)
                }
            },
            contact = parcel.readString(),
            type = ErrorType.valueOf(parcel.readString()!!),
            primaryActionText = parcel.readString(),
            primaryAction = parcel.readParcelable<PrimaryActionNavigationType>(ErrorArguments::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<ErrorArguments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorArguments> = Creator()

        /**
         * Builds a generic ERROR page from fixed resource strings, with one message whose first
         * element is null; primaryAction keeps its ExitFlow default.
         */
        fun appErrorArguments(res: Resources, contact: String? = null) = with(res) {
            ErrorArguments(
                getString(R.string.honeycomb_error_somethings_gone_wrong),
                listOf(null to getString(R.string.honeycomb_error_try_again_a_little_later)),
                contact,
                ErrorType.ERROR,
                getString(R.string.honeycomb_cta_ok_got_it)
            )
        }

        /**
         * Example: description "Try later" with messages [("Ref", "123")] gives [(null, "Try
         * later"), ("Ref", "123")]; a null description leaves messages unchanged, and type is
         * always ERROR.
         */
        fun errorArguments(
            error: InvestmentTradingError,
            messages: List<Pair<String?, String>>,
            primaryAction: PrimaryActionNavigationType = PrimaryActionNavigationType.ExitFlow
        ) = ErrorArguments(
            error.title,
            // The error's own description, when present, comes before the extra messages
            (error.description?.let { listOf<Pair<String?, String>>(null to it) } ?: emptyList()) + messages,
            error.contactInformation,
            ErrorType.ERROR,
            error.primaryButtonTitle,
            primaryAction = primaryAction
        )
    }
}
