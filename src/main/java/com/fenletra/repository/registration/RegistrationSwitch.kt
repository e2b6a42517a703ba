/*
 * Decides whether RegistrationRepository sends device listing and removal through
 * RegistrationDp2Service.
 */
package com.fenletra.repository.registration

interface RegistrationSwitch {
    fun isDp2Registration(): Boolean
}
