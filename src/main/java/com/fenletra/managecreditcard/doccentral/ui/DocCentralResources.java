/*
 * Groups integer identifiers for doc central text entries under a nested string class; neither
 * class can be instantiated, so callers only read the static fields.
 */
package com.fenletra.managecreditcard.doccentral.ui;

public final class DocCentralResources {

    private DocCentralResources() { }

    public static final class string {
        /**
         * These fields are static but not final, so they are not compile-time constants and
         * callers read their current values at run time.
         */
        public static int doc_central_title = 2132020691;
        public static int doc_central_ach_error_description = 2132020682;
        public static int doc_central_ach_error_title = 2132020683;
        public static int doc_central_contact_us = 2132020684;
        public static int doc_central_error_cta = 2132020685;
        public static int doc_central_error_description = 2132020686;
        public static int doc_central_error_title = 2132020687;
        public static int doc_central_pdf_error = 2132020688;
        public static int doc_central_pdf_error_message = 2132020689;
        public static int doc_central_tile_click_description = 2132020690;

        private string() { }
    }
}
