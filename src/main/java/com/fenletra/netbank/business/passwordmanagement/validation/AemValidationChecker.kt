/*
 * Treats password-management content as usable only when it is non-null, has no errors and has a
 * content document.
 */
package com.fenletra.netbank.business.passwordmanagement.validation

import com.fenletra.digitalplatform.services.passwordmanagement.PasswordManagementContentResponse

class AemValidationChecker {
    fun isAemContentValid(content: PasswordManagementContentResponse?): Boolean {
        return content?.errors.isNullOrEmpty() && content?.contentDocument != null
    }
}
