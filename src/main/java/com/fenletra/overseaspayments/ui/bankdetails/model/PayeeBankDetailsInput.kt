/*
 * Models each editable field of a payee's bank details form as one variant of a sealed type, so a
 * `when` over the inputs can cover every case exhaustively. Each variant carries its own id, a
 * current value of a kind suited to the field, and an error message that defaults to null. As data
 * classes, variants can be copied with a new value or error while keeping their id.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.overseaspayments.business.model.Bank
import com.fenletra.overseaspayments.business.model.FieldValue

/**
 * uiElementId is filled from each variant's id argument, so both always hold the same string.
 */
sealed class PayeeBankDetailsInput(val uiElementId: String) {

    data class FirstName(
        val id: String,
        val value: String,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)

    data class LastName(
        val id: String,
        val value: String,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)

    data class MiddleName(
        val id: String,
        val value: String,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)

    data class NickName(
        val id: String,
        val value: String,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)

    data class IbanInput(
        val id: String,
        val value: String,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)

    data class LocalBankAccountInput(
        val id: String,
        val value: String,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)

    /**
     * Holds a whole Bank object instead of typed text.
     */
    data class BankName(
        val id: String,
        val bank: Bank,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)

    data class BranchNumber(
        val id: String,
        val value: String,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)

    /**
     * Both fieldTypeId and fieldValue are nullable, so this input can exist before any choice is
     * made.
     */
    data class AccountFormat(
        val id: String,
        val fieldTypeId: Int?,
        val fieldValue: FieldValue?,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)

    /**
     * Same shape as AccountFormat, with nullable type id and value.
     */
    data class AccountType(
        val id: String,
        val fieldTypeId: Int?,
        val fieldValue: FieldValue?,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)

    data class AccountNumber(
        val id: String,
        val value: String,
        val errorMsg: String? = null,
    ) : PayeeBankDetailsInput(id)
}
