/*
 * AccountSummary holds one account's display and balance data, together with a map of capability
 * flags. newInstance builds it from a domain Account and converts raw amount strings and currency
 * codes into CurrencyAmount values. The class can be written to an Android Parcel and rebuilt from
 * one. The Parcel constructor reads values in exactly the order that writeToParcel writes them.
 * Each list goes into the parcel as a count followed by its items, and each boolean or optional
 * trends value is marked by an int flag.
 */
package com.fenletra.accounts.interfaces.business.redesign

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.accounts.interfaces.business.model.AccountCapabilityKey
import com.fenletra.accounts.interfaces.business.model.AccountType
import com.fenletra.accounts.interfaces.business.model.AmountChange
import com.fenletra.accounts.interfaces.business.model.AppProfileTotalsExclusion
import com.fenletra.accounts.interfaces.business.product.ProductType
import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.digitalplatform.services.accounts.InvestmentTrendsDto
import com.fenletra.helix.services.accounts.dto.ProfileTotal
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.InvestmentTrends
import java.io.Serializable
import java.time.Instant

/**
 * investmentTrends and lastUpdateMessage are var, so they can change after construction; because
 * they are data class properties, such a change also alters equals and hashCode. productCode and
 * productSubCode are passed on to ProductType as well.
 */
data class AccountSummary(
    val id: String,
    val accountId: String,
    val name: String,
    val accountNumber: String,
    val accountGroup: String,
    val productName: String,
    val productCode: String,
    val productSubCode: String,
    val balances: List<CurrencyAmount>,
    val availableFunds: List<CurrencyAmount>,
    val excludeBalanceFromProfileTotals: List<AppProfileTotalsExclusion>,
    var investmentTrends: InvestmentTrends? = null,
    val userActions: List<String>,
    val accountTypes: List<AccountType>,
    val isHidden: Boolean,
    val salesProductCode: String = "",
    val formattedAccountNumbers: List<String>,
    val isNetBankMasked: Boolean = false,
    var lastUpdateMessage: String? = null,
    val isOneToSign: Boolean,
    val errorMessage: String? = null,
    val balancesLastUpdatedTime: Instant? = null,
    private val extraProperties: Map<String, Boolean>,
) : ProductType(
    productCode,
    productSubCode,
), Serializable, Parcelable {

    /**
     * Each read must match the type and position of the write in writeToParcel, or every later
     * field is read from the wrong bytes. A non-null parameter that finds null hits !! and throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<CurrencyAmount>().apply {
            // The int read first is the item count written by writeToParcel. For example, a count
            // of 2 makes two readParcelable calls. requireNotNull throws IllegalArgumentException
            // if an item comes back null.
            repeat(parcel.readInt()) {
                add(requireNotNull(parcel.readParcelable(AccountSummary::class.java.classLoader)))
            }
        },
        mutableListOf<CurrencyAmount>().apply {
            repeat(parcel.readInt()) {
                add(requireNotNull(parcel.readParcelable(AccountSummary::class.java.classLoader)))
            }
        },
        mutableListOf<AppProfileTotalsExclusion>().apply {
            repeat(parcel.readInt()) {
                add(requireNotNull(parcel.readParcelable(AppProfileTotalsExclusion::class.java.classLoader)))
            }
        },
        when (parcel.readInt()) {
            0 -> null
            else -> InvestmentTrends.CREATOR.createFromParcel(parcel)
        },
        parcel.createStringArrayList()!!,
        mutableListOf<AccountType>().apply {
            repeat(parcel.readInt()) {
                add(requireNotNull(parcel.readParcelable(AccountType::class.java.classLoader)))
            }
        },
        when (parcel.readInt()) {
            0 -> false
            else -> true
        },
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        when (parcel.readInt()) {
            0 -> false
            else -> true
        },
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> false
            else -> true
        },
        parcel.readString(),
        parcel.readSerializable() as Instant?,
        mutableMapOf<String, Boolean>().apply {
            // Each entry is a key string followed by a 0/1 int. A missing key throws with the
            // message shown instead of storing a null key.
            repeat(parcel.readInt()) {
                put(
                    key = requireNotNull(parcel.readString()) { "Key is required for map objects" },
                    value = when (parcel.readInt()) { 0 -> false; else -> true },
                )
            }
        },
    )

    /**
     * This returns true only when the key is present and mapped to true. An absent key or a false
     * value both give false, so a map with {"x" to false} and an empty map behave the same for key
     * "x".
     */
    fun isCapableOf(capability: AccountCapabilityKey): Boolean {
        return extraProperties[capability.key] == true
    }

    /**
     * The field order here defines the parcel layout, so any added or reordered field must change
     * the Parcel constructor in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(accountId)
        parcel.writeString(name)
        parcel.writeString(accountNumber)
        parcel.writeString(accountGroup)
        parcel.writeString(productName)
        parcel.writeString(productCode)
        parcel.writeString(productSubCode)
        parcel.writeInt(balances.size)
        // writeParcelable also writes the item's class name, which is why the reading side passes
        // a class loader to readParcelable.
        balances.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(availableFunds.size)
        availableFunds.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(excludeBalanceFromProfileTotals.size)
        excludeBalanceFromProfileTotals.forEach { parcel.writeParcelable(it, flags) }
        if (investmentTrends == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call only satisfies the compiler for the var property; the null case was
            // already handled by the branch above.
            investmentTrends?.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(userActions)
        parcel.writeInt(accountTypes.size)
        accountTypes.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(
            when (isHidden) {
                true -> 1
                false -> 0
            }
        )
        parcel.writeString(salesProductCode)
        parcel.writeStringList(formattedAccountNumbers)
        parcel.writeInt(
            when (isNetBankMasked) {
                true -> 1
                false -> 0
            }
        )
        parcel.writeString(lastUpdateMessage)
        parcel.writeInt(
            when (isOneToSign) {
                true -> 1
                false -> 0
            }
        )
        parcel.writeString(errorMessage)
        // writeSerializable accepts null, so an absent update time round-trips as null.
        parcel.writeSerializable(balancesLastUpdatedTime)
        parcel.writeInt(extraProperties.size)
        // Entries are written in the map's iteration order. The reader puts them into a
        // mutableMapOf, which keeps insertion order.
        extraProperties.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(
                when (value) {
                    true -> 1
                    false -> 0
                }
            )
        }
    }

    /**
     * 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Account types come from the account's boolean keys prefixed with "Is"
        private fun getAccountTypes(apiAccount: Account): List<AccountType> {
            // For example, a key IsSavings reaches AccountType.from as Savings.
            return apiAccount.getBoolKeys("Is").map { AccountType.from(it.removePrefix("Is")) }
        }

        private fun mapAccountName(apiAccount: Account): String {
            // An empty accountName falls back to productName, and a null productName then gives
            // "".
            return when (apiAccount.accountName.isNotEmpty()) {
                true -> apiAccount.accountName
                else -> apiAccount.productName ?: ""
            }
        }

        private fun mapAvailableFunds(apiAccount: Account): List<CurrencyAmount> {
            // return@mapNotNull null drops an entry whose amount does not parse as a Double or
            // whose currency code Currency.fromCode rejects. For example, "12.50" is kept and
            // "N/A" is skipped, so the result can be shorter than the source list.
            return apiAccount.availableFunds.mapNotNull {
                CurrencyAmount(
                    amount = it.amount?.toDoubleOrNull() ?: return@mapNotNull null,
                    currency = Currency.fromCode(it.currency) ?: return@mapNotNull null
                )
            }
        }

        private fun mapBalances(apiAccount: Account): List<CurrencyAmount> {
            // This uses the same dropping rules as mapAvailableFunds, applied to balances.
            return apiAccount.balances.mapNotNull {
                CurrencyAmount(
                    amount = it.amount?.toDoubleOrNull() ?: return@mapNotNull null,
                    currency = Currency.fromCode(it.currency) ?: return@mapNotNull null
                )
            }
        }

        /**
         * An entry is kept only when both profileType and excludeBalanceFromTotal are non-null.
         */
        private fun mapExcludeBalance(excludeBalance: List<ProfileTotal>): List<AppProfileTotalsExclusion> {
            return excludeBalance.mapNotNull {
                AppProfileTotalsExclusion(
                    profileType = it.profileType ?: return@mapNotNull null,
                    excludeBalanceFromTotal = it.excludeBalanceFromTotal ?: return@mapNotNull null,
                )
            }
        }

        private fun mapInvestmentTrends(investmentTrendsDto: InvestmentTrendsDto?): InvestmentTrends? {
            // The result is null when the DTO or totalChange is null, or when the amount or
            // currency cannot be parsed, because return@let null makes the whole let null.
            // percentage and direction are copied without checks.
            return investmentTrendsDto?.totalChange?.let {
                InvestmentTrends(
                    totalChange = AmountChange(
                        amount = CurrencyAmount(
                            amount = it.amount?.amount?.toDoubleOrNull() ?: return@let null,
                            currency = Currency.fromCode(it.amount?.currency) ?: return@let null,
                        ),
                        percentage = it.percentage,
                        direction = it.direction,
                    ),
                )
            }
        }

        /**
         * isHidden is true only when isVisible is exactly false, so a null visibility counts as
         * visible. formattedAccountNumbers uses tmcNumbers when that list is non-empty, and
         * otherwise a one-item list holding getFormattedNumber(). lastUpdateMessage always starts
         * null here.
         */
        fun newInstance(account: Account): AccountSummary {
            return AccountSummary(
                id = account.accountNumberHash,
                accountId = account.id.toString(),
                name = mapAccountName(account),
                accountNumber = account.accountNumber,
                accountGroup = account.accountGroup ?: "",
                productName = account.productName ?: "",
                productCode = account.productCode,
                productSubCode = account.productSubCode,
                balances = mapBalances(account),
                availableFunds = mapAvailableFunds(account),
                excludeBalanceFromProfileTotals = mapExcludeBalance(account.excludeBalanceFromProfileTotals),
                investmentTrends = mapInvestmentTrends(account.investmentTrends),
                userActions = account.userActions,
                accountTypes = getAccountTypes(account),
                isHidden = account.isVisible == false,
                salesProductCode = account.salesProductCode ?: "",
                formattedAccountNumbers = (account.tmcNumbers?.takeIf { it.isNotEmpty() } ?: listOf(account.getFormattedNumber())),
                isNetBankMasked = account.isNumberMasked,
                lastUpdateMessage = null,
                isOneToSign = account.isOneToSign,
                errorMessage = account.errorMessage,
                balancesLastUpdatedTime = account.balancesLastUpdatedTime,
                extraProperties = account.extraProperties,
            )
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AccountSummary> = object : Parcelable.Creator<AccountSummary> {
            override fun createFromParcel(parcel: Parcel) = AccountSummary(parcel)
            // This returns an array of nulls of the requested size, as Parcelable.Creator expects.
            override fun newArray(size: Int) = arrayOfNulls<AccountSummary>(size)
        }
    }
}
