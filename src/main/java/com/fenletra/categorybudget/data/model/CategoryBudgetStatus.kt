package com.fenletra.categorybudget.data.model

import json.JsonFieldName

/**
 * Budget state as sent by the service; each constant maps to the wire name in its annotation.
 */
enum class CategoryBudgetStatus {

    @JsonFieldName("NewToBank")
    NEW_TO_BANK,

    @JsonFieldName("DefaultBudgets")
    DEFAULT_BUDGETS,

    @JsonFieldName("DeletedBudgets")
    DELETED_BUDGETS,

    @JsonFieldName("UserDefinedBudgets")
    USER_DEFINED_BUDGETS,

    /**
     * The wire name is plural while the constant reads singular; match on the annotation, not the
     * name.
     */
    @JsonFieldName("AllAccountsDisabled")
    ALL_ACCOUNT_DISABLED,

    @JsonFieldName("NoEligibleAccount")
    NO_ELIGIBLE_ACCOUNT;

}
