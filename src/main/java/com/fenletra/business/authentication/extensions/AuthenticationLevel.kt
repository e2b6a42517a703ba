package com.fenletra.business.authentication.extensions

import com.fenletra.business.authentication.dto.AuthLevel
import com.fenletra.business.authentication.dto.AuthenticationLevel

/**
 * Function to check if user is authenticated.
 * <p>
 * Conditions for user to be authenticated:
 * 1. Not in a NON_AUTHENTICATED state.
 * 2. Not in a DEVICE_ONLY state. DEVICE_ONLY state means user is only recognised by device registration
 *
 * @return Boolean True - user is authenticated. False if otherwise
 */
fun AuthenticationLevel.isUserAuthenticated(): Boolean = level != AuthLevel.NON_AUTHENTICATED &&
        level != AuthLevel.DEVICE_ONLY


/**
 * If the AuthenticationLevel is in one of [AuthLevel] group or not.
 *
 * @return Boolean True if the current level is not in any group, else return false
 */
fun AuthenticationLevel.isUserAuthenticatedWithoutTemporaryPassword(): Boolean = level != AuthLevel.NON_AUTHENTICATED &&
        level != AuthLevel.DEVICE_ONLY &&
        level != AuthLevel.TEMPORARY_PASSWORD
