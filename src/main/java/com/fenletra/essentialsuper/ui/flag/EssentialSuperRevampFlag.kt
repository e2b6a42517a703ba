/*
 * Typed boolean flag for the EssentialSuper revamp, bound in EssentialSuperRevampModule.
 */
package com.fenletra.essentialsuper.ui.flag

import com.fenletra.core.flag.Flag

interface EssentialSuperRevampFlag : Flag<Boolean>
