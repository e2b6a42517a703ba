/*
 * Maps each authentication level to a string identifier that toString returns and fromString
 * parses back.
 */
package com.fenletra.helix

enum class AuthenticationLevel(
  private val levelId: String
) {
  PASSWORD("urn:password"), PASSWORD_LSM("urn:lsm_password"), TEMP_PASSWORD("urn:temppassword"),
  TEMP_PASSWORD_LSM("urn:lsm_temppassword"), ROLLING_KEY("urn:rk"), ROLLING_KEY_LSM("urn:lsm_rk"),
  PIN("urn:pin"), PIN_LSM("urn:lsm_pin"), BIOMETRIC("urn:biometric"),
  BIOMETRIC_LSM("urn:lsm_biometric"), UNKNOWN("urn:anonymous");

  fun isOneOf(
    vararg authenticationLevels: AuthenticationLevel
  ) = authenticationLevels.contains(this)

  override fun toString() = levelId

  companion object {
    @JvmStatic
    fun fromString(
      value: String?
    ) = values().firstOrNull { it.levelId == value } ?: UNKNOWN
  }
}
