/*
 * Maps drawable names in the app library to int resource identifiers through public static fields
 * of the nested drawable class, which callers read directly. Neither class can be instantiated,
 * and no code here reads or changes the fields.
 */
package com.fenletra.netbank.ui.shared.applibrary;

/**
 * Class to hold all app library resources.
 */
public final class AppLibraryResources {

    /**
     * Private so the class serves only as a namespace for drawable.
     */
    private AppLibraryResources() {
        // Non-instantiable class.
    }

    /**
     * Class to hold all drawables.
     */
    public static final class drawable {
        /**
         * The fields are public static but not final, so any code can reassign them and readers
         * see the last value written; being non-final, they also cannot serve as case labels in a
         * switch, so compare them with if or look them up in a map. error_icon is the only entry
         * without the pictogram_ prefix.
         */
        public static int error_icon = 2131232157;
        /**
         * Most pictograms come as a bolt40 and a bolt48 field; in every such pair here the bolt48
         * value is one more than its bolt40 value, but nothing enforces that, so look fields up by
         * name rather than adding one.
         */
        public static int pictogram_accounts_security_bolt40 = 2131233573;
        public static int pictogram_accounts_security_bolt48 = 2131233574;
        public static int pictogram_advances_and_overdrafts_bolt40 = 2131233606;
        public static int pictogram_advances_and_overdrafts_bolt48 = 2131233607;
        /**
         * alert has only a bolt40 field, as do amber, business_profile, findus, more and
         * share_investing; code that picks the bolt48 name for one of these six finds no field and
         * needs its own fallback.
         */
        public static int pictogram_alert_bolt40 = 2131233613;
        public static int pictogram_amber_bolt40 = 2131233615;
        public static int pictogram_atm_deposits_bolt40 = 2131233624;
        public static int pictogram_atm_deposits_bolt48 = 2131233625;
        /**
         * Values rise strictly in the same order as the field names, from error_icon to the last
         * yello entry, so no two fields share a value and each value identifies one field.
         */
        public static int pictogram_bank_accounts_bolt40 = 2131233635;
        public static int pictogram_bank_accounts_bolt48 = 2131233636;
        public static int pictogram_benefits_finder_bolt40 = 2131233637;
        public static int pictogram_benefits_finder_bolt48 = 2131233638;
        public static int pictogram_bills_and_payments_bolt40 = 2131233639;
        public static int pictogram_bills_and_payments_bolt48 = 2131233640;
        public static int pictogram_bnpl_bolt40 = 2131233645;
        public static int pictogram_bnpl_bolt48 = 2131233646;
        public static int pictogram_business_bolt40 = 2131233659;
        public static int pictogram_business_bolt48 = 2131233660;
        public static int pictogram_business_insights_bolt40 = 2131233665;
        public static int pictogram_business_insights_bolt48 = 2131233666;
        public static int pictogram_business_profile_bolt40 = 2131233667;
        public static int pictogram_calculators_bolt40 = 2131233672;
        public static int pictogram_calculators_bolt48 = 2131233673;
        public static int pictogram_carbon_tracker_bolt40 = 2131233694;
        public static int pictogram_carbon_tracker_bolt48 = 2131233695;
        public static int pictogram_cardless_cash_bolt40 = 2131233705;
        public static int pictogram_cardless_cash_bolt48 = 2131233706;
        public static int pictogram_cars_and_equipment_finance_bolt40 = 2131233712;
        public static int pictogram_cars_and_equipment_finance_bolt48 = 2131233713;
        public static int pictogram_cash_flow_bolt40 = 2131233722;
        public static int pictogram_cash_flow_bolt48 = 2131233723;
        public static int pictogram_category_budgets_bolt40 = 2131233728;
        public static int pictogram_category_budgets_bolt48 = 2131233729;
        public static int pictogram_contract_review_bolt40 = 2131233758;
        public static int pictogram_contract_review_bolt48 = 2131233759;
        public static int pictogram_credit_cards_bolt40 = 2131233766;
        public static int pictogram_credit_cards_bolt48 = 2131233767;
        public static int pictogram_credit_score_bolt40 = 2131233768;
        public static int pictogram_credit_score_bolt48 = 2131233769;
        public static int pictogram_customer_copilot_bolt40 = 2131233774;
        public static int pictogram_customer_copilot_bolt48 = 2131233775;
        public static int pictogram_default_bolt40 = 2131233780;
        public static int pictogram_default_bolt48 = 2131233781;
        public static int pictogram_eftpos_terminals_bolt40 = 2131233824;
        public static int pictogram_eftpos_terminals_bolt48 = 2131233825;
        public static int pictogram_financial_advice_bolt40 = 2131233939;
        public static int pictogram_financial_advice_bolt48 = 2131233940;
        /**
         * findus has no bolt48 field; a helper that builds names from a prefix plus a size must
         * treat it like the other single-size entries.
         */
        public static int pictogram_findus_bolt40 = 2131233950;
        public static int pictogram_fraud_scams_alerts_bolt40 = 2131233962;
        public static int pictogram_fraud_scams_alerts_bolt48 = 2131233963;
        public static int pictogram_fuel_finder_bolt40 = 2131233967;
        public static int pictogram_fuel_finder_bolt48 = 2131233968;
        public static int pictogram_gift_card_bolt40 = 2131233976;
        public static int pictogram_gift_card_bolt48 = 2131233977;
        public static int pictogram_home_hub_bolt40 = 2131234026;
        public static int pictogram_home_hub_bolt48 = 2131234027;
        public static int pictogram_home_loans_bolt40 = 2131234028;
        public static int pictogram_home_loans_bolt48 = 2131234029;
        public static int pictogram_insurance_bolt40 = 2131234055;
        public static int pictogram_insurance_bolt48 = 2131234056;
        public static int pictogram_invest_bolt40 = 2131234065;
        public static int pictogram_invest_bolt48 = 2131234066;
        public static int pictogram_money_plan_bolt40 = 2131234172;
        public static int pictogram_money_plan_bolt48 = 2131234173;
        /**
         * more is again single-size, so callers listing bolt48 icons will not find it.
         */
        public static int pictogram_more_bolt40 = 2131234182;
        public static int pictogram_online_payments_bolt40 = 2131234197;
        public static int pictogram_online_payments_bolt48 = 2131234198;
        public static int pictogram_personal_loans_bolt40 = 2131234219;
        public static int pictogram_personal_loans_bolt48 = 2131234220;
        public static int pictogram_portfolio_view_bolt40 = 2131234233;
        public static int pictogram_portfolio_view_bolt48 = 2131234234;
        public static int pictogram_products_and_services_bolt40 = 2131234251;
        public static int pictogram_products_and_services_bolt48 = 2131234252;
        public static int pictogram_rewards_bolt40 = 2131234322;
        public static int pictogram_rewards_bolt48 = 2131234323;
        public static int pictogram_savings_accounts_bolt40 = 2131234333;
        public static int pictogram_savings_accounts_bolt48 = 2131234334;
        /**
         * share_investing has only the bolt40 value, unlike smart_savings below, which has both
         * sizes.
         */
        public static int pictogram_share_investing_bolt40 = 2131234348;
        public static int pictogram_smart_savings_bolt40 = 2131234371;
        public static int pictogram_smart_savings_bolt48 = 2131234372;
        public static int pictogram_super_bolt40 = 2131234384;
        public static int pictogram_super_bolt48 = 2131234385;
        public static int pictogram_sustainability_bolt40 = 2131234390;
        public static int pictogram_sustainability_bolt48 = 2131234391;
        public static int pictogram_sustainable_living_bolt40 = 2131234393;
        public static int pictogram_sustainable_living_bolt48 = 2131234394;
        public static int pictogram_talk_to_a_specialist_bolt40 = 2131234395;
        public static int pictogram_talk_to_a_specialist_bolt48 = 2131234396;
        public static int pictogram_travel_bolt40 = 2131234433;
        public static int pictogram_travel_bolt48 = 2131234434;
        public static int pictogram_travel_insurance_bolt40 = 2131234437;
        public static int pictogram_travel_insurance_bolt48 = 2131234438;
        /**
         * yello is the last field and holds the largest value in this class; adding a drawable
         * means adding a field here with its value, since nothing derives values from names.
         */
        public static int pictogram_yello_bolt40 = 2131234478;
        public static int pictogram_yello_bolt48 = 2131234479;

        /**
         * Empty constructor.
         */
        private drawable() {
            // Empty constructor.
        }
    }
}
