/*
 * Caches the Experience Cloud ID from Adobe's Edge Identity extension in a singleton field.
 * getECID answers from the cache when it is non-empty; otherwise it asks Identity, stores the
 * reply and passes it on.
 */
package com.fenletra.netbank.aep.util

import androidx.annotation.VisibleForTesting
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.edge.identity.Identity
import timber.log.Timber

object ECIDManager {
    private var ecid: String? = null
    private val tag: String = ECIDManager::class.java.simpleName

    @VisibleForTesting
    fun clearECIDFromCacheForTest() {
        ecid = null
    }

    fun getECID(callback: (string: String?) -> Unit) {
        if (ecid.isNullOrEmpty()) {
            Identity.getExperienceCloudId(object : AdobeCallbackWithError<String> {
                override fun call(new_ecid: String?) {
                    ecid = new_ecid
                    callback(ecid)
                }

                // On failure only a log line is written: callback is never invoked and the cache
                // stays unset, so the next call fetches again.
                override fun fail(adobeError: AdobeError?) {
                    val errorCode: Int? = adobeError?.errorCode
                    val errorName: String? = adobeError?.errorName
                    Timber.tag(tag).e("Adobe failed to fetch the ECID ErrorCode: $errorCode ErrorName: $errorName ")
                }
            })

        } else {
            callback(ecid)
        }
    }
}
