/*
 * Distinct type so the Boolean flag can be injected without a name qualifier.
 */
package com.fenletra.netbank.business.zpoonboarding.flag

import com.fenletra.core.flag.Flag

interface ZPOAemPagesV2Flag : Flag<Boolean>
