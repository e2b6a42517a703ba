/*
 * Builds DocCentralViewModel instances for Dagger from four providers: the documents model, the
 * content provider, the content mapper and the saved state handle. The constructor and create()
 * only store the providers. get() resolves all four and passes them to newInstance(), which calls
 * the view model constructor.
 */
package com.fenletra.managecreditcard.doccentral.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.managecreditcard.doccentral.business.DocumentsModel;
import com.fenletra.managecreditcard.doccentral.ui.DocCentralContentMapper;
import com.fenletra.managecreditcard.doccentral.ui.DocCentralContentProvider;

public final class DocCentralViewModel_Factory implements Factory<DocCentralViewModel> {
  private final Provider<DocumentsModel> documentsModelProvider;

  private final Provider<DocCentralContentProvider> documentsContentProvider;

  private final Provider<DocCentralContentMapper> docCentralContentMapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public DocCentralViewModel_Factory(Provider<DocumentsModel> documentsModelProvider,
      Provider<DocCentralContentProvider> documentsContentProvider,
      Provider<DocCentralContentMapper> docCentralContentMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.documentsModelProvider = documentsModelProvider;
    this.documentsContentProvider = documentsContentProvider;
    this.docCentralContentMapperProvider = docCentralContentMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DocCentralViewModel get() {
    // Calls every provider's get() on each call and builds a new view model, so whether the
    // dependencies are shared between view models depends on how those providers are scoped. The
    // argument order must match the constructor's parameter order.
    return newInstance(documentsModelProvider.get(), documentsContentProvider.get(), docCentralContentMapperProvider.get(), savedStateHandleProvider.get());
  }

  public static DocCentralViewModel_Factory create(
      Provider<DocumentsModel> documentsModelProvider,
      Provider<DocCentralContentProvider> documentsContentProvider,
      Provider<DocCentralContentMapper> docCentralContentMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DocCentralViewModel_Factory(documentsModelProvider, documentsContentProvider, docCentralContentMapperProvider, savedStateHandleProvider);
  }

  /**
   * Calls the constructor directly with arguments that are already resolved, so callers can build
   * the view model without any providers.
   */
  public static DocCentralViewModel newInstance(DocumentsModel documentsModel,
      DocCentralContentProvider documentsContentProvider,
      DocCentralContentMapper docCentralContentMapper, SavedStateHandle savedStateHandle) {
    return new DocCentralViewModel(documentsModel, documentsContentProvider, docCentralContentMapper, savedStateHandle);
  }
}
