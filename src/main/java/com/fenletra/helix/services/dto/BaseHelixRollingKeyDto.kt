package com.fenletra.helix.services.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import com.fenletra.helix.Authentication
import com.fenletra.helix.CcmStatus

import java.io.Serializable

/**
 * Base DTO class containing data shared by all Helix rolling key responses.
 */
open class BaseHelixRollingKeyDto @JvmOverloads protected constructor(@JvmField
                                  @SerializedName("nstToken")
                                  val nstToken: String? = null,
                                  @JvmField
                                  @SerializedName("dpToken")
                                  val dpToken: String? = null,
                                  @JvmField
                                  @SerializedName("token")
                                  val token: String? = null,
                                  @JvmField
                                  @SerializedName("userContext")
                                  @JsonAdapter(AuthenticationTypeAdapter::class)
                                  val authentication: Authentication? = null,
                                  @JvmField
                                  @SerializedName("ccm")
                                  val ccm: CcmStatus? = null,
                                  @JvmField
                                  @SerializedName("isUnsafeActionDetected", alternate = ["IsUnsafeActionDetected"])
                                  val isUnsafeActionDetected: Boolean = false,
                                  @JvmField
                                  @SerializedName("isSessionTimeout", alternate = ["IsSessionTimeout"])
                                  val isSessionTimeout: Boolean = false,
                                  @JvmField
                                  @SerializedName("enableLogging", alternate = ["EnableLogging"])
                                  val enableLogging: Boolean = false,
                                  @JvmField
                                  @SerializedName("errorCode", alternate = ["ErrorCode"])
                                  val errorCode: String? = null,
                                  @JvmField
                                  @SerializedName("warningMessages", alternate = ["WarningMessages"])
                                  val warningMessages: List<String>? = null,
                                  @JvmField
                                  @SerializedName("errorMessages", alternate = ["ErrorMessages"])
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
