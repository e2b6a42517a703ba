/*
 * Captures the arguments of one call to PostalAddressScreenKt.postalAddressScreenContentEntry so
 * Compose can run it again as a function of a Composer and an int of change flags. The constructor
 * stores each value in a final field, and invoke repeats the call with those same values plus the
 * composer and flags it receives. Nothing is recomputed between runs, so every rerun uses the
 * values captured when this object was made.
 */
package com.fenletra.profile.ui.contactdetails;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.layout.L_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PostalAddressScreenLambda implements Function2 {
    /**
     * Passed back after the callbacks, $changed1 first and then $changed, matching the order the
     * constructor receives them in.
     */
    public final int $changed;
    public final int $changed1;
    public final kotlin.jvm.functions.Function3 $onAction;
    public final kotlin.jvm.functions.Function2 $onFocusChange;
    public final kotlin.jvm.functions.Function2 $onValueChange;
    public final boolean $showError;
    public final ImmutableList $state;
    public final boolean $firstFlag;
    public final L_2 $layout;
    public final String $firstText;
    public final String $secondText;
    public final boolean $secondFlag;
    public final boolean $lastFlag;

    /**
     * Arguments arrive in a different order from the field declarations; each one is copied into
     * the field of the same role, with repeatableFormComponentState kept as $state.
     */
    public PostalAddressScreenLambda(L_2 layout, String firstText, String secondText, boolean firstFlag, boolean secondFlag, boolean showError, boolean lastFlag, ImmutableList repeatableFormComponentState, kotlin.jvm.functions.Function2 onValueChange, kotlin.jvm.functions.Function3 onAction, kotlin.jvm.functions.Function2 onFocusChange, int changed1, int changed) {
        this.$layout = layout;
        this.$firstText = firstText;
        this.$secondText = secondText;
        this.$firstFlag = firstFlag;
        this.$secondFlag = secondFlag;
        this.$showError = showError;
        this.$lastFlag = lastFlag;
        this.$state = repeatableFormComponentState;
        this.$onValueChange = onValueChange;
        this.$onAction = onAction;
        this.$onFocusChange = onFocusChange;
        this.$changed1 = changed1;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return PostalAddressScreenKt.postalAddressScreenContentEntry(this.$layout, this.$firstText, this.$secondText, this.$firstFlag, this.$secondFlag, this.$showError, this.$lastFlag, this.$state, this.$onValueChange, this.$onAction, this.$onFocusChange, this.$changed1, this.$changed, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
