/*
 * Defines the rows of a statement selector list, each tagged with a StatementItemType through the
 * base constructor so consumers can branch on itemType. The three cases are a stateless section
 * marker, an account card, and a statement row that carries a year-display flag. Each case is
 * Parcelable by hand. The account card and statement row read fields from a Parcel in the same
 * order they write them.
 */
package com.fenletra.chat.ceba.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.helix.services.chatstatements.CebaStatement
import kotlinx.parcelize.parcelableCreator

/**
 * itemType is set in the sealed parent's constructor, not in a data class's primary constructor,
 * so it plays no part in the data classes' equals, hashCode or toString.
 */
sealed class CebaStatementSelectorWrapperModel(val itemType: StatementItemType) {
    object CebaStatementSelectorSectionModel :
        CebaStatementSelectorWrapperModel(StatementItemType.TYPE_SECTION),
        Parcelable {
        // The object has no state; a single marker int is written and read back.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CebaStatementSelectorSectionModel> =
            object : Parcelable.Creator<CebaStatementSelectorSectionModel> {
                override fun createFromParcel(parcel: Parcel): CebaStatementSelectorSectionModel {
                    // Reading the marker moves the parcel position past it; the singleton is then
                    // returned rather than a new instance.
                    parcel.readInt()
                    return CebaStatementSelectorSectionModel
                }

                override fun newArray(size: Int): Array<CebaStatementSelectorSectionModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    data class CebaStatementSelectorAccountCardModel(val account: Account) :
        CebaStatementSelectorWrapperModel(StatementItemType.TYPE_ACCOUNT_DETAIL),
        Parcelable {
        /**
         * Reads the account through Account's Parcelable creator, the counterpart of
         * account.writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcelableCreator<Account>().createFromParcel(parcel),
        ) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            account.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A companion object named CREATOR gives the class the static CREATOR field that
         * Parcelable unmarshalling needs.
         */
        companion object CREATOR : Parcelable.Creator<CebaStatementSelectorAccountCardModel> {
            override fun createFromParcel(parcel: Parcel): CebaStatementSelectorAccountCardModel {
                return CebaStatementSelectorAccountCardModel(parcel)
            }

            override fun newArray(size: Int): Array<CebaStatementSelectorAccountCardModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class CebaStatementSelectorStatementModel(
        val account: Account,
        val statement: CebaStatement,
        val isYearNeedToShow: Boolean,
    ) : CebaStatementSelectorWrapperModel(StatementItemType.TYPE_STATEMENT),
        Parcelable {
        /**
         * Reads in write order: account, statement, then the flag as an int where any nonzero
         * value means true.
         */
        constructor(parcel: Parcel) : this(
            parcelableCreator<Account>().createFromParcel(parcel),
            CebaStatement.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
        ) {
        }

        /**
         * This order must match the Parcel constructor exactly, or bytes written for one field
         * would be read as another.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            account.writeToParcel(dest, flags)
            statement.writeToParcel(dest, flags)
            dest.writeInt(if (isYearNeedToShow) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR :
            Parcelable.Creator<CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel> {
            override fun createFromParcel(parcel: Parcel): CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel {
                return CebaStatementSelectorStatementModel(parcel)
            }

            override fun newArray(size: Int): Array<CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
