/*
 * Exposes the document upload flag as a single BooleanSwitch state value.
 */
package com.fenletra.featureflagging

import com.fenletra.business.switchblade.dto.BooleanSwitch

interface DocumentUploadSwitch {
    val documentUpload: BooleanSwitch
}
