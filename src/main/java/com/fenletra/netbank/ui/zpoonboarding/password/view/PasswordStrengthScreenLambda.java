package com.fenletra.netbank.ui.zpoonboarding.password.view;

import functions.Function0;
import functions.Function1;

import androidx.compose.runtime.e0_2;

// Callback that submits the password using the captured actions and states.
public final class PasswordStrengthScreenLambda implements Function0 {

    public final Function0 onSubmit;

    public final Function0 onSuccess;

    public final Function0 onFailure;

    public final e0_2 passwordState;

    public final Function1 onPasswordChange;

    public final e0_2 confirmationState;

    public final e0_2 errorState;

    public final e0_2 progressState;

    /**
     * The state holders are captured by reference, so the submission reads their current values
     * when invoked, not when this object was built.
     */
    public PasswordStrengthScreenLambda(Function0 onSubmit, Function0 onSuccess, Function0 onFailure, e0_2 passwordState, Function1 onPasswordChange, e0_2 confirmationState, e0_2 errorState, e0_2 progressState) {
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
        // Delegates submission with the three callbacks and four state holders in a fixed order;
        // swapping any two e0_2 arguments compiles but passes the wrong state, since they share
        // one type.
        return PasswordStrengthScreenKt.submitPassword(this.onSubmit, this.onSuccess, this.onFailure, this.passwordState, this.onPasswordChange, this.confirmationState, this.errorState, this.progressState);
    }
}
