/*
 * No-argument callback that, when invoked, calls PasswordStrengthScreenKt.submitPassword with
 * three actions, a password-change function and four MutableState holders, all captured at
 * construction. Because it holds the MutableState objects and not their values, submitPassword
 * reads and writes the state as it is at call time.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

// Callback that submits the password using the captured actions and states.
public final class PasswordStrengthScreenLambda implements Function0 {

    public final Function0 onSubmit;

    public final Function0 onSuccess;

    public final Function0 onFailure;

    public final MutableState passwordState;

    public final Function1 onPasswordChange;

    public final MutableState confirmationState;

    public final MutableState errorState;

    public final MutableState progressState;

    public PasswordStrengthScreenLambda(Function0 onSubmit, Function0 onSuccess, Function0 onFailure, MutableState passwordState, Function1 onPasswordChange, MutableState confirmationState, MutableState errorState, MutableState progressState) {
        this.onSubmit = onSubmit;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.passwordState = passwordState;
        this.onPasswordChange = onPasswordChange;
        this.confirmationState = confirmationState;
        this.errorState = errorState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        // The argument order must match submitPassword: the three actions, then passwordState,
        // onPasswordChange, and finally the confirmation, error and progress states.
        return PasswordStrengthScreenKt.submitPassword(this.onSubmit, this.onSuccess, this.onFailure, this.passwordState, this.onPasswordChange, this.confirmationState, this.errorState, this.progressState);
    }
}
