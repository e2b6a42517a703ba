/*
 * Bundles the focus requester, the validation error, the number type, the focus state, the
 * other-phone content and the callbacks. When invoked with a LazyListScope, it passes all of them
 * to UpdateOtherNumberScreenKt.addContentItems and returns that call's result. The same stored
 * references are reused on every call, so the MutableState and FocusRequester that addContentItems
 * sees are shared with whoever built this object.
 */
package com.fenletra.profile.ui.contactdetails;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.fenletra.profile.business.ContactDetailsOtherPhoneContent;

public final class UpdateOtherNumberListContent implements Function1 {
    public final FocusRequester focusRequester;
    public final OtherNumberValidationError validationError;
    public final OtherNumberType numberType;
    public final Function0 onValidationChanged;
    public final MutableState focusState;
    public final Cd.r_2 onSave;
    public final ContactDetailsOtherPhoneContent otherPhoneContent;
    public final Function1 content;

    public UpdateOtherNumberListContent(FocusRequester focusRequester, OtherNumberValidationError validationError, OtherNumberType numberType, Function0 onValidationChanged, MutableState focusState, Cd.r_2 onSave, ContactDetailsOtherPhoneContent otherPhoneContent, Function1 content) {
        this.focusRequester = focusRequester;
        this.validationError = validationError;
        this.numberType = numberType;
        this.onValidationChanged = onValidationChanged;
        this.focusState = focusState;
        this.onSave = onSave;
        this.otherPhoneContent = otherPhoneContent;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        return UpdateOtherNumberScreenKt.addContentItems(this.focusRequester, this.validationError, this.numberType, this.onValidationChanged, this.focusState, this.onSave, this.otherPhoneContent, this.content, (LazyListScope) obj);
    }
}
