/*
 * Defines the closed set of row models an account-details list can show: a balance hero, tab
 * markers, the next payment, instalment and purchase rows with their date headers, transaction
 * rows with their date headers, placeholders, load-more, end-of-list, empty and error rows, and
 * spending-insight cards. Because the base class is sealed, a `when` over an item can be
 * exhaustive, so a new subclass must be handled wherever such a `when` exists. Only
 * TransactionItem is Parcelable, and it writes and reads its fields by hand in one fixed order
 * that writeToParcel and CREATOR.createFromParcel must share.
 */
package com.fenletra.buynowpaylater.business.accountdetails.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date

sealed class BaseAccountDetailsModel {
    /**
     * The two failure flags are separate, so one section can fail to load while the other still
     * shows; pendingAmount is nullable, unlike the other two amounts.
     */
    data class AccountHeroItem(
        val balanceAmount: Double,
        val availableAmount: Double,
        val pendingAmount: Double?,
        val transactionsFailedToLoad: Boolean,
        val repaymentsFailedToLoad: Boolean,
    ) : BaseAccountDetailsModel()

    data object UpliftTabItem : BaseAccountDetailsModel()
    data object LegacyTabItem : BaseAccountDetailsModel()
    /**
     * Every flag defaults to false, so a plain NextPaymentItem(nextPayment) is a payment that is
     * not overdue, not in a grace period and not payable now.
     */
    data class NextPaymentItem(
        val nextPayment: NextPayment,
        val payNowEnabled: Boolean = false,
        val isOverdue: Boolean = false,
        val isGracePeriod: Boolean = false,
    ) : BaseAccountDetailsModel()
    data object PurchasesPlaceholderItem : BaseAccountDetailsModel()
    data object RepaymentsPlaceholderItem : BaseAccountDetailsModel()
    data object TransactionsPlaceholderItem : BaseAccountDetailsModel()

    data object RepaymentsLoadMoreItem : BaseAccountDetailsModel()
    /**
     * Keeps both instalmentDate and originalInstalmentDueDate, so a row can show a date that
     * differs from the first due date; the amount arrives as a preformatted String, not a number.
     */
    data class InstalmentItem(
        val instalmentId: String,
        val transactionId: String,
        val description: String,
        val instalmentNumber: Int,
        val instalmentDate: LocalDate,
        val instalmentDescription: String,
        val instalmentAmount: String,
        val instalmentStatus: InstalmentStatus,
        val originalInstalmentDueDate: LocalDate,
        val payInstalmentAllowed: Boolean = false,
        val lateFeeMessage: String?,
        val isFullRepayment: Boolean,
    ) : BaseAccountDetailsModel()
    data class PurchasesItem(
        val transactionId: String,
        val header: String,
        val body: String?,
        val lateFeeLabel: String? = null,
        val date: LocalDateTime,
        val dateDescription: String,
        val category: Category? = null,
        val amount: String,
        val contentDescription: String? = null,
    ) : BaseAccountDetailsModel()

    data class PurchaseDateItem(
        val date: LocalDate,
        val dateDescription: String,
        val dateContentDescription: String,
        val dateHeader: String,
    ) : BaseAccountDetailsModel()

    data object EmptyPurchaseErrorStateItem : BaseAccountDetailsModel()
    /**
     * Holds the page token needed to request the next page of purchases.
     */
    data class LoadMorePurchasesItem(val pageToken: String) : BaseAccountDetailsModel()
    data object PurchaseLoadErrorItem : BaseAccountDetailsModel()
    data object NoMorePurchasesItem : BaseAccountDetailsModel()
    data object EmptyPurchaseStateItem : BaseAccountDetailsModel()
    /**
     * Carries both the legacy CategoryDto and the newer Category, and both may be null.
     */
    data class TransactionItem(
        val transactionId: String?,
        val date: Date,
        val description: String,
        val currencyAmount: CurrencyAmount?,
        val category: CategoryDto?,
        val isPending: Boolean,
        val status: String,
        val isFallBackExperience: Boolean = false,
        val isOverdrawnFee: Boolean = false,
        val isInformative: Boolean = false,
        val transactionCategory: Category? = null,
    ) : BaseAccountDetailsModel(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // Fields go out in exactly the order createFromParcel reads them back; adding or moving
        // one write without the matching read shifts every later value.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(transactionId)
            dest.writeSerializable(date)
            dest.writeString(description)
            dest.writeParcelable(currencyAmount, flags)
            // A presence flag stands in for the nullable enum: null writes only 0, while a value
            // writes 1 and then its constant name, which the reader turns back with
            // CategoryDto.valueOf.
            if (category == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(category.name)
            }
            // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any
            // non-zero int as true.
            dest.writeInt(if (isPending) 1 else 0)
            dest.writeString(status)
            dest.writeInt(if (isFallBackExperience) 1 else 0)
            dest.writeInt(if (isOverdrawnFee) 1 else 0)
            dest.writeInt(if (isInformative) 1 else 0)
            dest.writeParcelable(transactionCategory, flags)
        }

        companion object CREATOR : Parcelable.Creator<TransactionItem> {
            override fun createFromParcel(parcel: Parcel): TransactionItem {
                // transactionId is read as nullable, while description and status use `!!` because
                // their properties are non-null and were written from non-null strings.
                return TransactionItem(
                    transactionId = parcel.readString(),
                    date = parcel.readSerializable() as Date,
                    description = parcel.readString()!!,
                    currencyAmount = parcel.readParcelable(TransactionItem::class.java.classLoader),
                    category = if (parcel.readInt() == 0) null else CategoryDto.valueOf(parcel.readString()!!),
                    isPending = parcel.readInt() != 0,
                    status = parcel.readString()!!,
                    isFallBackExperience = parcel.readInt() != 0,
                    isOverdrawnFee = parcel.readInt() != 0,
                    isInformative = parcel.readInt() != 0,
                    transactionCategory = parcel.readParcelable(TransactionItem::class.java.classLoader),
                )
            }

            /**
             * Required by Parcelable.Creator to build typed arrays, with every slot starting as
             * null.
             */
            override fun newArray(size: Int): Array<TransactionItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object EmptyTransactionItem : BaseAccountDetailsModel()
    data class TransactionsDateItem(val date: Date) : BaseAccountDetailsModel()
    data class RepaymentsEmptyStateItemUplift(
        val message: String?,
    ) : BaseAccountDetailsModel()

    data class RepaymentsEmptyStateItem(
        val message: String?,
        val reminder: String?,
    ) : BaseAccountDetailsModel()

    data class RepaymentsNoMorePagesItem(val copy: String) : BaseAccountDetailsModel()

    data object NoMoreTransactionItem : BaseAccountDetailsModel()
    data object LoadMoreTransactionItem : BaseAccountDetailsModel()

    data class RepaymentsDateItem(
        val date: LocalDate,
        val dateDescription: String,
        val dateContentDescription: String,
        val dateHeader: String,
    ) : BaseAccountDetailsModel()

    /**
     * Nested sealed group for insight cards; TopCategoryItem and LegacyTopCategoryItem mirror the
     * Category and CategoryDto split seen in TransactionItem.
     */
    sealed class SpendingInsight : BaseAccountDetailsModel() {
        data class TopCategoryItem(
            val transactionCategory: Category,
            val amount: Double,
        ) : SpendingInsight()

        data class LegacyTopCategoryItem(
            val category: CategoryDto,
            val amount: Double,
        ) : SpendingInsight()

        data class OverSpendingItem(val deltaAmount: Double) : SpendingInsight()
        data object ErrorItem : SpendingInsight()
        data object EmptyItem : SpendingInsight()
    }

    /**
     * A separate type from SpendingInsight.ErrorItem; loadMore and isTransactionsError both
     * default to false, so ErrorItem() describes an error that is neither a load-more nor a
     * transactions error.
     */
    data class ErrorItem(
        val loadMore: Boolean = false,
        val isTransactionsError: Boolean = false,
    ) : BaseAccountDetailsModel()
}
