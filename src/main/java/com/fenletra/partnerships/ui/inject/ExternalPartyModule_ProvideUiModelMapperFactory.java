/*
 * Builds the mapper that turns SnapshotDetailDto values into ProductDetailDisplayItem values by
 * calling the module's provideUiModelMapper, which takes no dependencies. Nothing is cached, so
 * each get returns whatever the module method returns on that call.
 */
package com.fenletra.partnerships.ui.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper;
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem;
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto;

/**
 * Factory for ExternalPartyModule.provideUiModelMapper, as the generated component calls it.
 */
public final class ExternalPartyModule_ProvideUiModelMapperFactory implements Factory<UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem>> {
  private final ExternalPartyModule module;

  public ExternalPartyModule_ProvideUiModelMapperFactory(ExternalPartyModule module) {
    this.module = module;
  }

  @Override
  public UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem> get() {
    return provideUiModelMapper(module);
  }

  public static ExternalPartyModule_ProvideUiModelMapperFactory create(ExternalPartyModule module) {
    return new ExternalPartyModule_ProvideUiModelMapperFactory(module);
  }

  public static UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem> provideUiModelMapper(ExternalPartyModule instance) {
    // Throws rather than returning null when the module method returns null, so callers of get
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideUiModelMapper());
  }
}
