package com.fenletra.dashboard.business.model

/**
 * Responsible for executing business logic and data manipulation.
 */
interface DashboardModel {

    /**
     * The callback receives package names, and it is only called when the malware list has expired
     * and the fetch succeeds.
     */
    fun loadMalwares(lastSyncMillis: Long, callback: (List<String>) -> Unit)

    /**
     * Sends the malicious app list and 'allowUnknowSources setting to the back end
     * @param malware the list of malicious apps installed on the device
     * @param allowUnknownSources is allow unknown sources allowed on the device
     */
    fun sendMaliciousApps(malware: List<String>, allowUnknownSources: Boolean)

}
