/*
 * A one-argument function object. It holds the list, the callback and four Compose states given at
 * construction, and each invoke passes them with the new text to onPasswordInputChanged.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.view.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import java.util.List;

// Forwards the entered text, together with the captured screen state, to the password screen handler.
public final class PasswordScreenLambda implements Function1 {
    public final Function0 callback;
    public final MutableState confirmState;
    public final List items;
    public final MutableState errorState;
    public final MutableState passwordState;
    public final MutableState visibleState;

    /**
     * The constructor takes the states in the order password, confirm, error, visible; invoke
     * passes them in that same order.
     */
    public PasswordScreenLambda(List list, Function0 function0, MutableState passwordState, MutableState confirmState, MutableState errorState, MutableState visibleState) {
        this.items = list;
        this.callback = function0;
        this.passwordState = passwordState;
        this.confirmState = confirmState;
        this.errorState = errorState;
        this.visibleState = visibleState;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to String, so a non-string argument throws ClassCastException; the
        // handler's return value is returned unchanged.
        return InvestTradingOriginationPasswordKt.onPasswordInputChanged(this.items, this.callback, this.passwordState, this.confirmState, this.errorState, this.visibleState, (String) obj);
    }
}
