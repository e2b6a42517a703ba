/*
 * Tells ShowProgressEvent what the progress is for: loading AEM content or calling a service.
 */
package com.fenletra.partnerships.ui.viewmodel.consent

enum class ProgressType {
    LOAD_AEM_CONTENT,
    CALL_SERVICE
}
