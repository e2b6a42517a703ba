/*
 * Declares a distinct Boolean flag type so injection can target it.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag

import com.fenletra.core.flag.Flag

interface ZpoDupeCIFReductionFlag : Flag<Boolean>
