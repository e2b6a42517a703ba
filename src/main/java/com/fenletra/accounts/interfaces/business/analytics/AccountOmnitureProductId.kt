/*
 * Turns an account's product code and sub code into an analytics product id string. A "LAH"
 * product code returns the home loan default at once. Any other pair is wrapped in an anonymous
 * ProductType, and its predicates choose the path: deposit accounts go to getDdaProductId,
 * MasterCard and Visa types look the sub code up in their own maps, and anything else gets
 * DEFAULT_PRODUCT_ID. The AccountSummary extension passes its two codes straight through.
 */
@file:JvmName("AccountOmnitureProductId")

package com.fenletra.accounts.interfaces.business.analytics

import com.fenletra.accounts.interfaces.business.product.ProductType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import androidx.annotation.CallSuper

const val DEFAULT_PRODUCT_ID = "CC0000000000000"
const val DEFAULT_PRODUCT_ID_HOME_LOAN = "OHL4000000000000"

@CallSuper
fun getOmnitureAccountProductId(productCode: String, productSubCode: String): String {
    if (productCode == "LAH") {
        return DEFAULT_PRODUCT_ID_HOME_LOAN
    }
    val productType = object : ProductType(productCode, productSubCode) {}
    // The first true predicate wins, so a type that matches more than one check takes the earliest
    // branch.
    return when {
        productType.isDemandDepositAccountType() -> getDdaProductId(productType)
        // For example, sub code "49" gives "15", while a sub code missing from the map gives
        // DEFAULT_PRODUCT_ID.
        productType.isMasterCardType() -> mcdProductIdMap[productSubCode] ?: DEFAULT_PRODUCT_ID
        productType.isVisaCardType() -> vcdProductIdMap[productSubCode] ?: DEFAULT_PRODUCT_ID
        else -> DEFAULT_PRODUCT_ID
    }
}

fun AccountSummary.getOmnitureAccountProductId(): String =
    getOmnitureAccountProductId(productCode, productSubCode)

private fun getDdaProductId(productType: ProductType): String {
    return when {
        productType.isCompleteAccess() -> CA_ID
        productType.isSmartAccess() -> SA_ID
        productType.isEverydayOffset() -> EDO_ID
        productType.isStreamlineBasic() -> SB_ID
        productType.isGoalSaver() -> GS_ID
        productType.isNetbankSaver() -> NBS_ID
        else -> DEFAULT_PRODUCT_ID
    }
}

private const val CA_ID = "000686"
private const val SA_ID = "000684"
private const val EDO_ID = "001602"
private const val SB_ID = "000019"
private const val GS_ID = "000015"
private const val NBS_ID = "000016"

// Product sub code to analytics product id
private val mcdProductIdMap = mapOf(
    "49" to "15",
    "36" to "4",
    "40" to "1",
    "37" to "8",
    "48" to "5",
    "42" to "3",
    "41" to "2",
    "38" to "7",
    "31" to "461",
    "39" to "11",
    "68" to "931840",
)

private val vcdProductIdMap = mapOf(
    "06" to "15"
)
