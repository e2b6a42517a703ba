/*
 * Maps each transaction category that the API sends as text to an enum constant, and holds the
 * same string twice on each entry. @SerializedName is the text Gson reads and writes in JSON, and
 * categoryName is the text findByName compares. Both routes resolve the same text to the same
 * constant only while the two strings on each entry stay identical.
 */
package com.fenletra.moneymanagement.cashflow.data.api.transactioncategories

import com.google.gson.annotations.SerializedName

/**
 * Constants can be reached through Gson or findByName alone, with no direct reference to them, and
 * this keeps them from being flagged as unused.
 */
@Suppress("UNUSED")
enum class CategoryDto(
    val categoryName: String,
) {
    @SerializedName("Advertising & Marketing")
    ADVERTISING_AND_MARKETING("Advertising & Marketing"),

    @SerializedName("Business")
    BUSINESS("Business"),

    @SerializedName("Business Travel")
    BUSINESS_TRAVEL("Business Travel"),

    @SerializedName("Business Vehicles")
    BUSINESS_VEHICLES("Business Vehicles"),

    @SerializedName("Cash")
    CASH("Cash"),

    @SerializedName("Donations")
    DONATIONS("Donations"),

    @SerializedName("Eating Out")
    EATING_OUT("Eating Out"),

    @SerializedName("Education")
    EDUCATION("Education"),

    /**
     * This is distinct from EDUCATION because the texts differ, so "Education" and "Education &
     * Training" map to separate constants. The pairs FEES and FEES_AND_INTEREST, and GIFTS and
     * GIFTS_AND_DONATIONS, work the same way.
     */
    @SerializedName("Education & Training")
    EDUCATION_AND_TRAINING("Education & Training"),

    @SerializedName("Employee Benefits")
    EMPLOYEE_BENEFITS("Employee Benefits"),

    @SerializedName("Entertainment")
    ENTERTAINMENT("Entertainment"),

    @SerializedName("Equipment")
    EQUIPMENT("Equipment"),

    @SerializedName("Fees")
    FEES("Fees"),

    @SerializedName("Fees & Interest")
    FEES_AND_INTEREST("Fees & Interest"),

    @SerializedName("Food Delivery")
    FOOD_DELIVERY("Food Delivery"),

    @SerializedName("Fuel")
    FUEL("Fuel"),

    @SerializedName("General Expenses")
    GENERAL_EXPENSES("General Expenses"),

    @SerializedName("Gifts")
    GIFTS("Gifts"),

    @SerializedName("Gifts & Donations")
    GIFTS_AND_DONATIONS("Gifts & Donations"),

    @SerializedName("Groceries")
    GROCERIES("Groceries"),

    @SerializedName("Health")
    HEALTH("Health"),

    @SerializedName("Hobbies")
    HOBBIES("Hobbies"),

    @SerializedName("Home")
    HOME("Home"),

    @SerializedName("Home Loan")
    HOME_LOAN("Home Loan"),

    @SerializedName("Income")
    INCOME("Income"),

    @SerializedName("Industrial")
    INDUSTRIAL("Industrial"),

    @SerializedName("Interest")
    INTEREST("Interest"),

    @SerializedName("Inventory & Supplies")
    INVENTORY_AND_SUPPLIES("Inventory & Supplies"),

    @SerializedName("Investment")
    INVESTMENT("Investment"),

    @SerializedName("Investment Loan")
    INVESTMENT_LOAN("Investment Loan"),

    @SerializedName("Insurance")
    INSURANCE("Insurance"),

    @SerializedName("Kids & Childcare")
    KIDS_AND_CHILDCARE("Kids & Childcare"),

    @SerializedName("Loans")
    LOANS("Loans"),

    @SerializedName("Maintenance & Repairs")
    MAINTENANCE_AND_REPAIRS("Maintenance & Repairs"),

    @SerializedName("Meals & Entertainment")
    MEALS_AND_ENTERTAINMENT("Meals & Entertainment"),

    @SerializedName("Miscellaneous")
    MISCELLANEOUS("Miscellaneous"),

    @SerializedName("Money Transfers")
    MONEY_TRANSFERS("Money Transfers"),

    /**
     * The constant name uses an underscore, but matching uses the hyphenated text, so "Non
     * Business" without the hyphen matches nothing.
     */
    @SerializedName("Non-Business")
    NON_BUSINESS("Non-Business"),

    @SerializedName("Office Expenses")
    OFFICE_EXPENSES("Office Expenses"),

    @SerializedName("Other Investments")
    OTHER_INVESTMENTS("Other Investments"),

    @SerializedName("Other Loan Repayment")
    OTHER_LOAN_REPAYMENT("Other Loan Repayment"),

    @SerializedName("Personal Care")
    PERSONAL_CARE("Personal Care"),

    @SerializedName("Pets")
    PETS("Pets"),

    @SerializedName("Professional Services")
    PROFESSIONAL_SERVICES("Professional Services"),

    @SerializedName("Rent")
    RENT("Rent"),

    @SerializedName("Rental Income")
    RENTAL_INCOME("Rental Income"),

    @SerializedName("Salary & Wages")
    SALARY_AND_WAGES("Salary & Wages"),

    @SerializedName("Sales")
    SALES("Sales"),

    @SerializedName("Shares")
    SHARES("Shares"),

    @SerializedName("Shipping & Delivery")
    SHIPPING_AND_DELIVERY("Shipping & Delivery"),

    @SerializedName("Shopping")
    SHOPPING("Shopping"),

    @SerializedName("Sport & Fitness")
    SPORT_AND_FITNESS("Sport & Fitness"),

    @SerializedName("Subscriptions & Memberships")
    SUBSCRIPTIONS_AND_MEMBERSHIPS("Subscriptions & Memberships"),

    @SerializedName("Super Contributions")
    SUPER_CONTRIBUTIONS("Super Contributions"),

    @SerializedName("Tax")
    TAX("Tax"),

    @SerializedName("Tax Paid")
    TAX_PAID("Tax Paid"),

    @SerializedName("Transfers")
    TRANSFERS("Transfers"),

    @SerializedName("Transport")
    TRANSPORT("Transport"),

    @SerializedName("Travel")
    TRAVEL("Travel"),

    /**
     * This is spelled with an s, so findByName("Uncategorized") returns null because matching is
     * exact.
     */
    @SerializedName("Uncategorised")
    UNCATEGORISED("Uncategorised"),

    @SerializedName("Utilities")
    UTILITIES("Utilities");

    companion object {

        /**
         * Scans the entries in declaration order for the first categoryName equal to value,
         * case-sensitive and without trimming. Null, a blank string or "groceries" all return
         * null, so callers must handle the missing case. All names are distinct, so at most one
         * entry can match.
         */
        fun findByName(value: String?): CategoryDto? =
            entries.firstOrNull { it.categoryName == value }
    }
}
