/*
 * Defines a fixed set of singleton backend configurations, each holding base addresses for five
 * host kinds, with fromName turning a stored name back into one of them. Because every
 * configuration is a Kotlin object, the mutable host properties are process-wide state: an
 * assignment made through one reference is seen by every other holder of that environment.
 * fromName both resolves the environment and overwrites its dp2Host from a second name, so calling
 * it is also a write. Both names are matched against runtime simple class names, the same strings
 * toString returns, so toString output passed back to fromName yields the same object.
 */
package com.fenletra.tools.environments.config

/**
 * The sealed hierarchy keeps the set of environments closed, and fromName lists each object by
 * name; a new object needs its own branch there too, or its name will resolve to Prod.
 */
sealed class Environment {
    /**
     * folHost, dp2Host, dpBaasHost and dhpHost are var so a chosen host can be replaced at
     * runtime, while switchbladeHost stays fixed per environment.
     */
    abstract var folHost: Fol
    abstract val switchbladeHost: Fol
    /**
     * Candidate dp2 hosts; setOf keeps insertion order, so first() is the entry listed first and
     * serves as the default selection here and in fromName.
     */
    abstract val dp2Hosts: Set<Dp2>
    abstract var dp2Host: Dp2
    abstract var dpBaasHost: DpBaas
    abstract var dhpHost: Dhp

    /**
     * Prod, Staging and Test give every Dp2 subtype the same base address, plus an empty Custom
     * entry at the end.
     */
    object Prod : Environment() {
        override var folHost: Fol = Fol.FolEnv(
            host = "https://www.my.bank.example/",
            environmentId = "CBA.Environments.FenleTraApp_Android_Production"
        )
        /**
         * Built with the one-argument FolEnv form, unlike folHost, which also passes an
         * environmentId.
         */
        override val switchbladeHost: Fol = Fol.FolEnv("https://www.my.bank.example/Switchblade.PublicProxy/v1/")

        override val dp2Hosts = setOf(
            Dp2.Akamai("https://www.bank.example"),
            Dp2.Sydney("https://www.bank.example"),
            Dp2.Melbourne("https://www.bank.example"),
            Dp2.Custom("")
        )
        /**
         * Starts as the Akamai entry, the first in the set, until fromName or a direct assignment
         * replaces it.
         */
        override var dp2Host: Dp2 = dp2Hosts.first()
        
        override var dpBaasHost: DpBaas = DpBaas.Akamai("https://group.api.bank.example")
        override var dhpHost: Dhp = Dhp.Akamai("https://retail.group.api.bank.example")
    }

    object Staging : Environment() {
        override var folHost: Fol = Fol.FolEnv(
            host = "https://www.my.staging.bank.example/",
            environmentId = "CBA.Environments.FenleTraApp_Android_Staging"
        )
        override val switchbladeHost: Fol = Fol.FolEnv("https://www.my.staging.bank.example/Switchblade.PublicProxy/v1/")

        override val dp2Hosts = setOf(
            Dp2.Akamai("https://www.stg.bank.example"),
            Dp2.Sydney("https://www.stg.bank.example"),
            Dp2.Melbourne("https://www.stg.bank.example"),
            Dp2.Custom("")
        )
        override var dp2Host: Dp2 = dp2Hosts.first()
        
        override var dpBaasHost: DpBaas = DpBaas.Akamai("https://group.api.stg.bank.example")
        override var dhpHost: Dhp = Dhp.Akamai("https://retail.group.api.stg.bank.example")
    }

    object Test : Environment() {
        override var folHost: Fol = Fol.FolEnv(
            host = "https://www.my.test.bank.example",
            environmentId = "CBA.Environments.FenleTraApp_Android_T2"
        )
        override val switchbladeHost: Fol = Fol.FolEnv("https://www.my.test.bank.example/Switchblade.PublicProxy/v1/")
        
        override val dp2Hosts = setOf(
            Dp2.Akamai("https://www.my.test.bank.example"),
            Dp2.Sydney("https://www.my.test.bank.example"),
            Dp2.Melbourne("https://www.my.test.bank.example"),
            Dp2.Custom("")
        )
        override var dp2Host: Dp2 = dp2Hosts.first()
        override var dpBaasHost: DpBaas = DpBaas.Akamai("https://group.api.test.bank.example")
        override var dhpHost: Dhp = Dhp.Akamai("https://retail.group.api.test.bank.example")
    }

    object T5 : Environment() {
        override var folHost: Fol = Fol.FolEnv(
            host = "https://www.my.test5.preprod.example/",
            environmentId = "CBA.Environments.FenleTraApp_Android_T5"
        )
        override val switchbladeHost: Fol = Fol.FolEnv("https://www.my.test5.preprod.example/Switchblade.PublicProxy/v1/")
        override val dp2Hosts = setOf(
            Dp2.Akamai("https://www.test5.preprod.example"),
            Dp2.Sydney("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test5.dp.cloud.example"),
            Dp2.Melbourne("https://mel-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test5.dp.cloud.example"),

            // Deprecated endpoints
            Dp2.AkamaiDeprecated("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test.dp.cloud.example"),
            Dp2.SydneyDeprecated("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test.dp.cloud.example"),
            Dp2.MelbourneDeprecated("https://mel-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test.dp.cloud.example"),

            Dp2.Custom("")
        )
        /**
         * Akamai is still listed first, so it remains the default even with the deprecated entries
         * added after it.
         */
        override var dp2Host: Dp2 = dp2Hosts.first()
        override var dpBaasHost: DpBaas = DpBaas.Akamai("https://group.api.test.bank.example")
        override var dhpHost: Dhp = Dhp.Akamai("https://retail.group.api.test.bank.example")
    }

    object T2 : Environment() {
        override var folHost: Fol = Fol.FolEnv(
            host = "https://www.my.test2.preprod.example/",
            environmentId = "CBA.Environments.FenleTraApp_Android_T2"
        )
        override val switchbladeHost: Fol = Fol.FolEnv("https://www.my.test2.preprod.example/Switchblade.PublicProxy/v1/")
        
        override val dp2Hosts = setOf(
            Dp2.Akamai("https://www.test2.preprod.example"),
            Dp2.Sydney("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test.dp.cloud.example"),
            Dp2.Melbourne("https://mel-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test.dp.cloud.example"),

            // Deprecated endpoints
            Dp2.AkamaiDeprecated("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test.dp.cloud.example"),
            Dp2.SydneyDeprecated("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test.dp.cloud.example"),
            Dp2.MelbourneDeprecated("https://mel-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test.dp.cloud.example"),

            Dp2.Custom("")
        )
        override var dp2Host: Dp2 = dp2Hosts.first()
        override var dpBaasHost: DpBaas = DpBaas.Akamai("https://group.api.test.bank.example")
        override var dhpHost: Dhp = Dhp.Akamai("https://retail.group.api.test.bank.example")
    }

    object T0 : Environment() {
        override var folHost: Fol = Fol.FolEnv(
            host = "https://www.my.test0.preprod.example/",
            environmentId = "CBA.Environments.FenleTraApp_Android_T0"
        )
        override val switchbladeHost: Fol = Fol.FolEnv("https://www.my.test0.preprod.example/Switchblade.PublicProxy/v1/")
        
        /**
         * Here Akamai, the default, shares its address with Sydney, so selecting either gives the
         * same base address.
         */
        override val dp2Hosts = setOf(
            Dp2.Akamai("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test.dp.cloud.example"),
            Dp2.Sydney("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.test.dp.cloud.example"),
            Dp2.Melbourne("https://mel.test.dp.cloud.example"),
            
            Dp2.Custom("")
        )
        override var dp2Host: Dp2 = dp2Hosts.first()
        
        override var dpBaasHost: DpBaas = DpBaas.Akamai("https://group.api.test.bank.example")
        override var dhpHost: Dhp = Dhp.Akamai("https://retail.group.api.test.bank.example")
    }

    object Nft : Environment() {
        override var folHost: Fol = Fol.FolEnv(
            host = "https://www1.my.test3.preprod.example",
            environmentId = "CBA.Environments.FenleTraApp_Android_T3"
        )
        override val switchbladeHost: Fol = Fol.FolEnv("https://www1.my.test3.preprod.example/Switchblade.PublicProxy/v1/")
        
        override val dp2Hosts = setOf(
            Dp2.Akamai("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.nft.dp.cloud.example"),
            Dp2.Sydney("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.nft.dp.cloud.example"),
            Dp2.Melbourne("https://mel-$DEPLOYMENT_CHANNEL_PLACEHOLDER.nft.dp.cloud.example"),
            Dp2.Custom("")
        )
        override var dp2Host: Dp2 = dp2Hosts.first()
        override var dpBaasHost: DpBaas = DpBaas.Akamai("https://externalapi-public.nft.dp.cloud.example")
        /**
         * Nft, Dev1 and Dev0 all leave dhpHost with an empty address.
         */
        override var dhpHost: Dhp = Dhp.Akamai("")
    }

    object Dev1 : Environment() {
        override var folHost: Fol = Fol.FolEnv(
            host = "https://www.my.dev1.preprod.example/",
            environmentId = "CBA.Environments.FenleTraApp_Android_BADEV1"
        )
        override val switchbladeHost: Fol = Fol.FolEnv("https://www.my.dev1.preprod.example/Switchblade.PublicProxy/v1/")

        override val dp2Hosts = setOf(
            Dp2.Akamai("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.dev.dp.cloud.example"),
            Dp2.Sydney("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.dev.dp.cloud.example"),
            Dp2.Melbourne("https://mel-$DEPLOYMENT_CHANNEL_PLACEHOLDER.dev.dp.cloud.example"),
            Dp2.Custom("")
        )
        override var dp2Host: Dp2 = dp2Hosts.first()
        override var dpBaasHost: DpBaas = DpBaas.Akamai("https://externalapi-public.dev.dp.cloud.example")
        override var dhpHost: Dhp = Dhp.Akamai("")
    }

    object Dev0 : Environment() {
        override var folHost: Fol = Fol.FolEnv(
            host = "https://www.my.dev0.preprod.example/",
            environmentId = "CBA.Environments.FenleTraApp_Android_BADEV"
        )
        override val switchbladeHost: Fol = Fol.FolEnv("https://www.my.dev0.preprod.example/Switchblade.PublicProxy/v1/")
        
        override val dp2Hosts = setOf(
            Dp2.Akamai("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.dev.dp.cloud.example"),
            Dp2.Sydney("https://syd-$DEPLOYMENT_CHANNEL_PLACEHOLDER.dev.dp.cloud.example"),
            Dp2.Melbourne("https://mel-$DEPLOYMENT_CHANNEL_PLACEHOLDER.dev.dp.cloud.example"),
            Dp2.Custom("")
        )
        override var dp2Host: Dp2 = dp2Hosts.first()
        override var dpBaasHost: DpBaas = DpBaas.Akamai("externalapi-public.dev.dp.cloud.example")
        override var dhpHost: Dhp = Dhp.Akamai("")
    }

    /**
     * Mock points every host at the same local server address.
     */
    object Mock : Environment() {
        override var folHost: Fol = Fol.FolEnv(
            host = "http://localhost:8080",
            environmentId = "CBA.Environments.FenleTraApp_Android_Mock"
        )
        override val switchbladeHost: Fol = Fol.FolEnv("http://localhost:8080/Switchblade.PublicProxy/v1/")
        
        /**
         * The only entry, so fromName selects Dp2.Mock whatever dp2Name it is given.
         */
        override val dp2Hosts = setOf(
            Dp2.Mock("http://localhost:8080"),
        )
        override var dp2Host: Dp2 = dp2Hosts.first()
        override var dpBaasHost: DpBaas = DpBaas.Akamai("http://localhost:8080")
        override var dhpHost: Dhp = Dhp.Akamai("http://localhost:8080")
    }

    /**
     * Custom starts with empty addresses, and its folHost uses Fol.Custom rather than Fol.FolEnv.
     */
    object Custom : Environment() {        
        override var folHost: Fol = Fol.Custom(
            host = "",
            environmentId = "CBA.Environments.FenleTraApp_Android_T5"
        )
        override val switchbladeHost: Fol = Fol.FolEnv("")
        
        /**
         * A single Custom entry, so it is both the default dp2Host and the entry that dpBaasHost
         * and dhpHost copy from.
         */
        override val dp2Hosts = setOf(Dp2.Custom(""))
        override var dp2Host: Dp2 = dp2Hosts.first()
        /**
         * Each read builds a new DpBaas.Custom from the host of the first dp2Hosts entry, not from
         * dp2Host. The empty setter discards assignments, so this value always follows that entry
         * rather than anything written here.
         */
        override var dpBaasHost: DpBaas
            get() = DpBaas.Custom(dp2Hosts.first().host) // Copies the dp2.0 entry.
            set(_) {}
        /**
         * Works like dpBaasHost: each read builds a fresh Dhp.Custom from the first dp2Hosts
         * entry, and writes are ignored.
         */
        override var dhpHost: Dhp
            get() = Dhp.Custom(dp2Hosts.first().host) // Copies the dp2.0 entry.
            set(_) {}
    }

    /**
     * Returns the object's simple class name, such as "T5", which is exactly the key fromName
     * matches.
     */
    override fun toString(): String = javaClass.simpleName

    companion object {
        /**
         * Matches environmentName exactly and case-sensitively against each object's simple class
         * name, and any unmatched value falls back to Prod. It then reassigns dp2Host on that
         * object: the first dp2Hosts entry whose simple class name equals dp2Name, otherwise the
         * first entry. For example, fromName("T5", "Sydney") returns T5 with its Sydney entry
         * selected, while fromName("Qa") returns Prod with dp2Host reset to its Akamai entry,
         * because a null dp2Name matches nothing.
         */
        fun fromName(environmentName: String, dp2Name: String? = null): Environment = when (environmentName) {
            Prod.javaClass.simpleName -> Prod
            Staging.javaClass.simpleName -> Staging
            Test.javaClass.simpleName -> Test
            Nft.javaClass.simpleName -> Nft
            T2.javaClass.simpleName -> T2
            T5.javaClass.simpleName -> T5
            T0.javaClass.simpleName -> T0
            Dev1.javaClass.simpleName -> Dev1
            Dev0.javaClass.simpleName -> Dev0
            Mock.javaClass.simpleName -> Mock
            Custom.javaClass.simpleName -> Custom
            else -> Prod
        }.apply { dp2Host = dp2Hosts.firstOrNull { it.javaClass.simpleName == dp2Name } ?: dp2Hosts.first() }
        
        // Literal placeholder, not interpolated.
        const val DEPLOYMENT_CHANNEL_PLACEHOLDER = "\${DeploymentChannel}"
    }
}
