/*
 * Builds a Throwable with the given message and a stack trace rebuilt from a JSON object of
 * numbered frames, each holding filename, line, class and function strings. Errors met while
 * reading are sent to SentryReporter and never rethrown, so the caller always gets a Throwable
 * back. A null jsonObject lands in the outer catch, leaving the Throwable with the stack trace of
 * this very call.
 */
package com.melnerio.android.cpclient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public abstract class StackTraceParser {

    public static Throwable parseStackTrace(String message, JSONObject jsonObject) {
        final Throwable throwable = new Throwable(message);
        try {
            // Frames are stored under the keys "1" to "20"
            final List<JSONObject> selectedFrames = new ArrayList<>();
            // Each key is checked on its own, so gaps are skipped: keys 1, 2 and 5 give a
            // three-frame list in that order.
            for (int i = 1; i < 21; i++) {
                if (jsonObject.has(String.valueOf(i))) {
                    JSONObject frame = jsonObject.getJSONObject(String.valueOf(i));
                    selectedFrames.add(frame);
                }
            }

            final StackTraceElement[] stackFrames = new StackTraceElement[selectedFrames.size()];
            int frameCount = 0;
            for (int i = 0; i < selectedFrames.size(); i++) {
                final JSONObject nativeFrame = selectedFrames.get(i);
                StackTraceElement stackFrame = null;
                try {
                    String fileName = nativeFrame.getString("filename");
                    // The line value must parse as a decimal integer; text such as 12a throws,
                    // which counts as a bad frame.
                    int lineNumber = Integer.parseInt(nativeFrame.getString("line"));
                    String className = nativeFrame.getString("class");
                    String functionName = nativeFrame.getString("function");
                    stackFrame = new StackTraceElement(className, functionName, fileName, lineNumber);
                } catch (Exception e2) {
                    SentryReporter.reportException(e2);
                }

                // The first bad frame ends the trace. If frames 1 and 2 are good and frame 3 lacks
                // a field, only two elements are kept, even when later frames are valid.
                if (stackFrame == null) break;
                stackFrames[i] = stackFrame;
                frameCount++;
            }
            // copyOf trims the array to the frames actually filled, so no null elements reach
            // setStackTrace.
            throwable.setStackTrace(Arrays.copyOf(stackFrames, frameCount));
        } catch (Exception e) {
            e.toString();
            SentryReporter.reportException(e);
        }
        return throwable;
    }
}
