/*
 * Captures every argument of one YelloOffers call so the call can be run later through the
 * two-argument invoke, where the caller supplies a Composer and an Integer. The constructor only
 * stores values. invoke forwards all twelve stored values, plus those two runtime arguments, to
 * YelloOffersKt.YelloOffers and returns what it returns.
 */
package com.fenletra.yello.ui.view.hub.yellooffers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class YelloOffersComposable implements Function2 {
    /**
     * Holds the constructor's location argument unchanged and is forwarded in the eleventh slot,
     * while $$changed1 holds index and goes twelfth.
     */
    public final int $$changed;
    public final int $$changed1;
    public final String $subtitle;
    public final String $title;
    public final Function0 $uiState;
    public final Function3 $uiStoreCallbacks;
    public final boolean $updateInProgress;
    public final Function2 bottomContent;
    public final Modifier modifier;
    public final Function2 topContent;
    /**
     * Set from the userRankingView constructor argument and forwarded in the ninth slot.
     */
    public final Function2 user;
    public final List yelloOffers;

    public YelloOffersComposable(Modifier modifier, String title, String subtitle, List yelloOffers, Function2 topContent, Function0 uiState, Function2 bottomContent, Function3 uiStoreCallbacks, Function2 userRankingView, boolean updateInProgress, int location, int index) {
        this.modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.yelloOffers = yelloOffers;
        this.topContent = topContent;
        this.$uiState = uiState;
        this.bottomContent = bottomContent;
        this.$uiStoreCallbacks = uiStoreCallbacks;
        this.user = userRankingView;
        this.$updateInProgress = updateInProgress;
        this.$$changed = location;
        this.$$changed1 = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the cast throws ClassCastException before
        // YelloOffers runs.
        return YelloOffersKt.YelloOffers(this.modifier, this.$title, this.$subtitle, this.yelloOffers, this.topContent, this.$uiState, this.bottomContent, this.$uiStoreCallbacks, this.user, this.$updateInProgress, this.$$changed, this.$$changed1, (Composer) obj, (Integer) obj2);
    }
}
