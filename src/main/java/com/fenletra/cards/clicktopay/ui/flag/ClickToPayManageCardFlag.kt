/*
 * Gives the ClickToPayManageCard boolean flag a distinct type for injection.
 */
package com.fenletra.cards.clicktopay.ui.flag

import com.fenletra.core.flag.Flag

interface ClickToPayManageCardFlag : Flag<Boolean>
