package com.fenletra.netbank.business.mynotifications.manager

import io.reactivex.Single

/**
 * Helper interface so the MyNotificationsManagerHelper helper class can
 * request Strings from notification endpoints. This is needed so we have
 * a reference to the manager within template models
 */
interface MyNotificationsUrlLoader {

    /**
     * Retrieves String from the network and saves it into cache.
     * Otherwise it just loads the string from cache.
     *
     * @param url url of where the SOD should be requested from.
     *
     * @return a [Single] representing the load operation.
     */
    fun getStringFromUrl(url: String): Single<String>
}
