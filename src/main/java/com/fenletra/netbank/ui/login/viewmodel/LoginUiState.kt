/*
 * Holds the login screen's state as one immutable value that implements ViewState, with every
 * field defaulted so that a call with no arguments gives a blank starting state.
 */
package com.fenletra.netbank.ui.login.viewmodel

import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.login.model.ArrearsDomain
import com.fenletra.netbank.business.login.model.TermsAndConditionsDomain
import com.fenletra.netbank.ui.login.model.BroadcastMessages
import com.fenletra.netbank.ui.login.model.OutageDialogData
import com.fenletra.netbank.ui.login.model.ResetPinData
import com.fenletra.netbank.ui.login.nav.LoginNavParams
import com.fenletra.netbank.ui.login.view.pages.LegacyBiometricLoginState

/**
 * As a data class of vals, it is changed through copy, which keeps every other field as it was,
 * and equals compares all fields, so two states with the same values count as equal. Nullable
 * fields use null for absent, and every Boolean flag starts false. Nothing in the class links
 * related fields, such as broadcastMessages and showBroadCastMessages, so each must be set on its
 * own.
 */
data class LoginUiState(
    val loginNavParams: LoginNavParams? = null,
    val isUserRegisteredAsNetBankCustomer: Boolean = false,
    val sessionTimeoutMessage: String? = null,
    val isTapAndPayAvailable: Boolean = false,
    val isForceUpdate: Boolean = false,
    val isLoading: Boolean = false,
    val loginMode: LoginMode? = null,
    val isPinLoginEnabled: Boolean = false,
    val clearPasswordInput: Boolean = false,
    val isLoginSessionFinished: Boolean = false,
    val termsAndConditions: TermsAndConditionsDomain? = null,
    val biometricTypeNeedsReactivate: LoginMode? = null,
    val biometricTypeNeedsOnboarding: LoginMode? = null,
    val ccmStatusResult: CcmStatusResult? = null,
    val showStpStepUp: Boolean = false,
    val showEcvDashboard: ShowEcvDashboard? = null,
    val showRetrievingApplicationError: ShowRetrievingApplicationError? = null,
    val resetPin: ResetPinData? = null,
    val arrears: ArrearsDomain? = null,
    val toastMessage: String? = null,
    val broadcastMessages: BroadcastMessages? = null,
    val showBroadCastMessages: Boolean = false,
    val legacyBiometricLoginState: LegacyBiometricLoginState? = null,
    val loginProgress: LoginProgress? = null,
    val error: LoginError? = null,
    val showRegistration: Boolean = false,
    val shouldChangePassword: Boolean = false,
    val isNoNetwork: Boolean = false,
    val outageDialogData: OutageDialogData? = null,
) : ViewState
