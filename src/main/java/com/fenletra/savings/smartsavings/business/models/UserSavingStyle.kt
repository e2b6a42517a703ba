/*
 * Lists a user's saving style: automatic, manual or not set.
 */
package com.fenletra.savings.smartsavings.business.models

enum class UserSavingStyle {
    AUTOMATIC, MANUAL, NOT_SET
}
