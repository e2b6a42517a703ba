/*
 * Lets code outside Hilt injection reach the onboarding flags, switches and navigation objects
 * held in the singleton graph. The constructor looks up the ZpoDependency entry point once from
 * the given context. Each getter then forwards to the matching entry point method, so callers get
 * whatever the singleton component provides for that type.
 */
package com.fenletra.netbank.ui.zpoonboarding.di

import android.content.Context
import com.fenletra.netbank.addresslookup.ui.api.nav.AddressLookupNav
import com.fenletra.netbank.ui.zpoonboarding.flag.CIFErrorPageFlag
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPasswordScreenUpliftFlag
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPersonalDetailsUpliftFlag
import com.fenletra.netbank.ui.zpoonboarding.flag.ZpoDupeCIFReductionFlag
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPOOutbound
import com.fenletra.netbank.ui.zpoonboarding.switches.ZeroProductOnboardingSwitch
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class ZPOOutboundDependencyProvider(
    appContext: Context
) {
    /**
     * The lookup runs once, when the provider is built, rather than on each getter call. It needs
     * a context whose application holds the Hilt singleton component.
     */
    private val zpoEntryPoint = EntryPoints.get(
        appContext,
        ZpoDependency::class.java
    )

    fun cifErrorPageFlag(): CIFErrorPageFlag = zpoEntryPoint.cifErrorPageFlag()

    fun getAddressLookupNav(): AddressLookupNav = zpoEntryPoint.addressLookupNav()

    fun getZpoEnabledSwitch(): ZeroProductOnboardingSwitch = zpoEntryPoint.zpoEnabledSwitch()

    fun getZpoOutbound(): ZPOOutbound = zpoEntryPoint.zpoOutbound()

    fun zpoDupeCifReductionFlag(): ZpoDupeCIFReductionFlag = zpoEntryPoint.zpoDupeCifReductionFlag()

    fun zpoPasswordScreenUpliftFlag(): ZPOPasswordScreenUpliftFlag {
        return zpoEntryPoint.zpoPasswordScreenUpliftFlag()
    }

    fun zpoPersonalDetailsUpliftSwitch(): ZPOPersonalDetailsUpliftFlag {
        return zpoEntryPoint.zpoPersonalDetailsUpliftFlag()
    }

    /**
     * Installed in SingletonComponent so Hilt generates these accessors on the application
     * component. Each getter above relies on the method of the same type here, so adding a getter
     * needs a matching declaration.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ZpoDependency {
        fun cifErrorPageFlag(): CIFErrorPageFlag
        fun addressLookupNav(): AddressLookupNav
        fun zpoEnabledSwitch(): ZeroProductOnboardingSwitch
        fun zpoOutbound(): ZPOOutbound
        fun zpoDupeCifReductionFlag(): ZpoDupeCIFReductionFlag
        fun zpoPasswordScreenUpliftFlag(): ZPOPasswordScreenUpliftFlag
        fun zpoPersonalDetailsUpliftFlag(): ZPOPersonalDetailsUpliftFlag
    }
}
