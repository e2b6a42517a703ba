/*
 * Forwards report items to the Mint SDK, but only while the injected switch reports Mint as
 * enabled. An item with a screen name is logged as a view; otherwise one with a non-empty event is
 * logged as an event at a mapped log level.
 */
package com.fenletra.netbank.report;

import android.text.TextUtils;

import com.splunk.mint.Mint;
import com.splunk.mint.MintLogLevel;

public class MintReport implements ErrorReport {
    private final MintReportSwitch reportSwitch;

    public MintReport(MintReportSwitch reportSwitch) {
        this.reportSwitch = reportSwitch;
    }

    private MintLogLevel getLogLevel(@ReportItem.LogLevel final int logLevel) {
        switch (logLevel) {
            case ReportItem.LOG_LEVEL_VERBOSE:
                return MintLogLevel.Verbose;
            case ReportItem.LOG_LEVEL_DEBUG:
                return MintLogLevel.Debug;
            case ReportItem.LOG_LEVEL_INFO:
                return MintLogLevel.Info;
            case ReportItem.LOG_LEVEL_ERROR:
                return MintLogLevel.Error;
            case ReportItem.LOG_LEVEL_WARNING:
            // Warning and any unrecognised level both map to Mint's Warning level.
            default:
                return MintLogLevel.Warning;
        }
    }

    private boolean isMintReportEnabled() {
        return reportSwitch.isMintReportEnabled();
    }

    @Override
    public void reportItem(final ReportItem item) {
        if (item != null && isMintReportEnabled()) {
            // Screen wins over event, so an item carrying both is logged only as a view, and an
            // item with neither is dropped.
            if (!TextUtils.isEmpty(item.getScreen())) {
                Mint.logView(item.getScreen(), item.getExtra());
            } else if (!TextUtils.isEmpty(item.getEvent())) {
                Mint.logEvent(item.getEvent(), getLogLevel(item.getLogLevel()), item.getExtra());
            }
        }
    }

    @Override
    public void resetCrashes() {
        if (isMintReportEnabled()) {
            Mint.clearTotalCrashesNum();
        }
    }
}
