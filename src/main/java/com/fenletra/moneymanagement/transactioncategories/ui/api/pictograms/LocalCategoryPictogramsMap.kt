package com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms

import com.fenletra.honeycomb.R
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.LocalCategoryPictogram.*

val localCategoryPictograms: Map<LocalCategoryPictogram, LocalCategoryPictogram.Drawables> =
    mapOf(
        Business to Drawables(
            size40 = R.drawable.pictogram_briefcase40,
            size48 = R.drawable.pictogram_briefcase48,
            size64 = R.drawable.pictogram_briefcase64
        ),
        Cash to Drawables(
            size40 = R.drawable.pictogram_cash40,
            size48 = R.drawable.pictogram_cash48,
            size64 = R.drawable.pictogram_cash64
        ),
        Childcare to Drawables(
            size40 = R.drawable.pictogram_kids_children40,
            size48 = R.drawable.pictogram_kids_children48,
            size64 = R.drawable.pictogram_kids_children64
        ),
        Donations to Drawables(
            size40 = R.drawable.pictogram_donations40,
            size48 = R.drawable.pictogram_donations48,
            size64 = R.drawable.pictogram_donations64
        ),
        EatingOut to Drawables(
            size40 = R.drawable.pictogram_eating_out40,
            size48 = R.drawable.pictogram_eating_out48,
            size64 = R.drawable.pictogram_eating_out64
        ),
        Entertainment to Drawables(
            size40 = R.drawable.pictogram_entertainment40,
            size48 = R.drawable.pictogram_entertainment48,
            size64 = R.drawable.pictogram_entertainment64
        ),
        Education to Drawables(
            size40 = R.drawable.pictogram_certificate_education40,
            size48 = R.drawable.pictogram_certificate_education48,
            size64 = R.drawable.pictogram_certificate_education64
        ),
        FeesAndInterest to Drawables(
            size40 = R.drawable.pictogram_fees_and_interest40,
            size48 = R.drawable.pictogram_fees_and_interest48,
            size64 = R.drawable.pictogram_fees_and_interest64
        ),
        Gambling to Drawables(
            size40 = com.fenletra.moneymanagement.transactioncategories.ui.api.R.drawable.pictogram_gambling40,
            size48 = com.fenletra.moneymanagement.transactioncategories.ui.api.R.drawable.pictogram_gambling48,
            size64 = com.fenletra.moneymanagement.transactioncategories.ui.api.R.drawable.pictogram_gambling64
        ),
        Groceries to Drawables(
            size40 = R.drawable.pictogram_groceries40,
            size48 = R.drawable.pictogram_groceries48,
            size64 = R.drawable.pictogram_groceries64
        ),
        Health to Drawables(
            size40 = R.drawable.pictogram_health40,
            size48 = R.drawable.pictogram_health48,
            size64 = R.drawable.pictogram_health64
        ),
        Home to Drawables(
            size40 = R.drawable.pictogram_furniture40,
            size48 = R.drawable.pictogram_furniture48,
            size64 = R.drawable.pictogram_furniture64
        ),
        HomeLoan to Drawables(
            size40 = R.drawable.pictogram_home40,
            size48 = R.drawable.pictogram_home48,
            size64 = R.drawable.pictogram_home64
        ),
        Income to Drawables(
            size40 = R.drawable.pictogram_savings40,
            size48 = R.drawable.pictogram_savings48,
            size64 = R.drawable.pictogram_savings64
        ),
        Insurance to Drawables(
            size40 = R.drawable.pictogram_insurance40,
            size48 = R.drawable.pictogram_insurance48,
            size64 = R.drawable.pictogram_insurance64
        ),
        MoneyTransfers to Drawables(
            size40 = R.drawable.pictogram_transfer40,
            size48 = R.drawable.pictogram_transfer48,
            size64 = R.drawable.pictogram_transfer64
        ),
        OtherInvestments to Drawables(
            size40 = R.drawable.pictogram_valuable40,
            size48 = R.drawable.pictogram_valuable48,
            size64 = R.drawable.pictogram_valuable64
        ),
        PersonalCare to Drawables(
            size40 = R.drawable.pictogram_personal_care40,
            size48 = R.drawable.pictogram_personal_care48,
            size64 = R.drawable.pictogram_personal_care64
        ),
        Pets to Drawables(
            size40 = R.drawable.pictogram_pets_animals40,
            size48 = R.drawable.pictogram_pets_animals48,
            size64 = R.drawable.pictogram_pets_animals64
        ),
        ProfessionalServices to Drawables(
            size40 = R.drawable.pictogram_professional_fees40,
            size48 = R.drawable.pictogram_professional_fees48,
            size64 = R.drawable.pictogram_professional_fees64
        ),
        Shares to Drawables(
            size40 = R.drawable.pictogram_shares40,
            size48 = R.drawable.pictogram_shares48,
            size64 = R.drawable.pictogram_shares64
        ),
        Shopping to Drawables(
            size40 = R.drawable.pictogram_shopping40,
            size48 = R.drawable.pictogram_shopping48,
            size64 = R.drawable.pictogram_shopping64
        ),
        SportAndFitness to Drawables(
            size40 = R.drawable.pictogram_health_fitness40,
            size48 = R.drawable.pictogram_health_fitness48,
            size64 = R.drawable.pictogram_health_fitness64
        ),
        SuperContributions to Drawables(
            size40 = R.drawable.pictogram_superannuation40,
            size48 = R.drawable.pictogram_superannuation48,
            size64 = R.drawable.pictogram_superannuation64
        ),
        TaxPaid to Drawables(
            size40 = R.drawable.pictogram_institution40,
            size48 = R.drawable.pictogram_institution48,
            size64 = R.drawable.pictogram_institution64
        ),
        Transport to Drawables(
            size40 = R.drawable.pictogram_standard_vehicle40,
            size48 = R.drawable.pictogram_standard_vehicle48,
            size64 = R.drawable.pictogram_standard_vehicle64
        ),
        Travel to Drawables(
            size40 = R.drawable.pictogram_flight40,
            size48 = R.drawable.pictogram_flight48,
            size64 = R.drawable.pictogram_flight64
        ),
        Utilities to Drawables(
            size40 = R.drawable.pictogram_utilities40,
            size48 = R.drawable.pictogram_utilities48,
            size64 = R.drawable.pictogram_utilities64
        ),
        Uncategorised to Drawables(
            size40 = R.drawable.pictogram_uncategorised40,
            size48 = R.drawable.pictogram_uncategorised48,
            size64 = R.drawable.pictogram_uncategorised64
        )
    )
