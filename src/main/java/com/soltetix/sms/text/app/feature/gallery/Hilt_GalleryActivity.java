package com.soltetix.sms.text.app.feature.gallery;

import com.soltetix.sms.text.app.common.base.BaseActivity;

/**
 * Base class that runs Hilt injection for GalleryActivity.
 */
public abstract class Hilt_GalleryActivity extends BaseActivity {
  public boolean injected = false;

  // Injects this activity through its generated component, only once.
  @Override
  public final void injectMembers() {
    // The flag is set before injecting, so a second or reentrant call does nothing.
    if (!injected) {
      injected = true;
      ((GalleryActivity_GeneratedInjector) generatedComponent()).injectGallery((GalleryActivity) this);
    }
  }
}
