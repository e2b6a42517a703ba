package com.fenletra.moneymanagement.cashflow.data.api.transactioncategories

import Na.c_2

/**
 * Each entry carries its display text twice: the c_2 argument and categoryName. Keep both
 * identical, since findByName matches on categoryName only.
 */
@Suppress("UNUSED")
internal enum class CategoryDto(
    val categoryName: String,
) {
    /**
     * Names are matched exactly, so case, spacing and the ampersand must match character for
     * character; "Advertising and Marketing" would not resolve.
     */
    @c_2("Advertising & Marketing")
    ADVERTISING_AND_MARKETING("Advertising & Marketing"),

    @c_2("Business")
    BUSINESS("Business"),

    @c_2("Business Travel")
    BUSINESS_TRAVEL("Business Travel"),

    @c_2("Business Vehicles")
    BUSINESS_VEHICLES("Business Vehicles"),

    @c_2("Cash")
    CASH("Cash"),

    @c_2("Donations")
    DONATIONS("Donations"),

    @c_2("Eating Out")
    EATING_OUT("Eating Out"),

    @c_2("Education")
    EDUCATION("Education"),

    /**
     * Both EDUCATION and this combined entry exist side by side; findByName keeps them apart
     * because it compares whole strings, never prefixes.
     */
    @c_2("Education & Training")
    EDUCATION_AND_TRAINING("Education & Training"),

    @c_2("Employee Benefits")
    EMPLOYEE_BENEFITS("Employee Benefits"),

    @c_2("Entertainment")
    ENTERTAINMENT("Entertainment"),

    @c_2("Equipment")
    EQUIPMENT("Equipment"),

    @c_2("Fees")
    FEES("Fees"),

    @c_2("Fees & Interest")
    FEES_AND_INTEREST("Fees & Interest"),

    @c_2("Food Delivery")
    FOOD_DELIVERY("Food Delivery"),

    @c_2("Fuel")
    FUEL("Fuel"),

    @c_2("General Expenses")
    GENERAL_EXPENSES("General Expenses"),

    @c_2("Gifts")
    GIFTS("Gifts"),

    @c_2("Gifts & Donations")
    GIFTS_AND_DONATIONS("Gifts & Donations"),

    @c_2("Groceries")
    GROCERIES("Groceries"),

    @c_2("Health")
    HEALTH("Health"),

    @c_2("Hobbies")
    HOBBIES("Hobbies"),

    @c_2("Home")
    HOME("Home"),

    @c_2("Home Loan")
    HOME_LOAN("Home Loan"),

    @c_2("Income")
    INCOME("Income"),

    @c_2("Industrial")
    INDUSTRIAL("Industrial"),

    @c_2("Interest")
    INTEREST("Interest"),

    @c_2("Inventory & Supplies")
    INVENTORY_AND_SUPPLIES("Inventory & Supplies"),

    @c_2("Investment")
    INVESTMENT("Investment"),

    @c_2("Investment Loan")
    INVESTMENT_LOAN("Investment Loan"),

    @c_2("Insurance")
    INSURANCE("Insurance"),

    @c_2("Kids & Childcare")
    KIDS_AND_CHILDCARE("Kids & Childcare"),

    @c_2("Loans")
    LOANS("Loans"),

    @c_2("Maintenance & Repairs")
    MAINTENANCE_AND_REPAIRS("Maintenance & Repairs"),

    @c_2("Meals & Entertainment")
    MEALS_AND_ENTERTAINMENT("Meals & Entertainment"),

    @c_2("Miscellaneous")
    MISCELLANEOUS("Miscellaneous"),

    @c_2("Money Transfers")
    MONEY_TRANSFERS("Money Transfers"),

    /**
     * The hyphen is part of the name; "Non Business" would not resolve.
     */
    @c_2("Non-Business")
    NON_BUSINESS("Non-Business"),

    @c_2("Office Expenses")
    OFFICE_EXPENSES("Office Expenses"),

    @c_2("Other Investments")
    OTHER_INVESTMENTS("Other Investments"),

    @c_2("Other Loan Repayment")
    OTHER_LOAN_REPAYMENT("Other Loan Repayment"),

    @c_2("Personal Care")
    PERSONAL_CARE("Personal Care"),

    @c_2("Pets")
    PETS("Pets"),

    @c_2("Professional Services")
    PROFESSIONAL_SERVICES("Professional Services"),

    @c_2("Rent")
    RENT("Rent"),

    @c_2("Rental Income")
    RENTAL_INCOME("Rental Income"),

    @c_2("Salary & Wages")
    SALARY_AND_WAGES("Salary & Wages"),

    @c_2("Sales")
    SALES("Sales"),

    @c_2("Shares")
    SHARES("Shares"),

    @c_2("Shipping & Delivery")
    SHIPPING_AND_DELIVERY("Shipping & Delivery"),

    @c_2("Shopping")
    SHOPPING("Shopping"),

    @c_2("Sport & Fitness")
    SPORT_AND_FITNESS("Sport & Fitness"),

    @c_2("Subscriptions & Memberships")
    SUBSCRIPTIONS_AND_MEMBERSHIPS("Subscriptions & Memberships"),

    @c_2("Super Contributions")
    SUPER_CONTRIBUTIONS("Super Contributions"),

    @c_2("Tax")
    TAX("Tax"),

    @c_2("Tax Paid")
    TAX_PAID("Tax Paid"),

    @c_2("Transfers")
    TRANSFERS("Transfers"),

    @c_2("Transport")
    TRANSPORT("Transport"),

    @c_2("Travel")
    TRAVEL("Travel"),

    /**
     * UNCATEGORISED is an ordinary entry, not a fallback: a name that matches nothing yields null
     * from findByName, not this value.
     */
    @c_2("Uncategorised")
    UNCATEGORISED("Uncategorised"),

    @c_2("Utilities")
    UTILITIES("Utilities");

    companion object {

        /**
         * Returns null for a null value and for any name not listed; first match wins, so
         * duplicate names would make later entries unreachable.
         */
        fun findByName(value: String?): CategoryDto? =
            entries.firstOrNull { it.categoryName == value }
    }
}
