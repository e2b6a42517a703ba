/*
 * Turns a Cursor into an Observable that emits one mapped value per row and closes the cursor when
 * the stream ends. The managed variant also ties the cursor to an Activity while the subscription
 * lasts.
 */
package com.fenletra.netbank.extensions

import android.app.Activity
import android.database.Cursor
import io.reactivex.rxjava3.core.Observable

/**
 * Calls startManagingCursor on subscribe and stopManagingCursor when the stream terminates or is
 * disposed.
 */
fun <T : Any> Cursor.toManagedObservable(activity: Activity, function: Cursor.() -> T): Observable<T> =
    toObservable(function)
        .doOnSubscribe { activity.startManagingCursor(this) }
        .doFinally { activity.stopManagingCursor(this) }

fun <T : Any> Cursor.toObservable(function: Cursor.() -> T): Observable<T> =
    Observable.create<T> { emitter ->
        if (moveToFirst()) {
            // The loop ends after the last row, or earlier once the cursor is closed.
            do {
                try {
                    // The function reads from the cursor positioned on the current row.
                    emitter.onNext(function())
                } catch (exception: Exception) {
                    emitter.onError(exception)
                }
            } while (!isClosed && moveToNext())
        }

        // An empty cursor, where moveToFirst is false, completes without emitting anything.
        emitter.onComplete()
    }.doFinally { close() }
