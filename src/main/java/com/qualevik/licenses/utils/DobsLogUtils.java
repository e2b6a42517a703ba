/*
 * Static logging facade over android.util.Log that stays silent until setEnabled(true) is called.
 * Each public logDebug, logError, logVerbose and logWarn overload routes to the private log method
 * with one of four ILogger singletons, and those map to Log.d, Log.e, Log.v and Log.w. The
 * one-argument forms use the shared TAG. log drops null messages and splits any message over 4000
 * characters into consecutive chunks. getStackTrace turns a Throwable into text for passing to
 * these methods.
 */
package com.qualevik.licenses.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DobsLogUtils {

    /**
     * Public and non-final, so assigning it changes the tag for every one-argument logging call.
     */
    public static String                TAG               = "DOBS_LOG";

    private static DebugLogger          debugLogger       = new DebugLogger();
    private static VerboseLogger        verboseLogger     = new VerboseLogger();
    private static ErrorLogger          errorLogger       = new ErrorLogger();
    private static WarnLogger           warnLogger        = new WarnLogger();

    /**
     * Defaults to false, so nothing is written until setEnabled(true) is called.
     */
    private static boolean              enabled;
    /**
     * Chunk size in characters used by log when splitting long messages.
     */
    private static int                  MAX_LOG_MSG_LENGTH     = 4000;

    /**
     * Classes
     */
    public interface ILogger {
        int log(String tag, String msg);
    }

    /**
     * Each logger has a private constructor, so only DobsLogUtils can create one, through the
     * static fields above.
     */
    public static class ErrorLogger implements ILogger {
        private ErrorLogger() { }
        public int log(String tag, String msg) {
            return Log.e(tag, msg);
        }
    }

    public static class VerboseLogger implements ILogger {
        private VerboseLogger() { }
        public int log(String tag, String msg) {
            return Log.v(tag, msg);
        }
    }

    public static class WarnLogger implements ILogger {
        private WarnLogger() { }
        public int log(String tag, String msg) {
            return Log.w(tag, msg);
        }
    }

    public static class DebugLogger implements ILogger {
        private DebugLogger() { }
        public int log(String tag, String msg) {
            return Log.d(tag, msg);
        }
    }


    /**
     * Statics
     */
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

    /**
     * Helper method to create nice strings containing the exception stack trace
     */
    public static String getStackTrace(final Throwable throwable) {
        // The PrintWriter writes straight into the StringWriter, so once printStackTrace returns
        // the buffer holds the whole trace, including any cause chain. A null throwable throws
        // NullPointerException.
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw, true);
        throwable.printStackTrace(pw);
        return sw.getBuffer().toString();
    }

    /**
     *
     * @return The status of logging as defined by {@link #setEnabled(boolean)}
     */
    public static boolean isEnabled() {
        return enabled;
    }

    private static void log(String tagin, String msgin, ILogger logger) {

        // A disabled flag or a null message both return without writing anything.
        if (enabled && (msgin != null)) {
            // if we have a very long string, need to split it up...
            if (msgin.length() > MAX_LOG_MSG_LENGTH) {
                // For a 9000-character message the loop logs ranges [0,4000), [4000,8000) and
                // [8000,9000). end is clamped to the length, so the last chunk is shorter and the
                // loop stops once end equals the length; exactly 8000 characters gives two full
                // chunks.
                int start = 0;
                int end = MAX_LOG_MSG_LENGTH;
                boolean done = false;
                do {
                    logger.log(tagin, msgin.substring(start, end));
                    if(end == msgin.length()) {
                        done = true;
                    }
                    else {
                        start += MAX_LOG_MSG_LENGTH;
                        end += MAX_LOG_MSG_LENGTH;
                        if(end > msgin.length()) {
                            end = msgin.length();
                        }
                    }
                } while (!done);
            }
            else {
                logger.log(tagin, msgin);
            }
        }
    }

    /**
     * Convenience methods to enable/disable logging easily and consistently
     */
    public static void setEnabled(boolean flag) {
        // Switches output for all tags and levels at once.
        enabled = flag;
    }
}
