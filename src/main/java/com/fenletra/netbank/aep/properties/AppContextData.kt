package com.fenletra.netbank.aep.properties

/**
 * Every property is nullable and defaults to null, so callers set only the fields that apply and
 * can rely on named arguments; adding a new field with a null default keeps existing call sites
 * compiling. Being a data class, equals, hashCode and copy cover all these fields, so two
 * instances differing in any one value are unequal. Only displayPosition and numberOfResults are
 * Int; counts such as totalItems are held as String.
 */
data class AppContextData(
        val accountType: String? = null,
        val accountsViewHeroCustomisation: String? = null,
        val accountsViewHeroProduct: String? = null,
        val accountsViewHeroStatus: String? = null,
        val applicationStatus: String? = null,
        val appointmentState: String? = null,
        val approvalExpiry: String? = null,
        val badgingDetail: String? = null,
        val bannerInteraction: String? = null,
        val braille: String? = null,
        val buttonDetail: String? = null,
        val cardState: String? = null,
        val cardTemplateType: String? = null,
        val categoryDrilldownCategory: String? = null,
        val categoryDrilldownPosition: String? = null,
        val controlType: String? = null,
        val crPaymentCategories: String? = null,
        val darken: String? = null,
        val displayGroup: String? = null,
        val displayPosition: Int? = null,
        val displayType: String? = null,
        val documentCategory: String? = null,
        val feeType: String? = null,
        val interactionType: String? = null,
        val lenderAssigned: String? = null,
        val messageSeverity: String? = null,
        val messageType: String? = null,
        val milestone: String? = null,
        val motion: String? = null,
        val numberOfResults: Int? = null,
        val numberOfResultsByType: String? = null,
        val onboardingCard: String? = null,
        val pageName: String? = null,
        val requestStatus: String? = null,
        val screenReader: String? = null,
        val suggestedSearchTerm: String? = null,
        val tag: String? = null,
        val text: String? = null,
        val tileState: String? = null,
        val totalItems: String? = null,
        val trackerType: String? = null,
        val trackingType: String? = null,
        val transactionStatus: String? = null,
        val transactionType: String? = null,
        val transparency: String? = null,
        val voiceAccess: String? = null
)
