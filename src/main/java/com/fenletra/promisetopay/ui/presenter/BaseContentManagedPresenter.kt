package com.fenletra.promisetopay.ui.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.promisetopay.business.model.contracts.ContentManagedManager
import com.fenletra.promisetopay.data.model.ManagerResponse
import com.fenletra.promisetopay.ui.view.contracts.BaseContentManagedView

/**
 * Base presenter for managing content
 *
 * @param V The MvpView for the presenter.
 * @param T The type of content returned from the [ContentManagedManager].
 * @param K The type of content to show in the [MvpView].
 *
 * @property manager The [ContentManagedManager] used for getting required data from the content.
 */
abstract class BaseContentManagedPresenter<V : BaseContentManagedView<K>, T : Any, K : Any>(
	private val manager: ContentManagedManager<T>
) : BaseMvpPresenter<V>() {
    /**
	 * Content from the manager that has not been mapped.
	 */
	var content: T? = null

	/**
	 * Mapper to convert from manager to view content.
	 */
	abstract val mapper: (T) -> K

	open fun initialize() {
		subscribe(
			manager.getContent(),
			{ it: ManagerResponse<T> ->
				if (it.content != null) {
					// The view gets the mapped content before the raw content is stored. A mapper
					// that reads content still sees the previous value, which is null the first
					// time.
					view.setContent(mapper(it.content!!))
					content = it.content
				} else {
					// A response without content counts as a failure and passes on the response
					// message.
					view.onContentFailed(failureMessage = it.message)
				}
			},
			{
				// Stream errors also fail the page. A null error message becomes an empty string.
				view.onContentFailed(failureMessage = it.message ?: "")
			}
		)
	}
}
