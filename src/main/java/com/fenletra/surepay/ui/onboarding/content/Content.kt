package com.fenletra.surepay.ui.onboarding.content

/**
 * Wraps the different content models under the same parent.
 */
data class Content(val banner: Banner? = null,
                   val header: Heading? = null,
                   val tooltip: Tooltip? = null,
                   val graph: Graph? = null,
                   val box: Box? = null,
                   val button: Button? = null,
                   val spacer: Spacer? = null,
                   val divider: Divider? = null)
