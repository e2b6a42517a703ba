/*
 * Boolean flag type that lets the multi-consent switch be injected by type.
 */
package com.fenletra.consent.ui.flag

import com.fenletra.core.flag.Flag

interface MultiConsentFlag : Flag<Boolean>
