/*
 * Captures every argument of a ProfileTopAppBarScaffold call, including the two ints passed as
 * changed and default, so the call can be replayed later as a two-argument function. invoke
 * receives a Composer and an Integer and forwards them with the stored values to
 * ProfileTopAppBarScaffoldKt.ProfileTopAppBarScaffold, returning its result. All fields are final
 * and set once in the constructor.
 */
package com.fenletra.profile.commonui.widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Re-invokes the scaffold composable with the captured arguments on recomposition.
public final class ProfileTopAppBarScaffoldLambda implements Function2 {
    public final Modifier $modifier;
    public final java.lang.String $title;
    public final java.lang.String $subtitle;
    public final ImmutableList $state;
    public final Function0 $onHelpClick;
    public final Function0 $onProfileSwitchClick;
    public final Function0 $onBackClick;
    public final boolean $isSwitchVisible;
    public final Function3 $appBarColors;
    /**
     * Both ints are passed through unchanged; this class never inspects them.
     */
    public final int $$changed;
    public final int $$default;

    public ProfileTopAppBarScaffoldLambda(Modifier $modifier, java.lang.String $title, java.lang.String $subtitle, ImmutableList $state, Function0 $onHelpClick, Function0 $onProfileSwitchClick, Function0 $onBackClick, boolean $isSwitchVisible, Function3 $appBarColors, int $changed, int $default) {
        this.$modifier = $modifier;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$state = $state;
        this.$onHelpClick = $onHelpClick;
        this.$onProfileSwitchClick = $onProfileSwitchClick;
        this.$onBackClick = $onBackClick;
        this.$isSwitchVisible = $isSwitchVisible;
        this.$appBarColors = $appBarColors;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 and p2 are cast without checks, so any argument other than a Composer and an Integer
        // throws ClassCastException here. The stored $$changed and the incoming p2 reach the call
        // as separate arguments.
        return ProfileTopAppBarScaffoldKt.ProfileTopAppBarScaffold($modifier, $title, $subtitle, $state, $onHelpClick, $onProfileSwitchClick, $onBackClick, $isSwitchVisible, $appBarColors, $$changed, $$default, (Composer) p1, (Integer) p2);
    }
}
