/*
 * Declares the sink that receives report items and clears recorded crash counts.
 */
package com.fenletra.netbank.report;

public interface ErrorReport {

    void reportItem(ReportItem item);

    void resetCrashes();
}
