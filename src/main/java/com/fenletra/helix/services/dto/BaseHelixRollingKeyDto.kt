package com.fenletra.helix.services.dto

import Na.b_2
import Na.c_2

import com.fenletra.helix.Authentication
import com.fenletra.helix.CcmStatus

import java.io.Serializable

/**
 * Base DTO class containing data shared by all Helix rolling key responses.
 */
open class BaseHelixRollingKeyDto @JvmOverloads protected constructor(@JvmField
                                  @c_2("nstToken")
                                  val nstToken: String? = null,
                                  @JvmField
                                  @c_2("dpToken")
                                  val dpToken: String? = null,
                                  @JvmField
                                  @c_2("token")
                                  val token: String? = null,
                                  @JvmField
                                  @c_2("userContext")
                                  @b_2(AuthenticationTypeAdapter::class)
                                  val authentication: Authentication? = null,
                                  @JvmField
                                  @c_2("ccm")
                                  val ccm: CcmStatus? = null,
                                  @JvmField
                                  @c_2("isUnsafeActionDetected", alternate = ["IsUnsafeActionDetected"])
                                  val isUnsafeActionDetected: Boolean = false,
                                  @JvmField
                                  @c_2("isSessionTimeout", alternate = ["IsSessionTimeout"])
                                  val isSessionTimeout: Boolean = false,
                                  @JvmField
                                  @c_2("enableLogging", alternate = ["EnableLogging"])
                                  val enableLogging: Boolean = false,
                                  @JvmField
                                  @c_2("errorCode", alternate = ["ErrorCode"])
                                  val errorCode: String? = null,
                                  @JvmField
                                  @c_2("warningMessages", alternate = ["WarningMessages"])
                                  val warningMessages: List<String>? = null,
                                  @JvmField
                                  @c_2("errorMessages", alternate = ["ErrorMessages"])
                                  val errorMessages: List<String>? = null) : Serializable {

    /**
     * Checks to see if the response had any error messages.
     *
     * @return true if the response had error messages, false otherwise.
     */
    fun hasErrorMessages() = errorMessages?.isNotEmpty() == true

    /**
     * Checks to see if the response had any warning messages.
     *
     * @return true if the response had warning messages, false otherwise.
     */
    fun hasWarningMessages() = warningMessages?.isNotEmpty() == true
}
