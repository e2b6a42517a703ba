/*
 * Boolean flag type that lets injection single out this one flag.
 */
package com.fenletra.netbank.ui.commsec.flag

import com.fenletra.core.flag.Flag

interface InvestingCommSecManageAccountFlag : Flag<Boolean>
