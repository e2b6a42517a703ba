/*
 * Gives the app's build version and turns major.minor version strings into single integers (major
 * × 1000 + minor), so that filterAppversion can compare versions as numbers. Versions should go
 * through appVersionMajorMinorNormalize before they are passed to filterAppversion.
 */
package com.fenletra.netbank.utils

import androidx.annotation.CallSuper

object AppUtils {

    /**
     * Method to get the application build version.
     * Construct as a major.minor.patch.buildNumber version format.
     * @return the version name.
     **/
    @CallSuper
    @JvmStatic
    fun getApplicationVersionName(): String{
        return "5.32.0.2471"
    }

    @JvmStatic
    fun appVersionMajorMinorNormalize(appVersion : String?): Int {

        var targetVersion : Int?
        var returnTargetVersion = 0
        // Only the first two dot-separated parts are kept, so "5.32.0.2471" becomes ["5", "32"]. A
        // null input gives a null array, which no branch matches, so the result is 0.
        val getVersionArray : Array<String>? = appVersion?.split(".")?.take(2)?.toTypedArray()

        when(getVersionArray?.size) {

            2 -> {
                val getMajorVersion = getVersionArray?.first()?.toIntOrNull()
                val getMinorVersion = getVersionArray?.last()?.toIntOrNull()

                // For "5.32" this gives 32 + 5 × 1000 = 5032. A part that is not a number leaves
                // the result at 0.
                targetVersion =  getMajorVersion?.let { majorVersion ->
                    getMinorVersion?.let{ minorVersion -> minorVersion + majorVersion.times(MULTIPLICATION)}
                }

                targetVersion?.let { version ->  returnTargetVersion = version }
            }
            1 -> {
                // For feature introduce in major version only
                val getMajorVersion = getVersionArray?.first()?.toIntOrNull()

                // For "7" this gives 7000.
                targetVersion =  getMajorVersion?.let {  it.times(MULTIPLICATION)}

                targetVersion?.let { version ->  returnTargetVersion = version }
            }
        }
        // Normalize major.minor app version to a natural number
        return  returnTargetVersion
    }

    @JvmStatic
    fun filterAppversion(currentAppVersion: Int, featureAppVersion : Int,twoVersionDownApp : Int): Boolean {

        return  when {
            // The result is false only when twoVersionDownApp ≤ featureAppVersion ≤
            // currentAppVersion. With current 5032 and twoVersionDownApp 5030, a feature at 5031
            // gives false, while 5033 or 5029 gives true.
            featureAppVersion == 0 -> {
                true
            }
            featureAppVersion > currentAppVersion -> {
                true
            }
            featureAppVersion < twoVersionDownApp -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * A minor part of 1000 or more runs into the next major, so "5.1000" gives the same 6000 as
     * "6.0".
     */
    private const val MULTIPLICATION = 1000

}
