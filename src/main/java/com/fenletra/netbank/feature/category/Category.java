/*
 * Maps transaction categories to what a screen needs to show them: the name used for matching, a
 * string resource, an analytics key, a 32dp icon, three pictogram sizes and a flag marking
 * business categories. Lookups go through find, which walks values() in declaration order and
 * returns the first constant whose name equals the input, ignoring case. fromName and
 * fromCategoryDto fall back to UNKNOWN, while businessCategoryFromName searches flagged constants
 * first and then all of them. The drawable helpers resolve resource ids through ResourcesCompat
 * without a theme.
 */
package com.fenletra.netbank.feature.category;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto;
import com.fenletra.netbank.R;

/**
 * The transaction categories the spend, cash flow and receipt screens show, with the name the
 * categories service uses, its display text, its analytics name, its 32dp icon and its pictograms.
 * Besides the service's categories there are rows of the screens' own: CREDIT, MESSAGE (a row
 * without an amount), LOADING (while a new category is being saved), UNKNOWN (no name, or a name
 * that matches none) and ANY_CATEGORIES (the search list's first item).
 */
public enum Category
{
    /**
     * Shares INCOME's icon and pictograms, so a credit row and an income row look alike; only the
     * text and the analytics key differ.
     */
    CREDIT("Credit", R.string.category_credit, "credit", R.drawable.icon_spend_category_income32,
            R.drawable.pictogram_savings40, R.drawable.pictogram_savings48, R.drawable.pictogram_savings64, false),
    MESSAGE("Message", R.string.category_message, "message", R.drawable.icon_spend_category_uncategorised32,
            R.drawable.pictogram_uncategorised40, R.drawable.pictogram_uncategorised48, R.drawable.pictogram_uncategorised64, false),
    /**
     * find searches every constant, so a service name of "Loading" maps here like any other name.
     * The same holds for CREDIT, MESSAGE, UNKNOWN and ANY_CATEGORIES.
     */
    LOADING("Loading", R.string.category_loading, "loading", R.drawable.icon_spend_category_uncategorised32,
            R.drawable.pictogram_uncategorised40, R.drawable.pictogram_uncategorised48, R.drawable.pictogram_uncategorised64, false),
    UNKNOWN("Unknown", R.string.category_unknown, "unknown", R.drawable.icon_spend_category_uncategorised32,
            R.drawable.pictogram_uncategorised40, R.drawable.pictogram_uncategorised48, R.drawable.pictogram_uncategorised64, false),
    /**
     * Passes the same 40dp pictogram in both the 40 and the 48 slot, so getSmallPicto40 and
     * getSmallPicto48 return the same id for this constant.
     */
    ANY_CATEGORIES("Any categories", R.string.category_any_categories, "anycategories", R.drawable.icon_spend_category_categories32,
            R.drawable.pictogram_features_categories40, R.drawable.pictogram_features_categories40, R.drawable.pictogram_features_categories64, false),
    /**
     * The last constructor argument marks a business category. It matters only to
     * businessCategoryFromName, whose first pass looks at flagged constants alone.
     */
    ADVERTISING_AND_MARKETING("Advertising & Marketing", R.string.category_advertising_and_marketing, "advertisingandmarketing", R.drawable.icon_spend_category_promotion32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true),
    /**
     * Not flagged, unlike the business constants that follow, so
     * businessCategoryFromName("Business") finds nothing in its first pass and reaches BUSINESS
     * only in the second, unrestricted one.
     */
    BUSINESS("Business", R.string.category_business, "business", R.drawable.icon_spend_category_business32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, false),
    BUSINESS_TRAVEL("Business Travel", R.string.category_business_travel, "businesstravel", R.drawable.icon_spend_category_travel32,
            R.drawable.pictogram_flight40, R.drawable.pictogram_flight48, R.drawable.pictogram_flight64, true),
    BUSINESS_VEHICLES("Business Vehicles", R.string.category_business_vehicles, "businessvehicles", R.drawable.icon_spend_category_business_vehicle32,
            R.drawable.pictogram_standard_vehicle40, R.drawable.pictogram_standard_vehicle48, R.drawable.pictogram_standard_vehicle64, true),
    CASH("Cash", R.string.category_cash, "cash", R.drawable.icon_spend_category_cash32,
            R.drawable.pictogram_cash40, R.drawable.pictogram_cash48, R.drawable.pictogram_cash64, false),
    DONATIONS("Donations", R.string.category_donations, "donations", R.drawable.icon_spend_category_donations32,
            R.drawable.pictogram_donations40, R.drawable.pictogram_donations48, R.drawable.pictogram_donations64, false),
    EATING_OUT("Eating Out", R.string.category_eating_out, "eatingout", R.drawable.icon_spend_category_eating_out32,
            R.drawable.pictogram_eating_out40, R.drawable.pictogram_eating_out48, R.drawable.pictogram_eating_out64, false),
    /**
     * EDUCATION and EDUCATION_AND_TRAINING differ only in name, text, analytics key and business
     * flag; every drawable is the same.
     */
    EDUCATION("Education", R.string.category_education, "education", R.drawable.icon_spend_category_education32,
            R.drawable.pictogram_certificate_education40, R.drawable.pictogram_certificate_education48, R.drawable.pictogram_certificate_education64, false),
    EDUCATION_AND_TRAINING("Education & Training", R.string.category_education_and_training, "educationandtraining", R.drawable.icon_spend_category_education32,
            R.drawable.pictogram_certificate_education40, R.drawable.pictogram_certificate_education48, R.drawable.pictogram_certificate_education64, true),
    EMPLOYEE_BENEFITS("Employee Benefits", R.string.category_employee_benefits, "employeebenefits", R.drawable.icon_spend_category_person32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true),
    ENTERTAINMENT("Entertainment", R.string.category_entertainment, "entertainment", R.drawable.icon_spend_category_entertainment32,
            R.drawable.pictogram_entertainment40, R.drawable.pictogram_entertainment48, R.drawable.pictogram_entertainment64, false),
    EQUIPMENT("Equipment", R.string.category_equipment, "equipment", R.drawable.icon_spend_category_equipment32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true),
    /**
     * Matching compares whole names, so "Fees" gives FEES and "Fees & Interest" gives
     * FEES_AND_INTEREST; neither name reaches the other constant.
     */
    FEES("Fees", R.string.category_fees, "fees", R.drawable.icon_spend_category_fees_and_interest32,
            R.drawable.pictogram_fees_and_interest40, R.drawable.pictogram_fees_and_interest48, R.drawable.pictogram_fees_and_interest64, false),
    FEES_AND_INTEREST("Fees & Interest", R.string.category_fees_and_interest, "feesandinterest", R.drawable.icon_spend_category_fees_and_interest32,
            R.drawable.pictogram_fees_and_interest40, R.drawable.pictogram_fees_and_interest48, R.drawable.pictogram_fees_and_interest64, false),
    FOOD_DELIVERY("Food Delivery", R.string.category_food_delivery, "fooddelivery", R.drawable.icon_spend_category_food_delivery32,
            R.drawable.pictogram_eating_out40, R.drawable.pictogram_eating_out48, R.drawable.pictogram_eating_out64, false),
    FUEL("Fuel", R.string.category_fuel, "fuel", R.drawable.icon_spend_category_fuel32,
            R.drawable.pictogram_standard_vehicle40, R.drawable.pictogram_standard_vehicle48, R.drawable.pictogram_standard_vehicle64, false),
    GENERAL_EXPENSES("General Expenses", R.string.category_general_expenses, "generalexpenses", R.drawable.icon_spend_category_miscellaneous32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true),
    GIFTS("Gifts", R.string.category_gifts, "gifts", R.drawable.icon_spend_category_gift_present32,
            R.drawable.pictogram_donations40, R.drawable.pictogram_donations48, R.drawable.pictogram_donations64, false),
    GIFTS_AND_DONATIONS("Gifts & Donations", R.string.category_gifts_and_donations, "giftsanddonations", R.drawable.icon_spend_category_gift_present32,
            R.drawable.pictogram_donations40, R.drawable.pictogram_donations48, R.drawable.pictogram_donations64, false),
    GROCERIES("Groceries", R.string.category_groceries, "groceries", R.drawable.icon_spend_category_groceries32,
            R.drawable.pictogram_groceries40, R.drawable.pictogram_groceries48, R.drawable.pictogram_groceries64, false),
    HEALTH("Health", R.string.category_health, "health", R.drawable.icon_spend_category_health32,
            R.drawable.pictogram_health40, R.drawable.pictogram_health48, R.drawable.pictogram_health64, false),
    HOBBIES("Hobbies", R.string.category_hobbies, "hobbies", R.drawable.icon_spend_category_hobbies32,
            R.drawable.pictogram_entertainment40, R.drawable.pictogram_entertainment48, R.drawable.pictogram_entertainment64, false),
    HOME("Home", R.string.category_home, "home", R.drawable.icon_spend_category_furniture32,
            R.drawable.pictogram_furniture40, R.drawable.pictogram_furniture48, R.drawable.pictogram_furniture64, false),
    /**
     * The matching name has a space. fromName("Home Loan") gives HOMELOAN, while
     * fromName("HomeLoan") or the analytics key "homeloan" gives UNKNOWN, since only categoryName
     * is compared.
     */
    HOMELOAN("Home Loan", R.string.category_homeloan, "homeloan", R.drawable.icon_spend_category_home32,
            R.drawable.pictogram_home40, R.drawable.pictogram_home48, R.drawable.pictogram_home64, false),
    INCOME("Income", R.string.category_income, "income", R.drawable.icon_spend_category_income32,
            R.drawable.pictogram_savings40, R.drawable.pictogram_savings48, R.drawable.pictogram_savings64, false),
    INDUSTRIAL("Industrial", R.string.category_industrial, "industrial", R.drawable.icon_spend_category_industrial32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true),
    INTEREST("Interest", R.string.category_interest, "interest", R.drawable.icon_spend_category_fees_and_interest32,
            R.drawable.pictogram_fees_and_interest40, R.drawable.pictogram_fees_and_interest48, R.drawable.pictogram_fees_and_interest64, false),
    INVENTORY_AND_SUPPLIES("Inventory & Supplies", R.string.category_inventory_and_supplies, "inventoryandsupplies", R.drawable.icon_spend_category_inventory_supplies32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true),
    INVESTMENT("Investment", R.string.category_investment, "investment", R.drawable.icon_spend_category_investments32,
            R.drawable.pictogram_shares40, R.drawable.pictogram_shares48, R.drawable.pictogram_shares64, false),
    INVESTMENT_LOAN("Investment Loan", R.string.category_investment_loan, "investmentloan", R.drawable.icon_spend_category_investment_loan32,
            R.drawable.pictogram_valuable40, R.drawable.pictogram_valuable48, R.drawable.pictogram_valuable64, false),
    INSURANCE("Insurance", R.string.category_insurance, "insurance", R.drawable.icon_notification_insurance32,
            R.drawable.pictogram_insurance40, R.drawable.pictogram_insurance48, R.drawable.pictogram_insurance64, false),
    KIDS_AND_CHILDCARE("Kids & Childcare", R.string.category_kids_and_childcare, "kidsandchildcare", R.drawable.icon_spend_category_kids_children32,
            R.drawable.pictogram_kids_children40, R.drawable.pictogram_kids_children48, R.drawable.pictogram_kids_children64, false),
    LOANS("Loans", R.string.category_loans, "loans", R.drawable.icon_spend_category_repayments32,
            R.drawable.pictogram_institution40, R.drawable.pictogram_institution48, R.drawable.pictogram_institution64, false),
    MAINTENANCE_AND_REPAIRS("Maintenance & Repairs", R.string.category_maintenance_and_repairs, "maintenanceandrepairs", R.drawable.icon_spend_category_tools32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true),
    MEALS_AND_ENTERTAINMENT("Meals & Entertainment", R.string.category_meals_and_entertainment, "mealsandentertainment", R.drawable.icon_spend_category_eating_out32,
            R.drawable.pictogram_eating_out40, R.drawable.pictogram_eating_out48, R.drawable.pictogram_eating_out64, true),
    MISCELLANEOUS("Miscellaneous", R.string.category_miscellaneous, "miscellaneous", R.drawable.icon_spend_category_miscellaneous32,
            R.drawable.pictogram_uncategorised40, R.drawable.pictogram_uncategorised48, R.drawable.pictogram_uncategorised64, false),
    MONEYTRANSFERS("Money Transfers", R.string.category_moneytransfers, "moneytransfers", R.drawable.icon_spend_category_money_transfer32,
            R.drawable.pictogram_transfer40, R.drawable.pictogram_transfer48, R.drawable.pictogram_transfer64, false),
    /**
     * Flagged as business despite its name, so businessCategoryFromName finds it in the first,
     * business-only pass.
     */
    NON_BUSINESS("Non-Business", R.string.category_non_business, "nonbusiness", R.drawable.icon_spend_category_person32,
            R.drawable.pictogram_uncategorised40, R.drawable.pictogram_uncategorised48, R.drawable.pictogram_uncategorised64, true),
    OFFICE_EXPENSES("Office Expenses", R.string.category_office_expenses, "officeexpenses", R.drawable.icon_spend_category_print32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true),
    OTHER_INVESTMENTS("Other Investments", R.string.category_other_investments, "otherinvestments", R.drawable.icon_spend_category_valuable32,
            R.drawable.pictogram_valuable40, R.drawable.pictogram_valuable48, R.drawable.pictogram_valuable64, false),
    OTHER_LOAN_REPAYMENT("Other Loan Repayment", R.string.category_other_loan_repayment, "otherloanrepayment", R.drawable.icon_spend_category_repayments32,
            R.drawable.pictogram_institution40, R.drawable.pictogram_institution48, R.drawable.pictogram_institution64, false),
    PERSONAL_CARE("Personal Care", R.string.category_personal_care, "personalcare", R.drawable.icon_spend_category_personal_care32,
            R.drawable.pictogram_personal_care40, R.drawable.pictogram_personal_care48, R.drawable.pictogram_personal_care64, false),
    PETS("Pets", R.string.category_pets, "pets", R.drawable.icon_spend_category_pets_animals32,
            R.drawable.pictogram_pets_animals40, R.drawable.pictogram_pets_animals48, R.drawable.pictogram_pets_animals64, false),
    PROFESSIONAL_SERVICES("Professional Services", R.string.category_professional_services, "professionalservices", R.drawable.icon_spend_category_professional_fees32,
            R.drawable.pictogram_professional_fees40, R.drawable.pictogram_professional_fees48, R.drawable.pictogram_professional_fees64, false),
    RENT("Rent", R.string.category_rent, "rent", R.drawable.icon_spend_category_rental32,
            R.drawable.pictogram_home40, R.drawable.pictogram_home48, R.drawable.pictogram_home64, false),
    RENTAL_INCOME("Rental Income", R.string.category_rental_income, "rentalincome", R.drawable.icon_spend_category_rental_income32,
            R.drawable.pictogram_savings40, R.drawable.pictogram_savings48, R.drawable.pictogram_savings64, false),
    SALARY_AND_WAGES("Salary & Wages", R.string.category_salary_and_wages, "salaryandwages", R.drawable.icon_spend_category_salary_wages32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true),
    /**
     * SALES and BUSINESS_SALES_AND_LEADS have different names, "Sales" and "Sales & Leads", so
     * each lookup reaches exactly one of them.
     */
    SALES("Sales", R.string.category_sales, "sales", R.drawable.icon_spend_category_income32,
            R.drawable.pictogram_savings40, R.drawable.pictogram_savings48, R.drawable.pictogram_savings64, true),
    SHARES("Shares", R.string.category_shares, "shares", R.drawable.icon_spend_category_shares32,
            R.drawable.pictogram_shares40, R.drawable.pictogram_shares48, R.drawable.pictogram_shares64, false),
    SHIPPING_AND_DELIVERY("Shipping & Delivery", R.string.category_shipping_and_delivery, "shippinganddelivery", R.drawable.icon_spend_category_transportation32,
            R.drawable.pictogram_standard_vehicle40, R.drawable.pictogram_standard_vehicle48, R.drawable.pictogram_standard_vehicle64, true),
    SHOPPING("Shopping", R.string.category_shopping, "shopping", R.drawable.icon_spend_category_shopping32,
            R.drawable.pictogram_shopping40, R.drawable.pictogram_shopping48, R.drawable.pictogram_shopping64, false),
    SPORT_AND_FITNESS("Sport & Fitness", R.string.category_sport_and_fitness, "sportandfitness", R.drawable.icon_spend_category_health_fitness32,
            R.drawable.pictogram_health_fitness40, R.drawable.pictogram_health_fitness48, R.drawable.pictogram_health_fitness64, false),
    SUBSCRIPTIONS_AND_MEMBERSHIPS("Subscriptions & Memberships", R.string.category_subscriptions_and_memberships, "subscriptionsandmemberships", R.drawable.icon_spend_category_subscriptions32,
            R.drawable.pictogram_entertainment40, R.drawable.pictogram_entertainment48, R.drawable.pictogram_entertainment64, false),
    SUPER_CONTRIBUTIONS("Super Contributions", R.string.category_super_contributions, "supercontributions", R.drawable.icon_spend_category_superannuation32,
            R.drawable.pictogram_superannuation40, R.drawable.pictogram_superannuation48, R.drawable.pictogram_superannuation64, false),
    /**
     * TAX is flagged and TAX_PAID is not. The flag is set per constant and does not follow the
     * enum name.
     */
    TAX("Tax", R.string.category_tax, "tax", R.drawable.icon_spend_category_institution32,
            R.drawable.pictogram_institution40, R.drawable.pictogram_institution48, R.drawable.pictogram_institution64, true),
    TAX_PAID("Tax Paid", R.string.category_tax_paid, "taxpaid", R.drawable.icon_spend_category_institution32,
            R.drawable.pictogram_institution40, R.drawable.pictogram_institution48, R.drawable.pictogram_institution64, false),
    TRANSFERS("Transfers", R.string.category_transfers, "transfers", R.drawable.icon_spend_category_money_transfer32,
            R.drawable.pictogram_transfer40, R.drawable.pictogram_transfer48, R.drawable.pictogram_transfer64, true),
    TRANSPORT("Transport", R.string.category_transport, "transport", R.drawable.icon_spend_category_transportation32,
            R.drawable.pictogram_standard_vehicle40, R.drawable.pictogram_standard_vehicle48, R.drawable.pictogram_standard_vehicle64, false),
    TRAVEL("Travel", R.string.category_travel, "travel", R.drawable.icon_spend_category_travel32,
            R.drawable.pictogram_flight40, R.drawable.pictogram_flight48, R.drawable.pictogram_flight64, false),
    /**
     * UNCATEGORISED is a real match for the name "Uncategorised", whereas UNKNOWN is the fallback
     * when nothing matches. Both carry the same drawables.
     */
    UNCATEGORISED("Uncategorised", R.string.category_uncategorised, "uncategorised", R.drawable.icon_spend_category_uncategorised32,
            R.drawable.pictogram_uncategorised40, R.drawable.pictogram_uncategorised48, R.drawable.pictogram_uncategorised64, false),
    UTILITIES("Utilities", R.string.category_utilities, "utilities", R.drawable.icon_spend_category_utilities32,
            R.drawable.pictogram_utilities40, R.drawable.pictogram_utilities48, R.drawable.pictogram_utilities64, false),
    /**
     * The enum name is not the matching key. This constant is found by "Sales & Leads", not by
     * anything built from BUSINESS_SALES_AND_LEADS, and it reports "salesandleads" to analytics.
     */
    BUSINESS_SALES_AND_LEADS("Sales & Leads", R.string.category_business_sales_and_leads, "salesandleads", R.drawable.icon_spend_category_promotion32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true),
    BUSINESS_CLOTHING("Clothing", R.string.category_business_clothing, "clothing", R.drawable.icon_spend_category_shopping32,
            R.drawable.pictogram_shopping40, R.drawable.pictogram_shopping48, R.drawable.pictogram_shopping64, true),
    BUSINESS_CONSTRUCTION("Construction", R.string.category_business_construction, "construction", R.drawable.icon_spend_category_tools32,
            R.drawable.pictogram_briefcase40, R.drawable.pictogram_briefcase48, R.drawable.pictogram_briefcase64, true);

    /**
     * The key that find compares, ignoring case; it is also the text that getContentDescription
     * returns.
     */
    private final String categoryName;

    /**
     * Localised display text, kept apart from categoryName, which stays in the service's wording.
     */
    @StringRes
    private final int categoryNameRes;

    /**
     * As each constant passes it, this is the name in lower case with spaces and punctuation
     * removed; it is never used for matching.
     */
    private final String omnitureName;

    /**
     * The 32dp icon id, which icon(Resources) turns into a Drawable.
     */
    @DrawableRes
    private final int icon;

    @DrawableRes
    private final int smallPicto40;

    @DrawableRes
    private final int smallPicto48;

    /**
     * Each constant passes its 64-suffixed pictogram here; getMediumPicto(Resources) resolves it.
     */
    @DrawableRes
    private final int mediumPicto;

    /**
     * Read only by find, and only when businessOnly is true.
     */
    private final boolean businessCategory;

    Category(String categoryName, @StringRes int categoryNameRes, String omnitureName, @DrawableRes int icon,
            @DrawableRes int smallPicto40, @DrawableRes int smallPicto48, @DrawableRes int mediumPicto,
            boolean businessCategory)
    {
        this.categoryName = categoryName;
        this.categoryNameRes = categoryNameRes;
        this.omnitureName = omnitureName;
        this.icon = icon;
        this.smallPicto40 = smallPicto40;
        this.smallPicto48 = smallPicto48;
        this.mediumPicto = mediumPicto;
        this.businessCategory = businessCategory;
    }

    /**
     * Matches the name, ignoring case, against every category; null or a name that matches none
     * gives UNKNOWN.
     */
    public static Category fromName(@Nullable String name)
    {
        // find returns null both for a null name and for a name with no match, and both become
        // UNKNOWN here. For example, "eating out" gives EATING_OUT and "eatingout" gives UNKNOWN.
        Category category = find(name, false);
        return category != null ? category : UNKNOWN;
    }

    /**
     * Like {@link #fromName(String)}, but a business category of that name wins over any other.
     */
    public static Category businessCategoryFromName(@Nullable String name)
    {
        // First pass over flagged constants only; "Clothing", for example, matches
        // BUSINESS_CLOTHING here. No two constants share a name ignoring case, so with the present
        // names this pass gives the same result as fromName. It decides the outcome only if two
        // constants with the same name exist.
        Category category = find(name, true);
        if (category == null)
        {
            // Second pass over every constant. A null name returns null again and falls through to
            // UNKNOWN.
            category = find(name, false);
        }
        return category != null ? category : UNKNOWN;
    }

    /**
     * The category of the service's category, matched by its name.
     */
    public static Category fromCategoryDto(@Nullable CategoryDto categoryDto)
    {
        // A null dto is treated like a null name and gives UNKNOWN; a dto whose name is null gives
        // UNKNOWN too.
        return fromName(categoryDto != null ? categoryDto.getCategoryName() : null);
    }

    @Nullable
    private static Category find(@Nullable String name, boolean businessOnly)
    {
        // A null name returns null at once, without walking the constants, and each caller applies
        // its own fallback.
        if (name == null)
        {
            return null;
        }
        // values() returns a fresh array in declaration order on each call, so the first matching
        // constant wins and each lookup copies the array once.
        for (Category category : values())
        {
            // With businessOnly false every constant is compared. With true, unflagged constants
            // are skipped before the name comparison.
            if ((!businessOnly || category.businessCategory) && category.categoryName.equalsIgnoreCase(name))
            {
                return category;
            }
        }
        return null;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    @StringRes
    public int getCategoryNameRes()
    {
        return categoryNameRes;
    }

    public String getOmnitureName()
    {
        return omnitureName;
    }

    /**
     * The text a screen reader speaks for the category's icon.
     */
    public String getContentDescription()
    {
        // Returns the matching name, not the localised text from categoryNameRes, so screen
        // readers hear the service's wording.
        return categoryName;
    }

    @DrawableRes
    public int getIcon()
    {
        return icon;
    }

    @Nullable
    public Drawable icon(Resources resources)
    {
        // Resolved with a null theme, so no theme is applied to the drawable; the result may be
        // null, as annotated.
        return ResourcesCompat.getDrawable(resources, icon, null);
    }

    @DrawableRes
    public int getSmallPicto40()
    {
        return smallPicto40;
    }

    @DrawableRes
    public int getSmallPicto48()
    {
        return smallPicto48;
    }

    @DrawableRes
    public int getMediumPicto()
    {
        return mediumPicto;
    }

    @Nullable
    public Drawable getMediumPicto(Resources resources)
    {
        // Same resolution as icon(Resources), applied to the 64-suffixed pictogram id.
        return ResourcesCompat.getDrawable(resources, mediumPicto, null);
    }

    /**
     * None of these categories is marked as new; the change-category list shows its "new" badge
     * for the service's categories that carry the new tag.
     */
    public boolean isNewCategoryBadge()
    {
        return false;
    }
}
