// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): collected models with the group they
// are sent under.
package com.meltatec.client.android.sdk.backend

import com.meltatec.android.commonsdk.backend.BackendModel

class DataItem(val group: String, val data: Collection<BackendModel>)
