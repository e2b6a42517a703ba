/*
 * Adds nothing to AssetAccount; gives super accounts their own type.
 */
package com.fenletra.netbank.feature.mywealth.models.superannuation;

import com.fenletra.netbank.feature.mywealth.models.AssetAccount;

public class SuperAsset extends AssetAccount {
}
