/*
 * Stores the arguments of one call to the hub screen composable: a view model, nine no-argument
 * callbacks, one single-argument callback and three int masks. invoke() replays them unchanged to
 * showClickToPayHubScreen and adds the Composer and int that Compose passes in.
 */
package com.fenletra.cards.clicktopay.ui.view.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import com.fenletra.cards.clicktopay.ui.viewmodel.ClickToPayHubViewModel;

import kotlin.jvm.functions.Function2;

// Re-invokes the hub screen composable with its captured arguments on recomposition.
public final class ClickToPayHubScreenLambda implements Function2 {
    /**
     * Every field is set once in the constructor and never changes, so each replay reuses exactly
     * the arguments from the first call.
     */
    public final ClickToPayHubViewModel viewModel;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 valueAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    /**
     * The three ints are passed through untouched. invoke() forwards them by position, so their
     * order must match the composable's parameter list.
     */
    public final int changed;
    public final int extraChanged;
    public final int defaultMask;

    public ClickToPayHubScreenLambda(ClickToPayHubViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 valueAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, int changed, int extraChanged, int defaultMask) {
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.valueAction = valueAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.changed = changed;
        this.extraChanged = extraChanged;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume a Composer comes first and an Integer second. Any other types raise
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        return ClickToPayHubScreenKt.showClickToPayHubScreen(this.viewModel, this.firstAction, this.secondAction, this.thirdAction, this.valueAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.changed, this.extraChanged, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
    }
}
