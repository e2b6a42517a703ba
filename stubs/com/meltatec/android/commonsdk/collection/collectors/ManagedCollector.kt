// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): the collectors the SDK's collector
// service starts and stops itself.
package com.meltatec.android.commonsdk.collection.collectors

abstract class ManagedCollector : Collector()
