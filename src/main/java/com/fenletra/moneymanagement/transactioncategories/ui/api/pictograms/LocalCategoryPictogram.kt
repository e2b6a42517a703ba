/*
 * Maps each transaction category to a string key and to three pictogram drawable ids, at 40, 48
 * and 64dp. Each getter looks the entry up in the top-level localCategoryPictograms map and
 * returns -1 when it is absent, unlike the 0 that LocalCategoryIcon returns. A check for a missing
 * drawable must therefore test the sentinel of the type in use. of() turns a stored key back into
 * an entry.
 */
package com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

enum class LocalCategoryPictogram(val key: String) {

    Business("Briefcase"),
    Cash("Cash"),
    Childcare("Kids"),
    Donations("Donations"),
    EatingOut("EatingOut"),
    Education("CertificateEducation"),
    Entertainment("Entertainment"),
    FeesAndInterest("FeesAndInterest"),
    Gambling("Gambling"),
    Groceries("Groceries"),
    Health("Health"),
    /**
     * These keys are separate from the icon keys and can name other entries: "Home" belongs to
     * HomeLoan, so of("Home") returns HomeLoan and Home is reached only through "Furniture".
     */
    Home("Furniture"),
    HomeLoan("Home"),
    Income("Savings"),
    Insurance("Insurance"),
    MoneyTransfers("Transfer"),
    OtherInvestments("Valuable"),
    PersonalCare("PersonalCare"),
    Pets("Pets"),
    ProfessionalServices("ProfessionalFees"),
    Shares("Shares"),
    Shopping("Shopping"),
    SportAndFitness("Sport"),
    SuperContributions("Superannuation"),
    TaxPaid("Tax"),
    Transport("StandardVehicle"),
    Travel("Flight"),
    Utilities("Utilities"),
    Uncategorised("Uncategorised");

    /**
     * Non-composable accessor. Inside composables use [size64].
     */
    val drawable64: Int
        get() = localCategoryPictograms[this]?.size64 ?: -1

    /**
     * Non-composable accessor. Inside composables use [size48].
     */
    val drawable48: Int
        get() = localCategoryPictograms[this]?.size48 ?: -1

    /**
     * Returns a 64x64dp category pictogram drawable.
     */
    val size64: Int
        @Composable get() = localCategoryPictograms[this]?.size64 ?: -1

    /**
     * Non-composable accessor. Inside composables use [size40].
     */
    val drawable40: Int
        get() = localCategoryPictograms[this]?.size40 ?: -1

    /**
     * Returns a 48x48dp category pictogram drawable.
     */
    val size48: Int
        @Composable get() = localCategoryPictograms[this]?.size48 ?: -1

    /**
     * Returns a 40x40dp category pictogram drawable.
     */
    val size40: Int
        @Composable get() = localCategoryPictograms[this]?.size40 ?: -1

    data class Drawables(
        @DrawableRes val size40: Int, // 40x40dp
        @DrawableRes val size48: Int, // 48x48dp
        @DrawableRes val size64: Int  // 64x64dp
    )

    companion object {

        /**
         * Scans entries linearly and returns null for an unknown key, including icon-only keys
         * such as "KidsChildcare".
         */
        fun of(key: String): LocalCategoryPictogram? =
            entries.firstOrNull { it.key == key }
    }
}
