/*
 * Packages the arguments of a lazy list's item builder into a Function1 object. The constructor
 * captures the view state, the swipe coordination state, the list state and two callbacks. invoke
 * forwards them, together with the LazyListScope it receives, to
 * MyNotificationsListKt.notificationsListItems, so the same captured values are used on every
 * call.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import com.fenletra.lumen.listitem.SwipeToActionListCoordinationState;
import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract;

public final class MyNotificationsListContentLambda implements Function1 {
    public final MyNotificationsListContract.MyNotificationsViewState viewState;
    public final SwipeToActionListCoordinationState coordinationState;
    public final LazyListState listState;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;

    public MyNotificationsListContentLambda(MyNotificationsListContract.MyNotificationsViewState myNotificationsViewState, SwipeToActionListCoordinationState swipeToActionListCoordinationState, LazyListState lazyListState, Function1 primaryCallback, Function1 secondaryCallback) {
        this.viewState = myNotificationsViewState;
        this.coordinationState = swipeToActionListCoordinationState;
        this.listState = lazyListState;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override // functions.Function1
    public final Object invoke(Object scope) {
        // The single argument is cast to LazyListScope, so any other type throws
        // ClassCastException. Whatever notificationsListItems returns is passed back unchanged.
        return MyNotificationsListKt.notificationsListItems(this.viewState, this.coordinationState, this.listState, this.primaryCallback, this.secondaryCallback, (LazyListScope) scope);
    }
}
