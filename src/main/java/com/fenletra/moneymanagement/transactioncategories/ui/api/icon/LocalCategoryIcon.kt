/*
 * Maps each transaction category to a string key and a 32dp drawable resource id. The id is not
 * held on the entry: both getters look it up in the top-level localCategoryIcons map and return 0
 * if the entry is absent. of() turns a stored key back into an entry, or null when no key matches.
 */
package com.fenletra.moneymanagement.transactioncategories.ui.api.icon

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

enum class LocalCategoryIcon(val key: String) {

    Business("Business"),
    Cash("Cash"),
    /**
     * Keys do not always match entry names: of("KidsChildcare") returns Childcare, while
     * of("Childcare") returns null.
     */
    Childcare("KidsChildcare"),
    Donations("Donations"),
    EatingOut("EatingOut"),
    Education("Education"),
    Entertainment("Entertainment"),
    FeesAndInterest("FeesInterest"),
    Gambling("Gambling"),
    Groceries("Groceries"),
    Health("Health"),
    Home("Home"),
    HomeLoan("HomeLoan"),
    Income("Income"),
    Insurance("Insurance"),
    MoneyTransfers("MoneyTransfers"),
    OtherInvestments("OtherInvestments"),
    PersonalCare("PersonalCare"),
    Pets("Pets"),
    ProfessionalServices("ProfessionalServices"),
    Shares("Shares"),
    Shopping("Shopping"),
    SportAndFitness("SportFitness"),
    SuperContributions("SuperContributions"),
    TaxPaid("TaxPaid"),
    Transport("Transport"),
    Travel("Travel"),
    Utilities("Utilities"),
    Uncategorised("Uncategorised");

    /**
     * Non-composable accessor. Inside composables use [size32].
     */
    val drawable32: Int
        get() = localCategoryIcons[this]?.size32 ?: 0

    /**
     * Returns a 32x32dp category icon drawable.
     */
    val size32: Int
        @Composable get() = localCategoryIcons[this]?.size32 ?: 0

    data class Drawables(
        @DrawableRes val size32: Int // 32x32dp
    )

    companion object {

        fun of(key: String): LocalCategoryIcon? =
            entries.firstOrNull { it.key == key }
    }
}
