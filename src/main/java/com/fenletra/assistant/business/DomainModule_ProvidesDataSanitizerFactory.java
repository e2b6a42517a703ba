package com.fenletra.assistant.business;

import com.fenletra.assistant.business.sanitize.DataSanitizer;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DomainModule_ProvidesDataSanitizerFactory implements Factory<DataSanitizer> {
  private final DomainModule module;

  private DomainModule_ProvidesDataSanitizerFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public DataSanitizer get() {
    return providesDataSanitizer(module);
  }

  public static DomainModule_ProvidesDataSanitizerFactory create(DomainModule module) {
    return new DomainModule_ProvidesDataSanitizerFactory(module);
  }

  public static DataSanitizer providesDataSanitizer(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataSanitizer());
  }
}
