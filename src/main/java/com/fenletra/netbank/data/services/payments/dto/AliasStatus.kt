package com.fenletra.netbank.data.services.payments.dto

import serialization.JsonFieldName

/**
 * Each constant's JSON name and value are the same string, so renaming a constant leaves the wire
 * format unchanged. Only the annotation string decides what is read from or written to JSON, so
 * editing it breaks matching with existing payloads. Pending states sit beside their settled
 * counterparts, for example ACTIVE_PENDING and ACTIVE.
 */
enum class AliasStatus(val value: String) {
    @JsonFieldName("Active")
    ACTIVE("Active"),

    @JsonFieldName("Porting")
    PORTING("Porting"),

    @JsonFieldName("CustomerDisabled")
    CUSTOMER_DISABLED("CustomerDisabled"),

    @JsonFieldName("SystemDisabled")
    SYSTEM_DISABLED("SystemDisabled"),

    @JsonFieldName("LinkedAccountNotFound")
    LINKED_ACCOUNT_NOT_FOUND("LinkedAccountNotFound"),

    @JsonFieldName("ActivePending")
    ACTIVE_PENDING("ActivePending"),

    @JsonFieldName("CustomerDeregistrationRequestPending")
    CUSTOMER_DEREGISTRATION_REQUEST_PENDING("CustomerDeregistrationRequestPending"),

    @JsonFieldName("SystemDeregistrationRequestPending")
    SYSTEM_DEREGISTRATION_REQUEST_PENDING("SystemDeregistrationRequestPending"),

    @JsonFieldName("CustomerDisableRequestPending")
    CUSTOMER_DISABLE_REQUEST_PENDING("CustomerDisableRequestPending"),

    @JsonFieldName("SystemDisableRequestPending")
    SYSTEM_DISABLE_REQUEST_PENDING("SystemDisableRequestPending"),

    @JsonFieldName("PortRequestPending")
    PORT_REQUEST_PENDING("PortRequestPending"),

    @JsonFieldName("UpdatePending")
    UPDATE_PENDING("UpdatePending"),

    @JsonFieldName("CustomerDeregistered")
    CUSTOMER_DEREGISTERED("CustomerDeregistered"),

    @JsonFieldName("SystemDeregistered")
    SYSTEM_DEREGISTERED("SystemDeregistered"),

    @JsonFieldName("ReverificationRequired")
    REVERIFICATION_REQUIRED("ReverificationRequired"),

    @JsonFieldName("PendingAfterReverification")
    PENDING_AFTER_REVERIFICATION("PendingAfterReverification")
}
