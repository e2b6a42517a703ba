/*
 * Holds the payee bank-details form as one immutable value, with a typed `PayeeBankDetailsInput`
 * per field, so it can be built with no arguments and changed through data-class `copy`.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.overseaspayments.business.model.Bank

/**
 * Each non-null field defaults to an input of empty strings, and `bankName` also wraps a `Bank` of
 * four empty strings; `accountTypeInput` and `accountFormat` default to null, so readers must
 * handle their absence.
 */
data class PayeeBankDetails(
    val firstName: PayeeBankDetailsInput.FirstName = PayeeBankDetailsInput.FirstName("", ""),
    val lastName: PayeeBankDetailsInput.LastName = PayeeBankDetailsInput.LastName("", ""),
    val middleName: PayeeBankDetailsInput.MiddleName = PayeeBankDetailsInput.MiddleName("", ""),
    val nickName: PayeeBankDetailsInput.NickName = PayeeBankDetailsInput.NickName("", ""),
    val bankName: PayeeBankDetailsInput.BankName = PayeeBankDetailsInput.BankName("", Bank("", "", "", ""), ""),
    val accountNumber: PayeeBankDetailsInput.AccountNumber = PayeeBankDetailsInput.AccountNumber("", ""),
    val branchNumber: PayeeBankDetailsInput.BranchNumber = PayeeBankDetailsInput.BranchNumber("", ""),
    val iban: PayeeBankDetailsInput.IbanInput = PayeeBankDetailsInput.IbanInput("", ""),
    val localBankAccountInput: PayeeBankDetailsInput.LocalBankAccountInput =
        PayeeBankDetailsInput.LocalBankAccountInput("", ""),
    val accountTypeInput: PayeeBankDetailsInput.AccountType? = null,
    val accountFormat: PayeeBankDetailsInput.AccountFormat? = null,
)
