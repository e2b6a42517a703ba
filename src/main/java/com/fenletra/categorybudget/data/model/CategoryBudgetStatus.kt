/*
 * Maps budget state strings in JSON to enum constants; only each SerializedName value must match
 * the payload, and Gson reads an unknown string as null.
 */
package com.fenletra.categorybudget.data.model

import com.google.gson.annotations.SerializedName

enum class CategoryBudgetStatus {

    @SerializedName("NewToBank")
    NEW_TO_BANK,

    @SerializedName("DefaultBudgets")
    DEFAULT_BUDGETS,

    @SerializedName("DeletedBudgets")
    DELETED_BUDGETS,

    @SerializedName("UserDefinedBudgets")
    USER_DEFINED_BUDGETS,

    @SerializedName("AllAccountsDisabled")
    ALL_ACCOUNT_DISABLED,

    @SerializedName("NoEligibleAccount")
    NO_ELIGIBLE_ACCOUNT;

}
