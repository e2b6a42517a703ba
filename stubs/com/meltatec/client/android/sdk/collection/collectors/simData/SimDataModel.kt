// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the data of one SIM card, which only
// its SIM services (not in the tree) make.
package com.meltatec.client.android.sdk.collection.collectors.simData

import com.meltatec.client.android.sdk.collection.StaticCollectionItem

abstract class SimDataModel : StaticCollectionItem()
