/*
 * Sends crash and diagnostic data to Sentry only after initialize has succeeded; until then each
 * other entry point returns at once, and createSpan returns null. initialize needs a non-empty DSN
 * from CPNativeEngine and the Sentry classes at runtime, which it probes by constructing a few; a
 * NoClassDefFoundError leaves reporting off. Messages and exceptions carry extras given as JSON
 * object text, which parseExtras flattens into string pairs set on a temporary scope. Errors
 * raised while reporting are themselves sent through captureExceptionOrIgnore, which swallows any
 * throwable.
 */
package com.melnerio.android.cpclient;

import android.content.Context;

import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.IScope;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.protocol.User;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * {@hide}
 * <p>
 * Core Payment Sentry Integration
 * </p>
 */
class SentryReporter {
    static final double sampleRate = 0.1D;
    private static String instanceId;
    /**
     * Set only as the final step of a successful initialize and never reset here.
     */
    private static boolean sInitialized = false;
    private static String userName;

    static void addBreadcrumb(String str, String str2, String str3) {
        if (!sInitialized) {
            return;
        }
        try {
            Breadcrumb breadcrumb = new Breadcrumb();
            breadcrumb.setType(str);
            breadcrumb.setCategory(str2);
            breadcrumb.setMessage(str3);
            Sentry.addBreadcrumb(breadcrumb);
        } catch (Throwable th) {
            captureExceptionOrIgnore(th);
        }
    }

    /**
     * Swallows even failures thrown by Sentry itself, so reporting never throws to callers.
     */
    private static void captureExceptionOrIgnore(Throwable th) {
        try {
            Sentry.captureException(th);
        } catch (Throwable unused) {
        }
    }

    static void captureMessage(String str, int i, String str2) {
        if (!sInitialized) {
            return;
        }
        try {
            SentryLevel sentryLevel = getSentryLevel(i);
            // The level is resolved before the scope is opened; note the swap, with str2 holding
            // the extras JSON and str the message.
            Sentry.withScope(scope -> captureMessageWithScope(str2, str, sentryLevel, scope));
        } catch (Throwable th) {
            captureExceptionOrIgnore(th);
        }
    }

    static SentryTransactionWrapper createSpan(String str, String str2) {
        if (!sInitialized) {
            return null;
        }
        return new SentryTransactionWrapper(str, str2);
    }


    private static SentryLevel getSentryLevel(int i) {

        int[] iArr = new int[5];
        // i must be 0 to 4; otherwise ArrayIndexOutOfBoundsException is thrown, which
        // captureMessage catches and reports.
        System.arraycopy(DefaultIndices.sequenceValues, 0, iArr, 0, 5);
        int i2 = iArr[i];
        SentryLevel[] values = SentryLevel.values();
        for (SentryLevel sentryLevel : values) {
            String sentryLevelStr = sentryLevel.toString();
            String str;
            // The looked-up value maps 1 to DEBUG up to 5 to FATAL; any other value throws
            // NullPointerException on the first loop pass.
            switch (i2) {
                case 1:
                    str = "DEBUG";
                    break;
                case 2:
                    str = "INFO";
                    break;
                case 3:
                    str = "WARNING";
                    break;
                case 4:
                    str = "ERROR";
                    break;
                case 5:
                    str = "FATAL";
                    break;
                default:
                    throw null;
            }
            if (sentryLevelStr.equalsIgnoreCase(str)) {
                return sentryLevel;
            }
        }
        // Reached only when no SentryLevel name matches the chosen text.
        return SentryLevel.DEBUG;
    }


    static void initialize(Context context) {

        String sentryDsn = CPNativeEngine.getDsn();
        // An empty DSN leaves reporting disabled.
        if (sentryDsn.isEmpty()) {
            return;
        }
        try {
            testSentryClasses();
            SentryAndroid.init(context, options -> configureOptions(sentryDsn, options));
            Sentry.startSession();
            // Attaches a fixed client version string to every event.
            Sentry.setExtra("cpclient_version", "3.3.0");
            // Set last, so any earlier failure leaves reporting off; only NoClassDefFoundError is
            // caught, and other exceptions reach the caller.
            sInitialized = true;
        } catch (NoClassDefFoundError e) {
        }
    }

    static void reportException(Throwable th) {
        if (!sInitialized) {
            return;
        }
        captureExceptionOrIgnore(th);
    }

    static void reportExceptionWithExtras(String str, String str2, String str3) {
        if (!sInitialized) {
            return;
        }
        try {
            // str is the message, str2 the stack trace as JSON object text and str3 the extras;
            // the message travels as the hint's message entry.
            Throwable parseStackTrace = StackTraceParser.parseStackTrace(str, new JSONObject(str2));
            Sentry.withScope(scope -> reportExceptionWithScope(str3, str, parseStackTrace, scope));
        } catch (Throwable th) {
            captureExceptionOrIgnore(th);
        }
    }

    private static void captureMessageWithScope(String str, String str2, SentryLevel sentryLevel, IScope scope) {
        // Extras apply only inside this scope and do not leak into later events.
        HashMap<String, String> parseExtras = parseExtras(str);
        for (String next : parseExtras.keySet()) {
            String str3 = parseExtras.get(next);
            if (str3 != null) {
                scope.setExtra(next, str3);
            }
        }
        Sentry.captureMessage(str2, sentryLevel);
    }

    private static void reportExceptionWithScope(String str, String str2, Throwable th, IScope scope) {
        HashMap<String, String> parseExtras = parseExtras(str);
        for (String next : parseExtras.keySet()) {
            String str3 = parseExtras.get(next);
            if (str3 != null) {
                scope.setExtra(next, str3);
            }
        }
        Hint hint = new Hint();
        hint.set("message", str2);
        Sentry.captureException(th, hint);
    }

    private static HashMap<String, String> parseExtras(String str) {

        HashMap<String, String> hashMap = new HashMap<>();
        try {
            JSONObject jSONObject = new JSONObject(str);
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {

                String next = keys.next();
                Object obj = jSONObject.get(next);
                // Only strings, Integers and Booleans are kept: {"a":"x","b":2,"c":1.5} gives a to
                // "x" and b to "2", while doubles, longs, nested objects, arrays and null are
                // dropped.
                if (obj instanceof String) {
                    hashMap.put(next, (String) obj);
                } else if (obj instanceof Integer) {
                    hashMap.put(next, String.valueOf(((Integer) obj).intValue()));
                } else if (obj instanceof Boolean) {
                    hashMap.put(next, String.valueOf(((Boolean) obj).booleanValue()));
                }
            }
        } catch (Exception e) {
            // Invalid JSON is reported and yields the pairs read so far, which may be none.
            captureExceptionOrIgnore(e);
        }
        return hashMap;
    }

    private static void configureOptions(String str, SentryAndroidOptions sentryAndroidOptions) {
        sentryAndroidOptions.setDsn(str);
        sentryAndroidOptions.setAttachStacktrace(true);
        // Sends about one trace in ten.
        sentryAndroidOptions.setTracesSampleRate(0.1D);
        // Only spans created through createSpan are recorded, not automatic activity traces.
        sentryAndroidOptions.setEnableAutoActivityLifecycleTracing(false);
        sentryAndroidOptions.setEnvironment("production");
    }

    private static String cacheUsername(String str) {

        // A null or empty name keeps the previously cached username, so setUser(id, null) keeps
        // the last known name.
        if (!(str == null || str.isEmpty())) {
            userName = str;
        }
        return userName;
    }

    private static String getInstanceId(String str) {

        // Same caching rule as the username.
        if (!(str == null || str.isEmpty())) {
            instanceId = str;
        }
        return instanceId;
    }

    /**
     * Throws NoClassDefFoundError when the Sentry library is missing at runtime, which initialize
     * treats as a signal to stay disabled.
     */
    private static void testSentryClasses() throws NoClassDefFoundError {
        new User();
        new Breadcrumb();
        new Hint();
    }

    static void setUser(String str, String str2) {
        if (!sInitialized) {
            return;
        }
        try {
            User user = new User();
            user.setId(getInstanceId(str));
            user.setUsername(cacheUsername(str2));
            Sentry.setUser(user);
        } catch (Throwable th) {
            captureExceptionOrIgnore(th);
        }
    }
}
