/*
 * Fixes one dot position, three callbacks and a FocusManager, then forwards each (input, number)
 * pair it receives to PinDotsKt.onPinKeyPressed together with those bound values. One instance
 * serves one dotIndex. A non-String input or a non-Integer number throws ClassCastException at the
 * cast.
 */
package com.fenletra.netbank.zpoonboarding.ui.api.nav.component;


import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function2;

public final class OnPinKeyPressedAction implements Function2 {
    public final Function2 onDelete;
    public final Function2 onDigitEntered;
    public final Function2 onPinComplete;
    public final int dotIndex;
    public final FocusManager focusManager;

    public OnPinKeyPressedAction(int dotIndex, Function2 onDigitEntered, Function2 onDelete, FocusManager focusManager, Function2 onPinComplete) {
        this.dotIndex = dotIndex;
        this.onDigitEntered = onDigitEntered;
        this.onDelete = onDelete;
        this.focusManager = focusManager;
        this.onPinComplete = onPinComplete;
    }

    @Override
    public final Object invoke(Object input, Object number) {
        return PinDotsKt.onPinKeyPressed(dotIndex, onDigitEntered, onDelete, focusManager, onPinComplete, (String) input, (Integer) number);
    }
}
