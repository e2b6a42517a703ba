/*
 * Captures all nine arguments of a PersonalInfoScreenEntry call so the call can be repeated later
 * as a two-argument function. invoke receives a composer and a changed value, casts them to
 * Composer and Integer, and passes them after the stored values to
 * PersonalInfoParentScreenKt.PersonalInfoScreenEntry, returning its result unchanged. Every field
 * is final and set once in the constructor, so each repeat uses identical inputs.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.view;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract;

import kotlin.jvm.functions.Function2;

public final class PersonalInfoParentScreenContent implements Function2 {
    public final PersonalInfoContract.PersonalInfoScreenState $screenState;
    public final Function2 $content;
    public final Function0 $onAction;
    public final Function2 $onNavigate;
    public final Function0 $onBack;
    public final boolean $isLoading;
    public final Function0 $onContinue;
    public final boolean $isEnabled;
    /**
     * Forwarded as-is as the ninth argument; nothing in this class reads its bits.
     */
    public final int $flag;

    public PersonalInfoParentScreenContent(
        PersonalInfoContract.PersonalInfoScreenState screenState,
        Function2 content,
        Function0 onAction,
        Function2 onNavigate,
        Function0 onBack,
        boolean isLoading,
        Function0 onContinue,
        boolean isEnabled,
        int flag) {
        this.$screenState = screenState;
        this.$content = content;
        this.$onAction = onAction;
        this.$onNavigate = onNavigate;
        this.$onBack = onBack;
        this.$isLoading = isLoading;
        this.$onContinue = onContinue;
        this.$isEnabled = isEnabled;
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return PersonalInfoParentScreenKt.PersonalInfoScreenEntry(
                this.$screenState,
                this.$content,
                this.$onAction,
                this.$onNavigate,
                this.$onBack,
                this.$isLoading,
                this.$onContinue,
                this.$isEnabled,
                this.$flag,
                (Composer) composer,
                (Integer) changed);
    }
}
