/*
 * Captures everything the notifications screen content needs and defers the composition itself to
 * MyNotificationsListKt.myNotificationsScreenContent. The constructor stores a content State, the
 * list and pull-to-refresh states, the swipe coordination state, the BankMessagesListViewModel,
 * four one-argument callbacks, two no-argument callbacks, a two-argument content function and two
 * int flag words. invoke passes all of these, in that same order, followed by the Composer and the
 * changed value it receives.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState;
import com.fenletra.notificationfeed.ui.bankmessages.viewmodel.BankMessagesListViewModel;

import kotlin.jvm.functions.Function2;

public final class MyNotificationsScreenLambda implements Function2 {
    public final State contentState;
    public final LazyListState lazyListState;
    public final SwipeToActionListCoordinationState swipeCoordinationState;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final Function1 tertiaryCallback;
    public final Function1 quaternaryCallback;
    public final PullToRefreshState pullToRefreshState;
    public final BankMessagesListViewModel viewModel;
    public final Function0 firstActionCallback;
    public final Function0 secondActionCallback;
    public final Function2 content;
    /**
     * Both flag words are fixed at construction and forwarded untouched. invoke never merges them
     * with the changed argument it is given.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public MyNotificationsScreenLambda(State state, LazyListState lazyListState, SwipeToActionListCoordinationState swipeToActionListCoordinationState, Function1 primaryCallback, Function1 secondaryCallback, Function1 tertiaryCallback, Function1 quaternaryCallback, PullToRefreshState pullToRefreshState, BankMessagesListViewModel bankMessagesListViewModel, Function0 firstActionCallback, Function0 secondActionCallback, Function2 content, int changedFlags, int changedFlags2) {
        this.contentState = state;
        this.lazyListState = lazyListState;
        this.swipeCoordinationState = swipeToActionListCoordinationState;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.tertiaryCallback = tertiaryCallback;
        this.quaternaryCallback = quaternaryCallback;
        this.pullToRefreshState = pullToRefreshState;
        this.viewModel = bankMessagesListViewModel;
        this.firstActionCallback = firstActionCallback;
        this.secondActionCallback = secondActionCallback;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The arguments are cast to Composer and Integer, so other types throw ClassCastException.
        // Field order must match the parameter order of myNotificationsScreenContent. There are
        // four Function1 fields, two Function0 fields and two int flags, so swapping two fields of
        // the same type would still compile but would wire the wrong callback or flag.
        return MyNotificationsListKt.myNotificationsScreenContent(this.contentState, this.lazyListState, this.swipeCoordinationState, this.primaryCallback, this.secondaryCallback, this.tertiaryCallback, this.quaternaryCallback, this.pullToRefreshState, this.viewModel, this.firstActionCallback, this.secondActionCallback, this.content, this.changedFlags, this.changedFlags2, (Composer) composer, (Integer) changed);
    }
}
