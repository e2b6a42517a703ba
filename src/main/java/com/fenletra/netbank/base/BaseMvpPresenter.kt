package com.fenletra.netbank.base

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import com.fenletra.helix.Helix
import com.fenletra.netbank.base.mosby.presenter.MvpNullObjectBasePresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.coroutines.CoroutineSupportNotImplemented
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

/**
 * Abstract Base presenter implementation. The view should extend from [BaseMvpView].
 * It holds a [CompositeDisposable] to manage [Disposable] objects.
 */
abstract class BaseMvpPresenter<V : BaseMvpView>(private val coroutineSupport: CoroutineSupport = CoroutineSupportNotImplemented) :
    MvpNullObjectBasePresenter<V>(), CoroutineSupport by coroutineSupport {

    /**
     * Every subscription made through this presenter is added here so that destroy disposes all of
     * them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscription that listens to a [Completable]
     *
     * @param completable the completable to listen to
     * @return the disposable result
     */
    protected fun subscribe(completable: Completable): Disposable {
        // Results are delivered on the main thread so callbacks can touch the view; with no error
        // handler, an error is left to RxJava's global error handling.
        val disposable = completable.observeOn(mainThread())
                .subscribe()
        compositeDisposable.add(disposable)
        return disposable
    }

    protected fun subscribeSilently(completable: Completable): Disposable {
        // Empty handlers swallow both success and error, and no observeOn is applied, so nothing
        // is delivered to the main thread.
        val disposable = completable.subscribe({}, {})
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Subscription that listens to a [Completable]
     *
     * @param completable the completable to listen to
     * @param action the action to perform on completion
     * @return the disposable result
     */
    protected fun subscribe(completable: Completable, action: Action): Disposable {
        val disposable = completable.observeOn(mainThread())
                .subscribe(action)
        compositeDisposable.add(disposable)
        return disposable
    }

    protected fun <T> subscribeSilently(single: Single<T>): Disposable {
        val disposable = single.subscribe({}, {})
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Subscription that listens to a [Completable]
     *
     * @param completable the completable to listen to
     * @param action the action to perform on completion
     * @param error the action to perform on error
     * @return the disposable result
     */
    protected fun subscribe(completable: Completable, action: Action, error: Consumer<Throwable>): Disposable {
        val disposable = completable.observeOn(mainThread())
                .subscribe(action, error)
        compositeDisposable.add(disposable)
        return disposable
    }

    @Suppress("SpreadOperator")
    protected fun subscribe(completable: Completable, action: () -> Unit, onError: (Throwable) -> Unit): Disposable {
        val disposable = completable.observeOn(mainThread())
                .subscribe({ action() }, { onError(it) })
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Subscription that listens to a [Flowable]
     *
     * @param flowable the flowable to listen to
     * @return the disposable result
     */
    protected fun <T> subscribeSilently(flowable: Flowable<T>): Disposable {
        val disposable = flowable.subscribe({}, {})
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Subscription that listens to a [Single].
     *
     * @param single the single to listen to
     */
    protected fun <T> subscribe(single: Single<T>): Disposable {
        val disposable = single.observeOn(mainThread())
                .subscribe()
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Subscription that listens to a [Single].
     *
     * @param single the single to listen to
     * @param consumer the block of code to run on success
     * @return the disposable result
     */
    protected fun <T> subscribe(single: Single<T>, consumer: Consumer<T>): Disposable {
        val disposable = single.observeOn(mainThread())
                .subscribe(consumer)
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Subscription that listens to a [Single].
     *
     * @param single the single to listen to
     * @param consumer the block of code to run on success
     * @param error the block of code to run on error
     */
    fun <T> subscribe(single: Single<T>, consumer: Consumer<T>, error: Consumer<Throwable>): Disposable {
        val disposable = single.observeOn(mainThread())
                .subscribe(consumer, error)
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Subscription that listens to a [Single].
     *
     * @param single the single to listen to
     * @param onSuccess the block of code to run on success
     * @param onError the block of code to run on error
     */
    @Suppress("SpreadOperator")
    protected fun <T> subscribe(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
        val disposable = single.observeOn(mainThread())
                .subscribe({ onSuccess(it) }, { onError(it) })
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Subscription that listens to a [Flowable]
     *
     * @param flowable the flowable to listen to
     * @param onNext Function executed when the next element is arrived
     * @param onError Function executed when on error
     * @param onCompleted Function executed when completed
     */
    protected fun <T> subscribe(
        flowable: Flowable<T>,
        onNext: Consumer<in T>,
        onError: Consumer<Throwable>,
        onCompleted: Action
    ): Disposable {
        val disposable = flowable.observeOn(mainThread())
            .subscribe(onNext, onError, onCompleted)
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Subscription that listens to a [Flowable]
     *
     * @param flowable the flowable to listen to
     * @param onSuccess Function executed when the next element is arrived
     * @param onError Function executed on error
     * @param onCompleted Function executed when completed
     */
    @Suppress("SpreadOperator")
    protected fun <T> subscribe(
        flowable: Flowable<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit,
        onCompleted: () -> Unit
    ): Disposable {
        val disposable = flowable.observeOn(mainThread())
                .subscribe({ onSuccess(it) }, { onError(it) }, { onCompleted() })
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Subscription that listens to a [Flowable]
     *
     * Automatically hides loading icon on completion
     *
     * @param flowable the flowable to listen to
     * @param onNext Function executed when the next element is arrived
     * @param onError Function executed when on error
     */
    fun <T> subscribe(
        flowable: Flowable<T>,
        onNext: Consumer<in T>,
        onError: Consumer<Throwable>
    ): Disposable {
        // Progress is hidden only on completion; an error does not hide it, so onError must hide
        // it itself if needed.
        return subscribe(
                flowable,
                onNext,
                onError,
                { view.hideProgressDialog() }
        )
    }

    /**
     * Subscription that listens to a [Flowable]
     *
     * @param flowable the flowable to listen to
     * @param onSuccess Function executed when the next element is arrived
     * @param onError Function executed on error
     * @return the disposable result
     */
    @Suppress("SpreadOperator")
    protected fun <T> subscribe(flowable: Flowable<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
        val disposable = flowable.observeOn(mainThread())
                .subscribe({ onSuccess(it) }, { onError(it) })
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Only a 500 or 451 with a response is checked. The error body is set as the raw response's
     * body so Helix can parse the outage from it.
     */
    private fun handleHelixOutage(httpException: HttpException): Boolean {
        val response = httpException.response()
        if ((httpException.code() == 500 || httpException.code() == 451) &&
                response != null) {
            val okResponse = response.raw().newBuilder().body(response.errorBody()).build()
            try {
                val outage = Helix.getOutage(okResponse)
                if (outage != null) {
                    view.showHelixOutage(outage)
                    return true
                }
            } catch (exception: IOException) {
                // Outage error response detected but there was no network, ignore it and display
                // the no network error.
                view.showNoNetworkError()
                return true
            }
        }
        // False tells the caller that no outage was shown and the next handler should be tried.
        return false
    }

    private fun handleHelixSecurityFault(httpException: HttpException): Boolean {
        val response = httpException.response()
        // A security fault is read only from the headers of a 401 response; other codes fall
        // through as not handled.
        if (httpException.code() == 401 && response != null) {
            val securityFault = Helix.getSecurityFault(response.headers())
            if (securityFault != null) {
                view.showHelixSecurityFault(securityFault)
                return true
            }
        }
        return false
    }

    /**
     * Outage handling goes first, so a response that is both an outage and a security fault shows
     * only the outage.
     */
    private fun handleHttpException(throwable: Throwable): Boolean =
            throwable is HttpException &&
                    (handleHelixOutage(throwable) ||
                        handleHelixSecurityFault(throwable))

    fun addDisposable(disposable: Disposable): Disposable {
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Dispose the [compositeDisposable] and cancel the coroutine scope if coroutine support was implemented
     */
    override fun destroy() {
        super.destroy()
        // The coroutine scope is cancelled only when real coroutine support was passed in; the
        // default delegate is skipped.
        if (coroutineSupport != CoroutineSupportNotImplemented) {
            cancelCoroutineScope()
        }

        // A disposed CompositeDisposable disposes anything added to it afterwards, so
        // subscriptions made after destroy are cancelled at once.
        compositeDisposable.dispose()
    }

    protected fun removeDisposable(disposable: Disposable) {
        compositeDisposable.remove(disposable)
    }

    /**
     * The IOException check runs first, so network failures show the no-network error before any
     * HTTP checks. False means the caller must handle the error.
     */
    fun handleException(throwable: Throwable): Boolean = handleIOException(throwable) || handleHttpException(throwable)

    fun handleIOException(throwable: Throwable): Boolean =
            if (throwable is IOException) {
                view.showNoNetworkError()
                true
            } else false
}
