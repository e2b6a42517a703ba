/*
 * Fits a collection step that yields at most one model into the Collector contract, logging at the
 * start and on failure.
 */
package com.meltatec.android.commonsdk.collection.collectors

import android.content.pm.PackageManager
import com.meltatec.android.commonsdk.backend.BackendModel
import com.meltatec.android.commonsdk.logging.Log
import com.meltatec.client.android.sdk.core.exceptions.OperationFailedException
import java.net.SocketException
import org.json.JSONException

abstract class ModelCollector<TModel: BackendModel> : Collector() {
    override fun collect(): Collection<BackendModel>? {
        Log.getLogger().debug("collecting $friendlyName")
        return try {
            val model = this.runCollection()
            // A null model gives null, not an empty list, so callers must handle null.
            if (model != null) {
                listOf(model)
            } else {
                null
            }
        } catch (t: Throwable) {
            Log.getLogger().error("An error has occurred while collecting the $friendlyName collector", t)
            null
        }
    }

    /**
     * This annotation only declares these checked exceptions for Java callers of runCollection,
     * since collect catches them anyway.
     */
    @Throws(
        PackageManager.NameNotFoundException::class,
        OperationFailedException::class,
        SocketException::class,
        JSONException::class
    )
    abstract fun runCollection(): TModel?
}
