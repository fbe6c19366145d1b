/*
 * Implements Dagger's MembersInjector contract for GalleryActivity, the type Dagger calls to set
 * the injectable members of an activity that already exists.
 */
package com.soltetix.sms.text.app.feature.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  @Override
  public void injectMembers(GalleryActivity instance) {
  }
}
