/*
 * Holds the choices collected for a savings goal during onboarding and carries them between
 * screens as a Parcelable. The secondary constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.fenletra.savings.goaltracker.ui.onboarding.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.ParcelCompat

import com.fenletra.netbank.domain.Account
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode
import com.fenletra.savings.goaltracker.ui.domain.PayPeriod

import java.util.Calendar

data class OnboardingData(
    val goalAmount: Double,
    val weeklyAmount: Double?,
    val goalAccount: Account?,
    var detailedOnboarding: Boolean = false,
    var automationMode: AutomationMode = AutomationMode.NON_AUTOMATED,
    var payDate: Calendar? = null,
    var payPeriod: PayPeriod? = null,
    var payAmount: Double? = null,
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field for field, because reordering either side shifts every
     * later value and misreads the parcel. Nullable doubles go through readValue because
     * writeValue records whether a value was present.
     */
    constructor(parcel: Parcel) : this(
        goalAmount = parcel.readDouble(),
        weeklyAmount = parcel.readValue(OnboardingData::class.java.classLoader) as Double?,
        goalAccount = ParcelCompat.readParcelable(
            parcel,
            OnboardingData::class.java.classLoader as ClassLoader,
            Account::class.java,
        ),
        detailedOnboarding = parcel.readByte() != 0.toByte(),
        automationMode = parcel.readSerializableCompat() ?: throw IllegalArgumentException("Required value was null."),
        payDate = parcel.readSerializableCompat(),
        payPeriod = parcel.readSerializableCompat(),
        payAmount = parcel.readValue(OnboardingData::class.java.classLoader) as Double?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(goalAmount)
        parcel.writeValue(weeklyAmount)
        parcel.writeParcelable(goalAccount, flags)
        // The Boolean travels as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        parcel.writeByte(if (detailedOnboarding) 1 else 0)
        parcel.writeSerializable(automationMode)
        parcel.writeSerializable(payDate)
        parcel.writeSerializable(payPeriod)
        parcel.writeValue(payAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnboardingData> {
        override fun createFromParcel(parcel: Parcel): OnboardingData {
            return OnboardingData(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingData?> {
            return arrayOfNulls(size)
        }
    }
}
