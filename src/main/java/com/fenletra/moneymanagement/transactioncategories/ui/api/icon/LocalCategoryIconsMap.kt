package com.fenletra.moneymanagement.transactioncategories.ui.api.icon

import com.fenletra.honeycomb.R
import com.fenletra.moneymanagement.transactioncategories.ui.api.icon.LocalCategoryIcon.*

val localCategoryIcons: Map<LocalCategoryIcon, LocalCategoryIcon.Drawables> =
    mapOf(
        Business to Drawables(
            size32 = R.drawable.icon_spend_category_business32
        ),
        Cash to Drawables(
            size32 = R.drawable.icon_spend_category_cash32
        ),
        Childcare to Drawables(
            size32 = R.drawable.icon_spend_category_kids_children32
        ),
        Donations to Drawables(
            size32 = R.drawable.icon_spend_category_donations32
        ),
        EatingOut to Drawables(
            size32 = R.drawable.icon_spend_category_eating_out32
        ),
        Education to Drawables(
            size32 = R.drawable.icon_spend_category_education32
        ),
        Entertainment to Drawables(
            size32 = R.drawable.icon_spend_category_entertainment32
        ),
        FeesAndInterest to Drawables(
            size32 = R.drawable.icon_spend_category_fees_and_interest32
        ),
        Gambling to Drawables(
            size32 = com.fenletra.moneymanagement.transactioncategories.ui.api.R.drawable.icon_spend_category_gambling32
        ),
        Groceries to Drawables(
            size32 = R.drawable.icon_spend_category_groceries32
        ),
        Health to Drawables(
            size32 = R.drawable.icon_spend_category_health32
        ),
        Home to Drawables(
            size32 = R.drawable.icon_spend_category_furniture32
        ),
        HomeLoan to Drawables(
            size32 = R.drawable.icon_spend_category_home32
        ),
        Income to Drawables(
            size32 = R.drawable.icon_spend_category_income32
        ),
        Insurance to Drawables(
            size32 = R.drawable.icon_notification_insurance32
        ),
        MoneyTransfers to Drawables(
            size32 = R.drawable.icon_spend_category_money_transfer32
        ),
        OtherInvestments to Drawables(
            size32 = R.drawable.icon_spend_category_valuable32
        ),
        PersonalCare to Drawables(
            size32 = R.drawable.icon_spend_category_personal_care32
        ),
        Pets to Drawables(
            size32 = R.drawable.icon_spend_category_pets_animals32
        ),
        ProfessionalServices to Drawables(
            size32 = R.drawable.icon_spend_category_professional_fees32
        ),
        Shares to Drawables(
            size32 = R.drawable.icon_spend_category_shares32
        ),
        Shopping to Drawables(
            size32 = R.drawable.icon_spend_category_shopping32
        ),
        SportAndFitness to Drawables(
            size32 = R.drawable.icon_spend_category_health_fitness32
        ),
        SuperContributions to Drawables(
            size32 = R.drawable.icon_spend_category_superannuation32
        ),
        TaxPaid to Drawables(
            size32 = R.drawable.icon_spend_category_institution32
        ),
        Transport to Drawables(
            size32 = R.drawable.icon_spend_category_transportation32
        ),
        Travel to Drawables(
            size32 = R.drawable.icon_spend_category_travel32
        ),
        Utilities to Drawables(
            size32 = R.drawable.icon_spend_category_utilities32
        ),
        Uncategorised to Drawables(
            size32 = R.drawable.icon_spend_category_uncategorised32
        )
    )
