/*
 * Maps integer codes to three forgotten-credential flows.
 */
package com.fenletra.helix.services.authentication.dto

enum class ForgottenFlowType(val value: Int) {
    FORGOTTEN_PASSWORD(0),
    FORGOTTEN_CLIENT_NUMBER(1),
    FORGOTTEN_PASSWORD_AND_CLIENT_NUMBER(2);

    companion object {
        /**
         * Codes 0 and 1 match exactly; any other integer, such as 5 or -1, falls through to
         * FORGOTTEN_PASSWORD_AND_CLIENT_NUMBER, so this never throws.
         */
        fun fromValue(value: Int): ForgottenFlowType {
            return when (value) {
                FORGOTTEN_PASSWORD.value -> FORGOTTEN_PASSWORD
                FORGOTTEN_CLIENT_NUMBER.value -> FORGOTTEN_CLIENT_NUMBER
                else -> FORGOTTEN_PASSWORD_AND_CLIENT_NUMBER
            }
        }
    }
}
