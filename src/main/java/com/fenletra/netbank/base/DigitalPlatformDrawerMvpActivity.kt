package com.fenletra.netbank.base

/**
 * MVP activity base of the digital platform screens; its users need only the app's MVP activity
 * members.
 */
abstract class DigitalPlatformDrawerMvpActivity<V : BaseMvpView, P : BaseMvpPresenter<V>> : AppBaseMvpActivity<V, P>()
