/*
 * Supplies a Boolean for the GalleryViewModel key module through Dagger's Factory contract;
 * because get() answers TRUE on every call, the key it stands for always counts as present.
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
public final class GalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Returns the shared Boolean.TRUE constant, so repeated calls allocate nothing and all return
    // the same object.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
