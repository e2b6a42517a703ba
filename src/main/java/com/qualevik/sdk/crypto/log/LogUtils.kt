/*
 * Sends messages to Android logcat through one printer per level and, optionally, appends them to
 * a log file in the app's external files directory; it also has helpers to rename or delete files
 * in that directory. Every public log call funnels into the private log method. That method drops
 * the message unless logging is enabled, the message is non-null and its level is at or above the
 * threshold. It then prints the message, in chunks if it is long. If persistLogs is set and a
 * context is given, it starts a coroutine that calls logToFile, which does the file write on the
 * IO dispatcher. The flags, threshold, tag and printer map are shared state on this singleton
 * object.
 */
package com.qualevik.sdk.crypto.log

import android.content.Context
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LogUtils {

    /**
     * Master switch checked first in log; while false, nothing reaches logcat or the file.
     */
    var isLoggingEnabled = false
    /**
     * Adds file output on top of logcat output; it has no effect without a non-null context.
     */
    var persistLogs = false

    /**
     * Minimum level printed, compared by enum ordinal; with the default DEBUG (ordinal 1), VERBOSE
     * calls (ordinal 0) are dropped.
     */
    var logLevel = LogLevel.DEBUG

    /**
     * Filled in init with all four levels, which the non-null assertion in log relies on.
     */
    private val loggers = HashMap<LogLevel, LogPrinter>()

    init {
        loggers[LogLevel.VERBOSE] = VerboseLogger()
        loggers[LogLevel.DEBUG] = DebugLogger()
        loggers[LogLevel.WARN] = WarnLogger()
        loggers[LogLevel.ERROR] = ErrorLogger2()
    }

    /**
     * Tag used by the overloads that take no tag argument; changing it affects all later calls to
     * those overloads.
     */
    var TAG = "FidoSdk"

    enum class LogLevel {
        VERBOSE, DEBUG, WARN, ERROR
    }

    fun logDebug(
        context: Context?, message: String?
    ) {
        logDebug(context, TAG, message)
    }

    fun logError(
        context: Context?, message: String?
    ) {
        logError(context, TAG, message)
    }

    fun logVerbose(
        context: Context?, message: String?
    ) {
        logVerbose(context, TAG, message)
    }

    fun logWarn(
        context: Context?, message: String?
    ) {
        logWarn(context, TAG, message)
    }

    fun logDebug(
        context: Context?, tag: String, message: String?
    ) {
        log(context, tag, message, LogLevel.DEBUG)
    }

    fun logError(
        context: Context?, tag: String, message: String?
    ) {
        log(context, tag, message, LogLevel.ERROR)
    }

    fun logVerbose(
        context: Context?, tag: String, message: String?
    ) {
        log(context, tag, message, LogLevel.VERBOSE)
    }

    fun logWarn(
        context: Context?, tag: String, message: String?
    ) {
        log(context, tag, message, LogLevel.WARN)
    }

    private fun log(
        context: Context?, tag: String, message: String?, logLevel: LogLevel
    ) {
        // For example, with the threshold WARN (ordinal 2), an ERROR message (ordinal 3) passes
        // and a DEBUG message (ordinal 1) does not.
        if (isLoggingEnabled && message != null && this.logLevel.ordinal <= logLevel.ordinal) {

            val LogPrinter: LogPrinter = loggers[logLevel]!!
            val length: Int = message.length
            // Long messages are printed in chunks of 4000 characters
            if (length > 4000) {
                // Tracing a 9000-character message: it prints 0–4000, moves pos to 4000 and prints
                // 4000–8000, then since 12000 is not below 9000 it prints the tail 8000–9000 and
                // stops. A 4000-character message takes the else branch instead.
                var pos = 0
                var tmp: String

                var done: Boolean

                do {

                    tmp = message.substring(pos, pos + 4000)
                    LogPrinter.print(tag, tmp)

                    if (pos + 4000 == length) {
                        done = true
                    } else {
                        pos = pos + 4000
                        if (pos + 4000 < length) {
                            done = false
                        } else {
                            tmp = message.substring(pos, length)
                            LogPrinter.print(tag, tmp)
                            done = true
                        }
                    }

                } while (!done)

            } else {
                LogPrinter.print(tag, message)
            }

            if (persistLogs && context != null) {
                // Each call creates its own scope, so the caller never waits for the disk write.
                CoroutineScope(Dispatchers.Main).launch {
                    logToFile(context, tag, message)
                }
            }
        }
    }

    // Function to delete a file
    fun delete(context: Context, fileName: String): Result<Unit> {
        // Looks for fileName in the same directory that logToFile and rotate use.
        val currentLogFileDirectory = context.getExternalFilesDir(null) // Getting app's external files directory

        val fileToDelete =
            File(currentLogFileDirectory, fileName) // Creating a File object for the file to delete

        // Reports failure whenever File.delete returns false, which includes the case where the
        // file does not exist.
        return if (fileToDelete.delete()) {
            // If the file is deleted successfully, return success result
            println("File deleted successfully")
            Result.success(Unit)
        } else {
            // Return failure result with an error
            println("Failed to delete the file")
            Result.failure(Exception("Failed to delete the file"))
        }
    }

    fun getStackTrace(throwable: Throwable): String {
        val sw = StringWriter()
        // The auto-flushing PrintWriter writes the trace straight into the StringWriter's buffer,
        // which is then returned as text.
        throwable.printStackTrace(PrintWriter(sw, true))
        return sw.buffer.toString()
    }

    fun getTimestamp(): String {
        // A new formatter is built on each call, using the device's default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDate = Date()
        val timestamp = sdf.format(currentDate)
        return timestamp
    }

    suspend fun logToFile(context: Context, tag: String, message: String) {
        // Creates fido-sdk.log if it is missing and appends one line in the form "timestamp tag:
        // message". The nested use blocks flush and close the writers. Any IOException is sent to
        // logcat and is not rethrown.
        withContext(Dispatchers.IO) { // Switch to IO dispatcher
            val currentLogFileDirectory = context.getExternalFilesDir(null)
            // Define the file
            var currentLogFile = File(currentLogFileDirectory, "fido-sdk.log")
            if (!currentLogFile.exists()) {
                try {
                    currentLogFile.createNewFile()
                } catch (e: IOException) {
                    Log.e("File Creation", "Failed to create log file", e)
                }
            }


            val LogPrinter = loggers[LogLevel.DEBUG]

            try {
                FileWriter(currentLogFile, true).use { fileWriter ->
                    BufferedWriter(fileWriter).use { bufferedWriter ->
                        PrintWriter(bufferedWriter).use { printWriter ->
                            // Write the log message with a timestamp
                            printWriter.println(getTimestamp() + " " + tag + ": " + message)

                        }
                    }
                }
            } catch (e: IOException) {
                Log.e(tag, "Failed to log message to file: $message", e)
            }
        }
    }

    // Function to rename the current log file
    fun rotate(context: Context, fileName: String): Result<Unit> {
        // Renames fido-sdk.log to fileName in the same directory. The next logToFile call then
        // starts a new fido-sdk.log.
        val currentLogFileDirectory = context.getExternalFilesDir(null)
        val currentLogFile = File(currentLogFileDirectory, "fido-sdk.log")

        return if (currentLogFile.exists()) {
            val renamedLogFile = File(currentLogFileDirectory, fileName)
            if (currentLogFile.renameTo(renamedLogFile)) {
                Result.success(Unit)
            } else {
                Log.e("LogUtils", "Failed to rename the log file")
                Result.failure(Exception("Failed to rename the log file"))
            }
        } else {
            Log.e("LogUtils", "Current log file does not exist")
            val exception = Exception("Current log file does not exist")
            Result.failure(exception)
        }
    }

    /**
     * Each implementation maps one LogLevel to the matching android.util.Log call.
     */
    interface LogPrinter {
        fun print(tag: String?, message: String?)
    }

    private class VerboseLogger : LogPrinter {

        override fun print(tag: String?, message: String?) {
            // The non-null assertion holds when called from log, which passes only non-null
            // messages.
            Log.v(tag, message!!)
        }

    }

    private class DebugLogger : LogPrinter {

        override fun print(tag: String?, message: String?) {
            Log.d(tag, message!!)
        }

    }

    private class WarnLogger : LogPrinter {

        override fun print(tag: String?, message: String?) {
            Log.w(tag, message!!)
        }

    }

    private class ErrorLogger2 : LogPrinter {

        override fun print(tag: String?, message: String?) {
            Log.e(tag, message!!)
        }

    }

}
