/*
 * Keeps one Application behind a weak reference, replaced by each set call; get throws
 * InvalidOperationException when none was set or it was collected, while tryGet returns null
 * instead.
 */
package com.meltatec.client.android.sdk.core

import android.app.Application
import com.meltatec.client.android.sdk.core.exceptions.InvalidOperationException
import java.lang.ref.WeakReference

class ApplicationCache {
    private var application: WeakReference<Application>? = null

    fun get(): Application {
        return application?.get()
            ?: throw InvalidOperationException("Application is unavailable")
    }

    fun set(application: Application) {
        this.application = WeakReference(application)
    }

    fun tryGet(): Application? {
        return application?.get();
    }
}
