/*
 * Keeps an in-memory list of installed application metadata that callers can replace, read or
 * empty.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

internal class InstalledApplicationsRepository {
    private var applications: MutableList<ApplicationMetadata> = ArrayList()

    fun clear() {
        applications.clear()
    }

    fun getAll(): List<ApplicationMetadata> {
        return applications
    }

    fun set(applications: MutableList<ApplicationMetadata>) {
        // The caller's list is stored by reference, so clear and getAll act on that same list.
        this.applications = applications
    }
}
