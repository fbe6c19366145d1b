/*
 * Listener that calls injectMembers on its GalleryActivity when the activity's context becomes
 * available; the injected flag in Hilt_GalleryActivity turns later calls into no-ops.
 */
package com.soltetix.sms.text.app.feature.gallery;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_GalleryActivity$1 implements OnContextAvailableListener {
  /**
   * The activity to inject, fixed at construction.
   */
  public final GalleryActivity galleryActivity;

  public Hilt_GalleryActivity$1(GalleryActivity galleryActivity) {
    this.galleryActivity = galleryActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.galleryActivity.injectMembers();
  }
}
