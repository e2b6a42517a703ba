/*
 * Runs as a WorkManager job that round-trips a fixed set of Int, Boolean, Long and String values
 * through EncryptedSharedPreferences and records the outcome. doWork first opens the encrypted
 * store and returns a failure result if that throws. Otherwise it reads a run counter from
 * dataStorage. From the second run on, it checks the values the previous run wrote, then writes
 * all of them again. Afterwards it bumps the run counter and either the success or the failure
 * counter in dataStorage, which is separate from the encrypted store, and logs a summary. All
 * messages go through log under a shared tag prefix.
 */
package com.fenletra.poc

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.WorkRequest
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class AndroidXSecurityPocWorker @Inject constructor(
    appContext: Context,
    workerParams: WorkerParameters,

    @AppPreferencesStorage
    val dataStorage: DataStorage
) : Worker(appContext, workerParams) {

    /**
     * Built once per worker instance on first use, with every key carrying KEY_PREFIX. The last
     * entry joins 2000 numbered lines with the default ", " separator into one large string, so a
     * big value is exercised too.
     */
    private val valuesToBeTested: Map<String, Any> by lazy {
        mapOf(
            KEY_PREFIX + "keyTestInt" to 10,
            KEY_PREFIX + "keyTestBool" to true,
            KEY_PREFIX + "keyTestLong" to 20L,
            KEY_PREFIX + "keyTestString" to "Value1",
            KEY_PREFIX + "keyTestLongString" to ((1..2000).joinToString {
                "This is a long String, line $it.\n"
            })
        )
    }

    /**
     * Reads each expected key back with the getter matching its type. The defaults ("", -1, false,
     * 0L) are what a missing key yields, so an absent value shows up as a mismatch log.
     */
    private fun checkEncrypted(
        encryptedPrefs: SharedPreferences
    ): Boolean {

        // Turns true whenever the whole loop finishes without throwing; compareValuesAndLog only
        // logs a differing value and does not feed into this.
        var result = false
        runCatching {
            valuesToBeTested.forEach { (key, value) ->
                when (value) {
                    is String -> compareValuesAndLog(
                        expectedValue = value,
                        readValue = encryptedPrefs.getString(key, "")
                    )
                    is Int -> compareValuesAndLog(
                        expectedValue = value,
                        readValue = encryptedPrefs.getInt(key, -1)
                    )
                    is Boolean -> compareValuesAndLog(
                        expectedValue = value,
                        readValue = encryptedPrefs.getBoolean(key, false)
                    )
                    is Long -> compareValuesAndLog(
                        expectedValue = value,
                        readValue = encryptedPrefs.getLong(key, 0L)
                    )
                }
            }
        }.fold(
            onSuccess = {
                result = true
            },
            onFailure = {
                log(
                    logMessage = "Error reading values from EncryptedSharePreferences",
                    tagSuffix = TAG_SUFFIX_READ_ERROR,
                    throwable = it
                )
            }
        )
        return result
    }

    /**
     * Compares with equals, so a null read against a non-null expectation also counts as different
     * and is logged.
     */
    private fun <T> compareValuesAndLog(expectedValue: T, readValue: T?) {
        if (expectedValue != readValue) {
            log(
                logMessage = ("Expected was $expectedValue but got $readValue"),
                tagSuffix = TAG_SUFFIX_READ_ERROR
            )
        }
    }

    /**
     * Returns null instead of throwing, and doWork treats that as a failed run.
     */
    private fun createEncryptedPrefs(): SharedPreferences? {
        var encryptedPrefs: SharedPreferences? = null
        runCatching {
            val masterKeySpec = MasterKeys.AES256_GCM_SPEC
            // getOrCreate reuses the AES256-GCM master key in the Android Keystore once it exists,
            // so later runs can decrypt what earlier runs wrote.
            val masterKeyAlias = MasterKeys.getOrCreate(masterKeySpec)

            // Key names use deterministic AES256-SIV so the same plain key always maps to the same
            // stored name, while values use AES256-GCM.
            encryptedPrefs = EncryptedSharedPreferences.create(
                "AndroidXSecurityPocEncryptedSharedPreferences",
                masterKeyAlias,
                applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }.getOrElse {
            log(
                logMessage = "Error creating EncryptedSharedPreferences",
                tagSuffix = TAG_SUFFIX_INIT_FAILURE,
                throwable = it
            )
        }
        return encryptedPrefs
    }

    /**
     * Writes each entry with its own editor and a synchronous commit, so one failing key does not
     * stop the rest. The result is true only if no commit returned false and nothing threw.
     */
    private fun encryptAndStore(encryptedPrefs: SharedPreferences): Boolean {
        var success = true
        valuesToBeTested.forEach {

            val (key, value) = it
            val typeName = getTypeName(value)

            runCatching {
                val prefEditor = encryptedPrefs.edit()

                when (value) {
                    is String -> prefEditor.putString(key, value)
                    is Int -> prefEditor.putInt(key, value)
                    is Boolean -> prefEditor.putBoolean(key, value)
                    is Long -> prefEditor.putLong(key, value)
                    else -> throw NoWhenBranchMatchedException("Type case not handled")
                }
                // commit reports a failed disk write by returning false rather than throwing, so
                // this needs its own check besides getOrElse.
                if (!prefEditor.commit()) {
                    success = false
                    log(
                        logMessage = "Error writing type $typeName",
                        tagSuffix = TAG_SUFFIX_WRITE_ERROR
                    )
                }
            }.getOrElse {
                success = false
                log(
                    logMessage = "Error writing type $typeName",
                    tagSuffix = TAG_SUFFIX_WRITE_ERROR,
                    throwable = it
                )
            }
        }
        return success
    }

    /**
     * Gives a label for log messages; any type outside the four handled ones yields an empty
     * string.
     */
    private fun <T> getTypeName(value: T): String {
        return when (value) {
            is String -> "String"
            is Int -> "Int"
            is Boolean -> "Boolean"
            is Long -> "Long"
            else -> ""
        }
    }

    /**
     * Everything is logged at warn level under TAG_PREFIX plus the suffix, e.g. "POC_SECURITY_" +
     * "READ_ERROR" gives the tag POC_SECURITY_READ_ERROR.
     */
    private fun log(logMessage: String, tagSuffix: String = "", throwable: Throwable? = null) {
        Timber.tag("$TAG_PREFIX$tagSuffix").w(throwable, logMessage)
    }

    override fun doWork(): Result {
        // Wall-clock start, later subtracted from endTime to report the run time in milliseconds.
        val startTime = Calendar.getInstance().timeInMillis

        Timber.d("Job created")
        log(
            logMessage = "In onHandleWork()",
            tagSuffix = TAG_SUFFIX_INFO
        )

        val encryptedPrefs = createEncryptedPrefs()
        // Returns before any counter is touched, so dataStorage does not change when the store
        // cannot be opened.
        if (encryptedPrefs == null) {
            return Result.failure()
        }

        var numTimesRun = dataStorage.get(NUM_TIMES_RUN, 0)

        // Stored values can only be verified after a previous run has written them
        val checkSuccess = when {
            numTimesRun > 0 -> checkEncrypted(
                encryptedPrefs = encryptedPrefs
            )
            else -> true
        }

        val encryptSuccess = encryptAndStore(
            encryptedPrefs = encryptedPrefs
        )

        // Incremented only after both phases. On the first run the stored 0 skips the check and
        // the counter becomes 1, so the next run verifies.
        numTimesRun++
        dataStorage.set(NUM_TIMES_RUN, numTimesRun)
        // Both counters are read so the summary log can show each, though only one of them is
        // incremented.
        var numTimesSuccess = dataStorage.get(NUM_TIMES_SUCCESS, 0)
        var numTimesFailure = dataStorage.get(NUM_TIMES_FAILURE, 0)
        if (checkSuccess && encryptSuccess) {
            log(
                logMessage = "Poc completed successfully",
                tagSuffix = TAG_SUFFIX_SUCCESS
            )
            numTimesSuccess++
            dataStorage.set(NUM_TIMES_SUCCESS, numTimesSuccess)
        } else {
            log(
                logMessage = "Poc completed with read and/or write errors",
                tagSuffix = TAG_SUFFIX_FAILURE
            )
            numTimesFailure++
            dataStorage.set(NUM_TIMES_FAILURE, numTimesFailure)
        }

        val endTime = Calendar.getInstance().timeInMillis
        val runtime = endTime - startTime
        log(
            logMessage = "Success: $numTimesSuccess, Failure: $numTimesFailure. Run time: ${runtime}ms. " +
                "Android version: ${Build.VERSION.SDK_INT}",
            tagSuffix = TAG_SUFFIX_INFO
        )

        // Uses the same condition as the counter update, so the WorkManager result matches
        // whichever counter was incremented.
        return if (checkSuccess && encryptSuccess) {
            Result.success()
        } else {
            Result.failure()
        }
    }

    companion object {

        private const val TAG_SUFFIX_WRITE_ERROR = "WRITE_ERROR"
        private const val TAG_SUFFIX_READ_ERROR = "READ_ERROR"
        private const val TAG_SUFFIX_INIT_FAILURE = "INIT_FAILURE"
        private const val TAG_SUFFIX_SUCCESS = "SUCCESS"
        private const val TAG_SUFFIX_FAILURE = "FAILURE"
        private const val TAG_SUFFIX_INFO = "INFO"
        private const val TAG_PREFIX = "POC_SECURITY_"

        /**
         * Prepended to every test key inside the encrypted store.
         */
        private const val KEY_PREFIX = "_com.fenletra.netbank.poc.androidx.security_"

        /**
         * Keys for the counters kept in dataStorage, not in the encrypted store.
         */
        private const val NUM_TIMES_RUN = "numTimesRun"
        private const val NUM_TIMES_SUCCESS = "numTimesSuccess"
        private const val NUM_TIMES_FAILURE = "numTimesFailure"

        /**
         * Builds a one-time request with default constraints for this worker. The constructor also
         * takes DataStorage, so WorkManager must create the worker through a factory that can
         * supply that argument.
         */
        @JvmStatic
        fun createWorkRequest(): WorkRequest {
            return OneTimeWorkRequest.from(AndroidXSecurityPocWorker::class.java)
        }
    }
}
