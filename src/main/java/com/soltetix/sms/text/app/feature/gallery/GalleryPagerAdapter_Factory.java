/*
 * Implements Dagger's Factory contract for GalleryPagerAdapter, so the dependency graph obtains
 * the pager adapter through get() instead of constructing it directly.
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
public final class GalleryPagerAdapter_Factory implements Factory<GalleryPagerAdapter> {
  @Override
  public final GalleryPagerAdapter get() {
    throw null;
  }
}
