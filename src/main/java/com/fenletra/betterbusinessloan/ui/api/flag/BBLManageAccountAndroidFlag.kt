/*
 * A typed boolean flag, so it can be injected apart from other Flag<Boolean> bindings.
 */
package com.fenletra.betterbusinessloan.ui.api.flag

import com.fenletra.core.flag.Flag

interface BBLManageAccountAndroidFlag : Flag<Boolean>
