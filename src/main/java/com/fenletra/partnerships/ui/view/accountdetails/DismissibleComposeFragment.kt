package com.fenletra.partnerships.ui.view.accountdetails

import com.fenletra.netbank.base.compose.BaseComposeFragment

/**
 * Base of the external party account screens, which close themselves (pop, else finish the host).
 * Written from its callers: they use only what [BaseComposeFragment] gives (the session name, the
 * composable content and the fragment itself), so it adds nothing of its own.
 */
internal abstract class DismissibleComposeFragment : BaseComposeFragment()
