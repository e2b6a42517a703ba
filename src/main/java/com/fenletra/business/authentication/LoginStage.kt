package com.fenletra.business.authentication

/**
 * The current stage of the login flow that has been completed.
 */
sealed class LoginStage {
  /**
   * Stage where the initialise app service call has returned with success or failure.
   * @param isSuccessful a flag to indicate if initialise app call was successful or not.
   */
  class InitialiseAppComplete(val isSuccessful: Boolean) : LoginStage()

  /**
   * Stage where the log in service call has returned with success or failure.
   *
   * @param isSuccessful a flag to indicate if log in call was successful or not.
   * @param mustChangePassword flag to indicate if the user log in journey requires a password change.
   * @param isLimitedServiceMode indicates if the login journey was performed in limited service mode.
   */
  class LoginComplete(
    val isSuccessful: Boolean,
    val isOnboarding: Boolean,
    val mustChangePassword: Boolean = false,
    val isLimitedServiceMode: Boolean = false,
  ) : LoginStage()

  /**
   * Stage where a Terms and Conditions state or response has been updated/accepted.
   */
  object TermsAndConditionsComplete : LoginStage()
}
