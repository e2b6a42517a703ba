package com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount

/**
 * Interface defining the requirements for a Validator logic.
 * In honeycomb we do not have 2 levels of error messages. So we
 * have defined our own interface supporting passage of string and resource id for error messages
 */
fun interface CustomValidator {

    /**
     * Function responsible for validation logic.
     */
    fun validate(value: String): CustomValueValidation
}
