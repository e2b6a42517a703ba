/*
 * Supplies the fenletra theme's pictogram artwork as a single lookup table from each
 * LumenPictogram key to its drawable resources. Each value is a LumenPictogram.Drawables built
 * from two R.drawable ids that share a base name and differ only in their 40 and 64 suffixes. The
 * table is a top-level immutable value with no functions or mutable state around it, so it can be
 * read from any caller without ordering concerns. Adding artwork for a new pictogram means adding
 * both drawable resources and one more key-to-Drawables pair.
 */
package com.fenletra.lumen.theme.fenletra

import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.ImmutableMap

import com.fenletra.lumen.R
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

/**
 * Every pair passes the resource ending in 40 first and the one ending in 64 second, and the
 * Drawables arguments are positional, so a new entry must keep that order or the two sizes will be
 * silently swapped. For example, MiscClock maps to pictogram_misc_clock40 first and
 * pictogram_misc_clock64 second. As with mapOf, a key listed twice keeps only its last pair.
 * Calling get with a key that has no entry here returns null, so callers must handle a missing
 * pictogram themselves.
 */
val fenletraPictograms: ImmutableMap<LumenPictogram, LumenPictogram.Drawables> = persistentMapOf(
        LumenPictogram.DigitalWallet to LumenPictogram.Drawables(
                R.drawable.pictogram_digital_wallet40,
                R.drawable.pictogram_digital_wallet64
        ),
        LumenPictogram.FeaturesAccountSecurity to LumenPictogram.Drawables(
                R.drawable.pictogram_features_account_security40,
                R.drawable.pictogram_features_account_security64
        ),
        LumenPictogram.FeaturesAtm to LumenPictogram.Drawables(
                R.drawable.pictogram_features_atm40,
                R.drawable.pictogram_features_atm64
        ),
        LumenPictogram.FeaturesAtmdeposit to LumenPictogram.Drawables(
                R.drawable.pictogram_features_atmdeposit40,
                R.drawable.pictogram_features_atmdeposit64
        ),
        LumenPictogram.FeaturesBenefitsFinder to LumenPictogram.Drawables(
                R.drawable.pictogram_features_benefits_finder40,
                R.drawable.pictogram_features_benefits_finder64
        ),
        LumenPictogram.FeaturesBusinessCashFlow to LumenPictogram.Drawables(
                R.drawable.pictogram_features_business_cash_flow40,
                R.drawable.pictogram_features_business_cash_flow64
        ),
        LumenPictogram.FeaturesCalculators to LumenPictogram.Drawables(
                R.drawable.pictogram_features_calculators40,
                R.drawable.pictogram_features_calculators64
        ),
        LumenPictogram.FeaturesCalendar to LumenPictogram.Drawables(
                R.drawable.pictogram_features_calendar40,
                R.drawable.pictogram_features_calendar64
        ),
        LumenPictogram.FeaturesCarbonTracker to LumenPictogram.Drawables(
                R.drawable.pictogram_features_carbon_tracker40,
                R.drawable.pictogram_features_carbon_tracker64
        ),
        LumenPictogram.FeaturesCardlessCash to LumenPictogram.Drawables(
                R.drawable.pictogram_features_cardless_cash40,
                R.drawable.pictogram_features_cardless_cash64
        ),
        LumenPictogram.FeaturesCashFlow to LumenPictogram.Drawables(
                R.drawable.pictogram_features_cash_flow40,
                R.drawable.pictogram_features_cash_flow64
        ),
        LumenPictogram.FeaturesCategories to LumenPictogram.Drawables(
                R.drawable.pictogram_features_categories40,
                R.drawable.pictogram_features_categories64
        ),
        LumenPictogram.FeaturesCategoryBudgets to LumenPictogram.Drawables(
                R.drawable.pictogram_features_category_budgets40,
                R.drawable.pictogram_features_category_budgets64
        ),
        LumenPictogram.FeaturesCeba to LumenPictogram.Drawables(
                R.drawable.pictogram_features_ceba40,
                R.drawable.pictogram_features_ceba64
        ),
        LumenPictogram.FeaturesClaims to LumenPictogram.Drawables(
                R.drawable.pictogram_features_claims40,
                R.drawable.pictogram_features_claims64
        ),
        LumenPictogram.FeaturesFenletraYello to LumenPictogram.Drawables(
                R.drawable.pictogram_features_fenletra_yello40,
                R.drawable.pictogram_features_fenletra_yello64
        ),
        LumenPictogram.FeaturesContractReview to LumenPictogram.Drawables(
                R.drawable.pictogram_features_contract_review40,
                R.drawable.pictogram_features_contract_review64
        ),
        LumenPictogram.FeaturesCreditScore to LumenPictogram.Drawables(
                R.drawable.pictogram_features_credit_score40,
                R.drawable.pictogram_features_credit_score64
        ),
        LumenPictogram.FeaturesForeignCurrency to LumenPictogram.Drawables(
                R.drawable.pictogram_features_foreign_currency40,
                R.drawable.pictogram_features_foreign_currency64
        ),
        LumenPictogram.FeaturesFraudScamAlerts to LumenPictogram.Drawables(
                R.drawable.pictogram_features_fraud_scam_alerts40,
                R.drawable.pictogram_features_fraud_scam_alerts64
        ),
        LumenPictogram.FeaturesFuelFinder to LumenPictogram.Drawables(
                R.drawable.pictogram_features_fuel_finder40,
                R.drawable.pictogram_features_fuel_finder64
        ),
        LumenPictogram.FeaturesHealth to LumenPictogram.Drawables(
                R.drawable.pictogram_features_health40,
                R.drawable.pictogram_features_health64
        ),
        LumenPictogram.FeaturesHelp to LumenPictogram.Drawables(
                R.drawable.pictogram_features_help40,
                R.drawable.pictogram_features_help64
        ),
        LumenPictogram.FeaturesHome to LumenPictogram.Drawables(
                R.drawable.pictogram_features_home40,
                R.drawable.pictogram_features_home64
        ),
        LumenPictogram.FeaturesInsuranceCalculator to LumenPictogram.Drawables(
                R.drawable.pictogram_features_insurance_calculator40,
                R.drawable.pictogram_features_insurance_calculator64
        ),
        LumenPictogram.FeaturesInsuranceEducation to LumenPictogram.Drawables(
                R.drawable.pictogram_features_insurance_education40,
                R.drawable.pictogram_features_insurance_education64
        ),
        LumenPictogram.FeaturesInvestingProducts to LumenPictogram.Drawables(
                R.drawable.pictogram_features_investing_products40,
                R.drawable.pictogram_features_investing_products64
        ),
        LumenPictogram.FeaturesKiosk to LumenPictogram.Drawables(
                R.drawable.pictogram_features_kiosk40,
                R.drawable.pictogram_features_kiosk64
        ),
        LumenPictogram.FeaturesLocation to LumenPictogram.Drawables(
                R.drawable.pictogram_features_location40,
                R.drawable.pictogram_features_location64
        ),
        LumenPictogram.FeaturesMoneyPlan to LumenPictogram.Drawables(
                R.drawable.pictogram_features_money_plan40,
                R.drawable.pictogram_features_money_plan64
        ),
        LumenPictogram.FeaturesOnline to LumenPictogram.Drawables(
                R.drawable.pictogram_features_online40,
                R.drawable.pictogram_features_online64
        ),
        LumenPictogram.FeaturesPortfolio to LumenPictogram.Drawables(
                R.drawable.pictogram_features_portfolio40,
                R.drawable.pictogram_features_portfolio64
        ),
        LumenPictogram.FeaturesSecurity to LumenPictogram.Drawables(
                R.drawable.pictogram_features_security40,
                R.drawable.pictogram_features_security64
        ),
        LumenPictogram.FeaturesShares to LumenPictogram.Drawables(
                R.drawable.pictogram_features_shares40,
                R.drawable.pictogram_features_shares64
        ),
        LumenPictogram.FeaturesShopping to LumenPictogram.Drawables(
                R.drawable.pictogram_features_shopping40,
                R.drawable.pictogram_features_shopping64
        ),
        LumenPictogram.FeaturesSmartAlerts to LumenPictogram.Drawables(
                R.drawable.pictogram_features_smart_alerts40,
                R.drawable.pictogram_features_smart_alerts64
        ),
        LumenPictogram.FeaturesSmartSavings to LumenPictogram.Drawables(
                R.drawable.pictogram_features_smart_savings40,
                R.drawable.pictogram_features_smart_savings64
        ),
        LumenPictogram.FeaturesSuperannuation to LumenPictogram.Drawables(
                R.drawable.pictogram_features_superannuation40,
                R.drawable.pictogram_features_superannuation64
        ),
        LumenPictogram.FeaturesTalkToAspecialist to LumenPictogram.Drawables(
                R.drawable.pictogram_features_talk_to_aspecialist40,
                R.drawable.pictogram_features_talk_to_aspecialist64
        ),
        LumenPictogram.FeaturesTravel to LumenPictogram.Drawables(
                R.drawable.pictogram_features_travel40,
                R.drawable.pictogram_features_travel64
        ),
        LumenPictogram.FeaturesUtilities to LumenPictogram.Drawables(
                R.drawable.pictogram_features_utilities40,
                R.drawable.pictogram_features_utilities64
        ),
        LumenPictogram.MiscCertificate to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_certificate40,
                R.drawable.pictogram_misc_certificate64
        ),
        LumenPictogram.MiscClock to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_clock40,
                R.drawable.pictogram_misc_clock64
        ),
        LumenPictogram.MiscDocument to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_document40,
                R.drawable.pictogram_misc_document64
        ),
        LumenPictogram.MiscDownloadDocuments to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_download_documents40,
                R.drawable.pictogram_misc_download_documents64
        ),
        LumenPictogram.MiscFamily to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_family40,
                R.drawable.pictogram_misc_family64
        ),
        LumenPictogram.MiscFinePrint to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_fine_print40,
                R.drawable.pictogram_misc_fine_print64
        ),
        LumenPictogram.MiscGuarantee to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_guarantee40,
                R.drawable.pictogram_misc_guarantee64
        ),
        LumenPictogram.MiscInternational to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_international40,
                R.drawable.pictogram_misc_international64
        ),
        LumenPictogram.MiscLightning to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_lightning40,
                R.drawable.pictogram_misc_lightning64
        ),
        LumenPictogram.MiscMultipleDocuments to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_multiple_documents40,
                R.drawable.pictogram_misc_multiple_documents64
        ),
        LumenPictogram.MiscNonUtilityMains to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_non_utility_mains40,
                R.drawable.pictogram_misc_non_utility_mains64
        ),
        LumenPictogram.MiscPerson to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_person40,
                R.drawable.pictogram_misc_person64
        ),
        LumenPictogram.MiscPieGraph to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_pie_graph40,
                R.drawable.pictogram_misc_pie_graph64
        ),
        LumenPictogram.MiscSearch to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_search40,
                R.drawable.pictogram_misc_search64
        ),
        LumenPictogram.MiscSearchMenu to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_search_menu40,
                R.drawable.pictogram_misc_search_menu64
        ),
        LumenPictogram.MiscSignDocuments to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_sign_documents40,
                R.drawable.pictogram_misc_sign_documents64
        ),
        LumenPictogram.MiscTarget to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_target40,
                R.drawable.pictogram_misc_target64
        ),
        LumenPictogram.MiscValuable to LumenPictogram.Drawables(
                R.drawable.pictogram_misc_valuable40,
                R.drawable.pictogram_misc_valuable64
        ),
        LumenPictogram.ProductsAdvancesAndOverdrafts to LumenPictogram.Drawables(
                R.drawable.pictogram_products_advances_and_overdrafts40,
                R.drawable.pictogram_products_advances_and_overdrafts64
        ),
        LumenPictogram.ProductsAussieShares to LumenPictogram.Drawables(
                R.drawable.pictogram_products_aussie_shares40,
                R.drawable.pictogram_products_aussie_shares64
        ),
        LumenPictogram.ProductsAwards to LumenPictogram.Drawables(
                R.drawable.pictogram_products_awards40,
                R.drawable.pictogram_products_awards64
        ),
        LumenPictogram.ProductsBankAccounts to LumenPictogram.Drawables(
                R.drawable.pictogram_products_bank_accounts40,
                R.drawable.pictogram_products_bank_accounts64
        ),
        LumenPictogram.ProductsBusiness to LumenPictogram.Drawables(
                R.drawable.pictogram_products_business40,
                R.drawable.pictogram_products_business64
        ),
        LumenPictogram.ProductsBuyNowPayLater to LumenPictogram.Drawables(
                R.drawable.pictogram_products_buy_now_pay_later40,
                R.drawable.pictogram_products_buy_now_pay_later64
        ),
        LumenPictogram.ProductsCards to LumenPictogram.Drawables(
                R.drawable.pictogram_products_cards40,
                R.drawable.pictogram_products_cards64
        ),
        LumenPictogram.ProductsCarsAndEquipmentFinance to LumenPictogram.Drawables(
                R.drawable.pictogram_products_cars_and_equipment_finance40,
                R.drawable.pictogram_products_cars_and_equipment_finance64
        ),
        LumenPictogram.ProductsCreditCard to LumenPictogram.Drawables(
                R.drawable.pictogram_products_credit_card40,
                R.drawable.pictogram_products_credit_card64
        ),
        LumenPictogram.ProductsEftpos to LumenPictogram.Drawables(
                R.drawable.pictogram_products_eftpos40,
                R.drawable.pictogram_products_eftpos64
        ),
        LumenPictogram.ProductsEverydayInvestingBalance to LumenPictogram.Drawables(
                R.drawable.pictogram_products_everyday_investing_balance40,
                R.drawable.pictogram_products_everyday_investing_balance64
        ),
        LumenPictogram.ProductsEverydayInvestingGrowth to LumenPictogram.Drawables(
                R.drawable.pictogram_products_everyday_investing_growth40,
                R.drawable.pictogram_products_everyday_investing_growth64
        ),
        LumenPictogram.ProductsEverydayInvestingHighGrowth to LumenPictogram.Drawables(
                R.drawable.pictogram_products_everyday_investing_high_growth40,
                R.drawable.pictogram_products_everyday_investing_high_growth64
        ),
        LumenPictogram.ProductsHomeLoans to LumenPictogram.Drawables(
                R.drawable.pictogram_products_home_loans40,
                R.drawable.pictogram_products_home_loans64
        ),
        LumenPictogram.ProductsInsurance to LumenPictogram.Drawables(
                R.drawable.pictogram_products_insurance40,
                R.drawable.pictogram_products_insurance64
        ),
        LumenPictogram.ProductsPersonalLoans to LumenPictogram.Drawables(
                R.drawable.pictogram_products_personal_loans40,
                R.drawable.pictogram_products_personal_loans64
        ),
        LumenPictogram.ProductsPocketEtf to LumenPictogram.Drawables(
                R.drawable.pictogram_products_pocket_etf40,
                R.drawable.pictogram_products_pocket_etf64
        ),
        LumenPictogram.ProductsSafeCustody to LumenPictogram.Drawables(
                R.drawable.pictogram_products_safe_custody40,
                R.drawable.pictogram_products_safe_custody64
        ),
        LumenPictogram.ProductsSavingsAccounts to LumenPictogram.Drawables(
                R.drawable.pictogram_products_savings_accounts40,
                R.drawable.pictogram_products_savings_accounts64
        ),
        LumenPictogram.ProductsShareInvesting to LumenPictogram.Drawables(
                R.drawable.pictogram_products_share_investing40,
                R.drawable.pictogram_products_share_investing64
        ),
        LumenPictogram.ProductsSmartSavings to LumenPictogram.Drawables(
                R.drawable.pictogram_products_smart_savings40,
                R.drawable.pictogram_products_smart_savings64
        ),
        LumenPictogram.ProductsSuperannuation to LumenPictogram.Drawables(
                R.drawable.pictogram_products_superannuation40,
                R.drawable.pictogram_products_superannuation64
        ),
        LumenPictogram.ProductsTermDeposit to LumenPictogram.Drawables(
                R.drawable.pictogram_products_term_deposit40,
                R.drawable.pictogram_products_term_deposit64
        ),
        LumenPictogram.ProductsTravelInsurance to LumenPictogram.Drawables(
                R.drawable.pictogram_products_travel_insurance40,
                R.drawable.pictogram_products_travel_insurance64
        ),
        LumenPictogram.ProductsUncategorised to LumenPictogram.Drawables(
                R.drawable.pictogram_products_uncategorised40,
                R.drawable.pictogram_products_uncategorised64
        )
)
