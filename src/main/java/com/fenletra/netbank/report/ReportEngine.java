/*
 * Times named flows and reports each finished one as an info-level event. addSnapshot creates a
 * Snapshot on the first use of a name, which starts its clock, and appends moments. takeSnapshot
 * removes that Snapshot, stamps its end time and hands the ErrorReport a ReportItem carrying the
 * timing summary. Calls for one name therefore start with addSnapshot and end with takeSnapshot; a
 * takeSnapshot with no open snapshot does nothing.
 */
package com.fenletra.netbank.report;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReportEngine {

    private static final String EXTRA_FEATURE = "feature";

    private static final String EXTRA_ERROR_MESSAGE = "message";

    private static final String EXTRA_SNAPSHOT = "snapshot";

    private final ErrorReport mErrorReport;

    private Map<String, Snapshot> mSnapshots;

    private static final class Snapshot {

        /**
         * Shared by all snapshots; the pattern gives day/month and hour-minute-second, with no
         * year.
         */
        private static final SimpleDateFormat mFormat = new SimpleDateFormat("dd/MM HH-mm-ss", Locale.ENGLISH);

        private final String name;

        private List<String> moments;

        private long startMillis;

        private long endMillis;

        private long duration;

        public Snapshot(String name) {
            moments = new ArrayList<>();
            this.name = name;
            startMillis = System.currentTimeMillis();
        }

        public void addMoment(String moment) {
            moments.add(moment);
        }

        public void end(String moment) {
            endMillis = System.currentTimeMillis();
            duration = endMillis - startMillis;
            addMoment(moment);
        }

        public long getDuration() {
            return endMillis - startMillis;
        }

        /**
         * Builds "name,m1->m2,start - end,duration"; for example, name checkout with moments open
         * and SUCCESS gives checkout,open->SUCCESS, then both formatted times and the elapsed
         * milliseconds.
         */
        public String getInfo() {
            StringBuilder builder = new StringBuilder();
            builder.append(name).append(",");
            for (int i = 0; i < moments.size(); i++) {
                if (i > 0) {
                    builder.append("->");
                }
                builder.append(moments.get(i));
            }
            DateFormat format = mFormat;
            builder.append(",")
                    .append(format.format(new Date(startMillis)))
                    .append(" - ")
                    .append(format.format(new Date(endMillis)))
                    .append(",")
                    .append(duration);
            return builder.toString();
        }

    }

    public ReportEngine(final ErrorReport report) {
        mErrorReport = report;
        mSnapshots = new HashMap<>();
    }

    public void addSnapshot(String name, String moment) {
        // Reusing an open name keeps the original start time, so the duration spans from the first
        // addSnapshot call.
        Snapshot snapshot = mSnapshots.get(name);
        if (snapshot == null) {
            snapshot = new Snapshot(name);
            mSnapshots.put(name, snapshot);
        }
        snapshot.addMoment(moment);
    }

    public void takeSnapshot(String name) {
        takeSnapshot(name, "");
    }

    public void takeSnapshot(String name, String message) {
        // Removing rather than reading closes the snapshot, so a second takeSnapshot for the same
        // name returns early.
        Snapshot snapshot = mSnapshots.remove(name);
        if (snapshot == null) {
            return;
        }
        // A null or empty message is recorded as the final moment SUCCESS, while the raw message
        // still goes into the message extra.
        snapshot.end(TextUtils.isEmpty(message) ? "SUCCESS" : message);
        ReportItem item = new ReportItem.Builder()
                .setEvent(name + ", " + snapshot.getDuration())
                .setExtra(EXTRA_SNAPSHOT, snapshot.getInfo())
                .setExtra(EXTRA_FEATURE, name)
                .setExtra(EXTRA_ERROR_MESSAGE, message)
                .setLogLevel(ReportItem.LOG_LEVEL_INFO)
                .build();
        mErrorReport.reportItem(item);
    }

    public void clearCrashes() {
        if (mErrorReport != null) {
            mErrorReport.resetCrashes();
        }
    }
}
