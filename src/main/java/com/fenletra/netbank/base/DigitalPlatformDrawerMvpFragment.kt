package com.fenletra.netbank.base

/**
 * MVP fragment base of the digital platform screens; its users need only the app's MVP fragment
 * members.
 */
abstract class DigitalPlatformDrawerMvpFragment<V : BaseMvpView, P : BaseMvpPresenter<V>> : AppBaseMvpFragment<V, P>()
