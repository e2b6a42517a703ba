package com.fenletra.qrcardless.ui.view.lumen.common

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation the QR cardless Lumen screens' previews share (written from its callers: the
 * splash and pre-stage shimmer previews).
 */
@Preview(showBackground = true)
annotation class LumenPreview
