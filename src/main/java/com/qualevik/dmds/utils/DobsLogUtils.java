/*
 * Sends messages to Android's log at verbose, debug, warn or error level, behind one static on/off
 * switch that starts off. Each public overload picks a level-specific ILogger and passes it, with
 * a tag, to the private log method; the single-argument forms use the shared TAG. That method
 * drops null messages and splits long ones into chunks. getStackTrace turns a Throwable's printed
 * trace into a String so it can be passed to these methods.
 */
package com.qualevik.dmds.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DobsLogUtils {
    private static final int MAX_LOG_MSG_LENGTH = 4000;

    /**
     * Public and mutable, so reassigning it changes the tag of every later call to the
     * single-argument overloads.
     */
    public static String TAG = "DOBS_LOG";
    /**
     * Shared by all levels; until setEnabled(true) is called, every log call writes nothing.
     */
    private static boolean enabled = false;

    private static final VerboseLogger verboseLogger = new VerboseLogger();
    private static final DebugLogger debugLogger = new DebugLogger();
    private static final ErrorLogger errorLogger = new ErrorLogger();
    private static final WarnLogger warnLogger = new WarnLogger();

    // Messages longer than MAX_LOG_MSG_LENGTH are written as consecutive chunks.
    private static void log(String tag, String msg, ILogger logger) {
        // A disabled switch or a null message returns silently without throwing.
        if (enabled && msg != null) {

            int msgLength = msg.length();

            if (msgLength <= MAX_LOG_MSG_LENGTH) {
                logger.log(tag, msg);

            } else {
                int start = 0;
                int end = MAX_LOG_MSG_LENGTH;

                boolean complete = false;

                // For a 9000-character message the chunks are [0,4000), [4000,8000) and
                // [8000,9000); the loop ends once end equals the length.
                do {
                    logger.log(tag, msg.substring(start, end));
                    if (end == msgLength) {
                        complete = true;

                    } else {
                        start += MAX_LOG_MSG_LENGTH;
                        end += MAX_LOG_MSG_LENGTH;
                        // Clamping keeps the last substring inside the message, so it never throws
                        // on a short final chunk.
                        if (end > msgLength) {
                            end = msgLength;
                        }
                    }
                } while (!complete);
            }
        }
    }

    public static void logDebug(String msg) {
        logDebug(TAG, msg);
    }

    public static void logError(String msg) {
        logError(TAG, msg);
    }

    public static void logVerbose(String msg) {
        logVerbose(TAG, msg);
    }

    public static void logWarn(String msg) {
        logWarn(TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        log(tag, msg, debugLogger);
    }

    public static void logError(String tag, String msg) {
        log(tag, msg, errorLogger);
    }

    public static void logVerbose(String tag, String msg) {
        log(tag, msg, verboseLogger);
    }

    public static void logWarn(String tag, String msg) {
        log(tag, msg, warnLogger);
    }

    public static String getStackTrace(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        // The writer was built with autoflush, and printStackTrace includes any cause chain.
        throwable.printStackTrace(printWriter);
        return stringWriter.getBuffer().toString();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        DobsLogUtils.enabled = enabled;
    }

    /**
     * One interface per level lets the chunking logic exist once for all four levels.
     */
    private interface ILogger {
        void log(String tag, String msg);
    }

    private static class DebugLogger implements ILogger {
        public void log(String tag, String msg) {
            Log.d(tag, msg);
        }
    }

    private static class ErrorLogger implements ILogger {
        public void log(String tag, String msg) {
            Log.e(tag, msg);
        }
    }

    private static class VerboseLogger implements ILogger {
        public void log(String tag, String msg) {
            Log.v(tag, msg);
        }
    }

    private static class WarnLogger implements ILogger {
        public void log(String tag, String msg) {
            Log.w(tag, msg);
        }
    }
}
