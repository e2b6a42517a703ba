/*
 * Maps the status strings of an alias to enum constants: Gson matches JSON text against each
 * SerializedName annotation, and the value property keeps the same text for code that needs the
 * raw string. Under Gson's default enum handling, text that matches no constant deserializes to
 * null rather than failing.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * Each constant keeps its value string identical to its serialized name, so changing one without
 * the other makes Gson output differ from value.
 */
enum class AliasStatus(val value: String) {
    @SerializedName("Active")
    ACTIVE("Active"),

    @SerializedName("Porting")
    PORTING("Porting"),

    @SerializedName("CustomerDisabled")
    CUSTOMER_DISABLED("CustomerDisabled"),

    @SerializedName("SystemDisabled")
    SYSTEM_DISABLED("SystemDisabled"),

    @SerializedName("LinkedAccountNotFound")
    LINKED_ACCOUNT_NOT_FOUND("LinkedAccountNotFound"),

    @SerializedName("ActivePending")
    ACTIVE_PENDING("ActivePending"),

    @SerializedName("CustomerDeregistrationRequestPending")
    CUSTOMER_DEREGISTRATION_REQUEST_PENDING("CustomerDeregistrationRequestPending"),

    @SerializedName("SystemDeregistrationRequestPending")
    SYSTEM_DEREGISTRATION_REQUEST_PENDING("SystemDeregistrationRequestPending"),

    @SerializedName("CustomerDisableRequestPending")
    CUSTOMER_DISABLE_REQUEST_PENDING("CustomerDisableRequestPending"),

    @SerializedName("SystemDisableRequestPending")
    SYSTEM_DISABLE_REQUEST_PENDING("SystemDisableRequestPending"),

    @SerializedName("PortRequestPending")
    PORT_REQUEST_PENDING("PortRequestPending"),

    @SerializedName("UpdatePending")
    UPDATE_PENDING("UpdatePending"),

    @SerializedName("CustomerDeregistered")
    CUSTOMER_DEREGISTERED("CustomerDeregistered"),

    @SerializedName("SystemDeregistered")
    SYSTEM_DEREGISTERED("SystemDeregistered"),

    @SerializedName("ReverificationRequired")
    REVERIFICATION_REQUIRED("ReverificationRequired"),

    @SerializedName("PendingAfterReverification")
    PENDING_AFTER_REVERIFICATION("PendingAfterReverification")
}
