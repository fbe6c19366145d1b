package com.soltetix.sms.text.app.feature.gallery;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Triggers injection once the activity has a context. Repeat calls are absorbed by the injected
 * flag.
 */
class Hilt_GalleryActivity$1 implements OnContextAvailableListener {
  public final GalleryActivity galleryActivity;

  public Hilt_GalleryActivity$1(GalleryActivity galleryActivity) {
    this.galleryActivity = galleryActivity;
  }

  @Override
  public final void a(ComponentActivity activity) {
    this.galleryActivity.injectMembers();
  }
}
