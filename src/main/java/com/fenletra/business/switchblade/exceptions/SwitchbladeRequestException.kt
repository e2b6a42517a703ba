/*
 * Unchecked exception that hands its optional message and cause straight to RuntimeException.
 */
package com.fenletra.business.switchblade.exceptions

class SwitchbladeRequestException constructor(message: String?, cause: Throwable?) :
    RuntimeException(message, cause)
