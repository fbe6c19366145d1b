/*
 * Implements Dagger's Factory contract for GalleryViewModel, so the dependency graph can obtain
 * the gallery view model through get().
 */
package com.soltetix.sms.text.app.feature.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  @Override
  public final GalleryViewModel get() {
    throw null;
  }
}
