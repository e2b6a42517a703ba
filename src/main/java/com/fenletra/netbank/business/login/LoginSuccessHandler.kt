/*
 * Runs the follow-up work after a successful login stage: it saves the onboarding flag, checks any
 * pending product applications with the origination service, then starts loading accounts,
 * notifications, profiles and contact details. The application check reads the onboarding flag
 * back from the login repository, so the flag must be saved first. A listener passed in on each
 * call receives the loading, error and dashboard signals. All steps run inside one coroutine
 * scope, so the caller suspends until application retrieval and any biometric re-enable have
 * finished.
 */
package com.fenletra.netbank.business.login

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.authentication.LoginStage
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel
import com.fenletra.netbank.business.customers.model.CustomerInfoContract
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.data.productorigination.dto.ProductApplicationDto
import com.fenletra.netbank.data.productorigination.dto.ProductApplicationsDto
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.repository.login.LoginRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import java.io.IOException
import javax.inject.Inject

@SuppressWarnings(
    Suppressions.LongParameterList,
    Suppressions.BroadCatch
)
class LoginSuccessHandler @Inject constructor(
    private val loginRepository: LoginRepository,
    private val accountsModel: AccountsModel,
    private val appProfilesModel: AppProfilesModel,
    private val originationRepository: OriginationRepository,
    private val customerInfoContract: CustomerInfoContract,
    private val legacyBiometricModel: BiometricAuthenticationModel,
    private val myNotificationsManager: MyNotificationsManager,
    private val logger: LoginLogger
) {

    /**
     * Does nothing when the login was unsuccessful. shouldReEnableFingerprint is nullable; only
     * true starts the re-enable, while null and false skip it.
     */
    suspend fun handleLoginComplete(
        loginComplete: LoginStage.LoginComplete,
        newUserApplicationListener: NewUserApplicationListener,
        shouldReEnableFingerprint: Boolean?
    ) {
        if (loginComplete.isSuccessful) {
            coroutineScope {
                // Must run before checkApplications, which reads this flag through
                // isElectronicCustomerVerificationEnabled to decide whether to show the loading
                // indicator and the dashboard.
                saveUserOnboardingStatus(loginComplete.isOnboarding)
                // Suspends until application retrieval finishes, so loading of accounts,
                // notifications, profiles and contact details starts only afterwards.
                checkApplications(newUserApplicationListener)
                //load accounts
                accountsModel.loadAccountsWithCallback(true, null)
                //refresh notifications feed
                myNotificationsManager.refreshFeed()
                //then sync profiles
                appProfilesModel.syncProfilesFromServerWithCoroutine()
                //load contact details
                if (!loginComplete.isLimitedServiceMode) {
                    customerInfoContract.loadContact(null)
                }
                // Re-enable the legacy biometric when requested
                if (shouldReEnableFingerprint == true) {
                    // Launched as a child of the scope, so handleLoginComplete does not return
                    // until the re-enable finishes.
                    launch {
                        reEnableLegacyBiometric()
                    }
                }
            }
        }
    }

    private suspend fun reEnableLegacyBiometric() {
        // Any failure is logged and not rethrown so the re-enable can never cancel the surrounding login scope.
        runCatching {
            // await suspends on the Rx source from the biometric model until it emits its result.
            val result = legacyBiometricModel.enableFingerprintAuthentication().await()
            logger.d("Re-enable legacy biometric: ${result.isSuccessful}")
        }.onFailure {
            logger.e(it, "Re-enable legacy biometric failed")
        }
    }

    /**
     * The onboarding flag from the login stage becomes the repository's electronic customer
     * verification setting, which later gates the loading indicator and the dashboard.
     */
    private fun saveUserOnboardingStatus(isUserTypeOnBoarding: Boolean) {
        with(loginRepository) {
            setElectronicCustomerVerificationEnabled(isUserTypeOnBoarding)
        }
    }

    /**
     * Reads comma-separated ids stored in the login repository. With no stored id it goes straight
     * to the dashboard check; otherwise it fetches all applications in one request and reports the
     * outcome to the listener.
     */
    private suspend fun checkApplications(listener: NewUserApplicationListener) {
        with(loginRepository) {
            val applicationId = getApplicationId()
            val originationApplicationIdMap = getOriginationApplicationIdMap()
            if (!applicationId.isNullOrEmpty()) {
                // Retrieve applications from origination service
                if (isElectronicCustomerVerificationEnabled()) {
                    listener.showRetrievingApplicationsLoading()
                }
                logger.d("retrieving applications")

                // Trailing empty pieces are dropped, e.g. "A1,A2," gives ["A1", "A2"].
                val applicationIds = applicationId.split(APPLICATION_ID_SEPARATOR.toRegex())
                    .dropLastWhile { it.isEmpty() }
                val encryptedApplicationIds = originationApplicationIdMap
                    .split(APPLICATION_ID_SEPARATOR.toRegex())
                    .dropLastWhile { it.isEmpty() }
                val encryptedApplicationIdsMap = mutableMapOf<String, String>()

                // Entries come in pairs: application id followed by its encrypted id
                repeat(encryptedApplicationIds.size / 2) {
                    // An odd trailing element has no partner and is left out because the count is
                    // floored, e.g. "A1,S1,A2,S2,X" maps A1 to S1 and A2 to S2.
                    encryptedApplicationIdsMap[encryptedApplicationIds[it * 2]] =
                        encryptedApplicationIds[it * 2 + 1]
                }

                coroutineScope {
                    launch {
                        // Catches every failure but cancellation, so the loading indicator below
                        // is hidden unless the caller is gone.
                        runCatching {
                            originationRepository.retrieveMultipleApplications(
                                ProductApplicationsDto(
                                    applicationIds.map {
                                        ProductApplicationDto(
                                            applicationNumber = it,
                                            salesProductId = encryptedApplicationIdsMap[it].toString()
                                        )
                                    }
                                )
                            )
                        }.onSuccess { accountsDto ->
                            val responseAccounts = accountsDto.accounts
                            // An empty list and a list with any status other than "Complete" (case
                            // ignored) both report an error without retry; e.g. statuses
                            // "complete" and "Pending" give showRetrievingApplicationError(false).
                            if (responseAccounts.isNotEmpty()) {
                                if (responseAccounts.all {
                                        it.applicationStatus.equals("Complete", true)
                                    }
                                ) {
                                    launchEcvDashboardActivity(listener)
                                } else {
                                    listener.showRetrievingApplicationError(false)
                                }
                            } else {
                                listener.showRetrievingApplicationError(false)
                            }
                        }.onFailure {
                            // Cancellation is rethrown, so the coroutine stops without reporting
                            // an error or hiding the indicator.
                            if (it is CancellationException) throw it
                            logger.e(it, "Retrieving applications failed")
                            // Only an IOException is offered as retryable.
                            listener.showRetrievingApplicationError(it is IOException)
                        }
                        // Called after success and after any failure other than cancellation, even
                        // when the indicator was never shown because verification is disabled.
                        listener.hideRetrievingApplicationsLoading()
                    }
                }
            } else {
                launchEcvDashboardActivity(listener)
            }
        }
    }

    /**
     * Shows the dashboard only when electronic customer verification is enabled, passing the
     * repository's origination warning flag.
     */
    private fun launchEcvDashboardActivity(listener: NewUserApplicationListener) {
        with(loginRepository) {
            if (isElectronicCustomerVerificationEnabled()) {
                listener.showEcvDashboard(isOriginationHasWarning())
            }
        }
    }

    private companion object {
        /**
         * Used as a regex pattern; a comma has no special meaning there, so input is split on
         * literal commas.
         */
        const val APPLICATION_ID_SEPARATOR = ","
    }
}
