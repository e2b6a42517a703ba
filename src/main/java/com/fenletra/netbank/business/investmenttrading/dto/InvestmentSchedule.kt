/*
 * Defines the schedules an investment can follow as a closed set of Parcelable variants. Each
 * variant writes its payload in writeToParcel and reads it back in its own Creator, so the two
 * must keep the same order and types. Fortnightly and Monthly carry data, while OneOff and
 * LastDayOfMonth are singletons that write one placeholder int. Nothing written here marks which
 * variant it is, so the reader picks the variant through its CREATOR.
 */
package com.fenletra.netbank.business.investmenttrading.dto

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDate

sealed interface InvestmentSchedule : Parcelable {
    data class Fortnightly(
        val startDate: LocalDate
    ) : InvestmentSchedule {
        class Creator : Parcelable.Creator<Fortnightly> {
            override fun createFromParcel(parcel: Parcel): Fortnightly {
                // startDate is stored as a Serializable, and the cast assumes a LocalDate sits at
                // this position in the parcel.
                return Fortnightly(parcel.readSerializable() as LocalDate)
            }

            override fun newArray(size: Int): Array<Fortnightly?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Fortnightly> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(startDate)
        }
    }

    data class Monthly(
        val dayOfMonth: Int
    ) : InvestmentSchedule {
        class Creator : Parcelable.Creator<Monthly> {
            override fun createFromParcel(parcel: Parcel): Monthly {
                // Reads back the day exactly as it was written; no range check happens here.
                return Monthly(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Monthly?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Monthly> = Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(dayOfMonth)
        }
    }

    object OneOff : InvestmentSchedule {
        class Creator : Parcelable.Creator<OneOff> {
            override fun createFromParcel(parcel: Parcel): OneOff {
                // Consumes the placeholder int from writeToParcel so that the parcel position
                // stays aligned for anything read after it.
                parcel.readInt()
                return OneOff
            }

            override fun newArray(size: Int): Array<OneOff?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OneOff> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This int is never used as a value, because the Creator only reads past it.
            dest.writeInt(1)
        }
    }

    object LastDayOfMonth : InvestmentSchedule {
        class Creator : Parcelable.Creator<LastDayOfMonth> {
            override fun createFromParcel(parcel: Parcel): LastDayOfMonth {
                parcel.readInt()
                return LastDayOfMonth
            }

            override fun newArray(size: Int): Array<LastDayOfMonth?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LastDayOfMonth> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same placeholder scheme as OneOff: the Creator reads this int and discards it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
