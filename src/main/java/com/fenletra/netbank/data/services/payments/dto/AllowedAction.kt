/*
 * Actions a response can mark as permitted, each read by Gson from the matching JSON string, with
 * the action property holding that same string.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class AllowedAction(val action: String) {
    @SerializedName("ChangeLinkedAccount")
    CHANGE_LINKED_ACCOUNT("ChangeLinkedAccount"),

    @SerializedName("Cancel")
    CANCEL("Cancel"),

    @SerializedName("Suspend")
    SUSPEND("Suspend"),

    @SerializedName("Resume")
    RESUME("Resume"),

    @SerializedName("Authorise")
    AUTHORISE("Authorise"),

    @SerializedName("Decline")
    DECLINE("Decline"),

    /**
     * Amendment actions are separate constants from plain Authorise and Decline, so they need
     * their own checks.
     */
    @SerializedName("AuthoriseAmendment")
    AUTHORISE_AMENDMENT("AuthoriseAmendment"),

    @SerializedName("DeclineAmendment")
    DECLINE_AMENDMENT("DeclineAmendment")
}
