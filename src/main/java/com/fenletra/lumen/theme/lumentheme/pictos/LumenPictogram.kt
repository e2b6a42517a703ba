/*
 * Names each pictogram by a string key and resolves it to drawable resource IDs at sizes 40 and 64
 * through the map LumenTheme.pictograms, which is read during composition. Text input goes through
 * of, which turns a key into a constant, and the size properties then index the theme map with
 * that constant. The constants hold no drawables themselves, so the artwork shown depends on the
 * theme providing the map, and a constant with no map entry resolves to resource ID 0.
 */
package com.fenletra.lumen.theme.lumentheme.pictos

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Each key repeats its constant's name, but of compares only against key, so renaming a constant
 * without its key, or the reverse, changes which string finds it.
 */
enum class LumenPictogram(val key: String) {
    DigitalWallet("DigitalWallet"),
    FeaturesAccountSecurity("FeaturesAccountSecurity"),
    FeaturesAtm("FeaturesAtm"),
    FeaturesAtmdeposit("FeaturesAtmdeposit"),
    FeaturesBenefitsFinder("FeaturesBenefitsFinder"),
    FeaturesBusinessCashFlow("FeaturesBusinessCashFlow"),
    FeaturesCalculators("FeaturesCalculators"),
    FeaturesCalendar("FeaturesCalendar"),
    FeaturesCarbonTracker("FeaturesCarbonTracker"),
    FeaturesCardlessCash("FeaturesCardlessCash"),
    FeaturesCashFlow("FeaturesCashFlow"),
    FeaturesCategories("FeaturesCategories"),
    FeaturesCategoryBudgets("FeaturesCategoryBudgets"),
    FeaturesCeba("FeaturesCeba"),
    FeaturesClaims("FeaturesClaims"),
    FeaturesFenletraYello("FeaturesFenletraYello"),
    FeaturesContractReview("FeaturesContractReview"),
    FeaturesCreditScore("FeaturesCreditScore"),
    FeaturesForeignCurrency("FeaturesForeignCurrency"),
    FeaturesFraudScamAlerts("FeaturesFraudScamAlerts"),
    FeaturesFuelFinder("FeaturesFuelFinder"),
    FeaturesHealth("FeaturesHealth"),
    FeaturesHelp("FeaturesHelp"),
    FeaturesHome("FeaturesHome"),
    FeaturesInsuranceCalculator("FeaturesInsuranceCalculator"),
    FeaturesInsuranceEducation("FeaturesInsuranceEducation"),
    FeaturesInvestingProducts("FeaturesInvestingProducts"),
    FeaturesKiosk("FeaturesKiosk"),
    FeaturesLocation("FeaturesLocation"),
    FeaturesMoneyPlan("FeaturesMoneyPlan"),
    FeaturesOnline("FeaturesOnline"),
    FeaturesPortfolio("FeaturesPortfolio"),
    FeaturesSecurity("FeaturesSecurity"),
    FeaturesShares("FeaturesShares"),
    FeaturesShopping("FeaturesShopping"),
    FeaturesSmartAlerts("FeaturesSmartAlerts"),
    FeaturesSmartSavings("FeaturesSmartSavings"),
    FeaturesSuperannuation("FeaturesSuperannuation"),
    FeaturesTalkToAspecialist("FeaturesTalkToAspecialist"),
    FeaturesTravel("FeaturesTravel"),
    FeaturesUtilities("FeaturesUtilities"),
    MiscCertificate("MiscCertificate"),
    MiscClock("MiscClock"),
    MiscDocument("MiscDocument"),
    MiscDownloadDocuments("MiscDownloadDocuments"),
    MiscFamily("MiscFamily"),
    MiscFinePrint("MiscFinePrint"),
    MiscGuarantee("MiscGuarantee"),
    MiscInternational("MiscInternational"),
    MiscLightning("MiscLightning"),
    MiscMultipleDocuments("MiscMultipleDocuments"),
    MiscNonUtilityMains("MiscNonUtilityMains"),
    MiscPerson("MiscPerson"),
    MiscPieGraph("MiscPieGraph"),
    MiscSearch("MiscSearch"),
    MiscSearchMenu("MiscSearchMenu"),
    MiscSignDocuments("MiscSignDocuments"),
    MiscTarget("MiscTarget"),
    MiscValuable("MiscValuable"),
    ProductsAdvancesAndOverdrafts("ProductsAdvancesAndOverdrafts"),
    ProductsAussieShares("ProductsAussieShares"),
    ProductsAwards("ProductsAwards"),
    ProductsBankAccounts("ProductsBankAccounts"),
    ProductsBusiness("ProductsBusiness"),
    ProductsBuyNowPayLater("ProductsBuyNowPayLater"),
    ProductsCards("ProductsCards"),
    ProductsCarsAndEquipmentFinance("ProductsCarsAndEquipmentFinance"),
    ProductsCreditCard("ProductsCreditCard"),
    ProductsEftpos("ProductsEftpos"),
    ProductsEverydayInvestingBalance("ProductsEverydayInvestingBalance"),
    ProductsEverydayInvestingGrowth("ProductsEverydayInvestingGrowth"),
    ProductsEverydayInvestingHighGrowth("ProductsEverydayInvestingHighGrowth"),
    ProductsHomeLoans("ProductsHomeLoans"),
    ProductsInsurance("ProductsInsurance"),
    ProductsPersonalLoans("ProductsPersonalLoans"),
    ProductsPocketEtf("ProductsPocketEtf"),
    ProductsSafeCustody("ProductsSafeCustody"),
    ProductsSavingsAccounts("ProductsSavingsAccounts"),
    ProductsShareInvesting("ProductsShareInvesting"),
    ProductsSmartSavings("ProductsSmartSavings"),
    ProductsSuperannuation("ProductsSuperannuation"),
    ProductsTermDeposit("ProductsTermDeposit"),
    ProductsTravelInsurance("ProductsTravelInsurance"),
    ProductsUncategorised("ProductsUncategorised"),

    /**
     * The semicolon ends the entry list and is required because members follow the entries.
     */
    ;

    companion object {
       /**
        * Scans entries in declaration order and returns the first whose key equals the argument
        * exactly. The match is case-sensitive, so of("FeaturesAtm") gives FeaturesAtm, but
        * of("featuresatm") or any unlisted key gives null, which callers must handle.
        */
       fun of(key: String) = entries.firstOrNull { it.key == key }
    }

    /**
     * The value stored in the theme map for each constant, holding one resource ID per supported
     * size.
     */
    data class Drawables(
    @get:DrawableRes val size40: Int,
    @get:DrawableRes val size64: Int,
    )

    /**
     * The getter is composable, so this can only be read inside composition. It looks this
     * constant up in the theme map and falls back to 0 when the map lacks it, so a missing entry
     * yields 0 instead of a resource.
     */
    @get:Composable
    @get:DrawableRes
    val size40: Int
    get() = LumenTheme.pictograms[this]?.size40 ?: 0

    /**
     * Uses the same lookup as size40 but reads the 64 field; both sizes come from one Drawables
     * value, so a constant without a map entry gives 0 for each.
     */
    @get:Composable
    @get:DrawableRes
    val size64: Int
    get() = LumenTheme.pictograms[this]?.size64 ?: 0
}
