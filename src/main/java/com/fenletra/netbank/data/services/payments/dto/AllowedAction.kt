package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Actions arrive as JSON strings and map by exact name. AUTHORISE_AMENDMENT and DECLINE_AMENDMENT
 * are kept apart from AUTHORISE and DECLINE.
 */
enum class AllowedAction(val action: String) {
    @JsonFieldName("ChangeLinkedAccount")
    CHANGE_LINKED_ACCOUNT("ChangeLinkedAccount"),

    @JsonFieldName("Cancel")
    CANCEL("Cancel"),

    @JsonFieldName("Suspend")
    SUSPEND("Suspend"),

    @JsonFieldName("Resume")
    RESUME("Resume"),

    @JsonFieldName("Authorise")
    AUTHORISE("Authorise"),

    @JsonFieldName("Decline")
    DECLINE("Decline"),

    @JsonFieldName("AuthoriseAmendment")
    AUTHORISE_AMENDMENT("AuthoriseAmendment"),

    @JsonFieldName("DeclineAmendment")
    DECLINE_AMENDMENT("DeclineAmendment")
}
