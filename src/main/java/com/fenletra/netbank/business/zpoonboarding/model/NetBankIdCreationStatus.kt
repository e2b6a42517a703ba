/*
 * Models the outcome of creating a NetBank ID: one of five error cases without data, or a success
 * carrying a client ID.
 */
package com.fenletra.netbank.business.zpoonboarding.model

sealed class NetBankIdCreationStatus {
    data object ErrorPassword : NetBankIdCreationStatus()
    data object ErrorLogin : NetBankIdCreationStatus()
    data object ErrorGeneric : NetBankIdCreationStatus()
    data object ErrorDeviceRegistration : NetBankIdCreationStatus()
    data object ErrorVisitBranch : NetBankIdCreationStatus()
    /**
     * Only case that carries data.
     */
    data class Success(val clientId: String) : NetBankIdCreationStatus()
}
