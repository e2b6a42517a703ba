// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): where the app is, as its application
// events collector reports it.
package com.meltatec.client.android.sdk.collection.collectors.application

enum class ApplicationLocation { FOREGROUND, BACKGROUND }
