/*
 * Declares the activity-scoped Hilt entry point through which a GalleryActivity is handed to the
 * component for member injection.
 */
package com.soltetix.sms.text.app.feature.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GalleryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GalleryActivity_GeneratedInjector {
  /**
   * Called by Hilt_GalleryActivity.injectMembers at most once per activity.
   */
  void injectGallery(GalleryActivity gallery);
}
