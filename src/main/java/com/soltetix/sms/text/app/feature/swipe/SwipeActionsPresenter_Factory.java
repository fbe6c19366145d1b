/*
 * Dagger Factory whose declared product is SwipeActionsPresenter, carrying Dagger's ScopeMetadata,
 * DaggerGenerated and QualifierMetadata annotations on the class.
 */
package com.soltetix.sms.text.app.feature.swipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SwipeActionsPresenter_Factory implements Factory<SwipeActionsPresenter> {
   @Override
   public final SwipeActionsPresenter get() {
      throw null;
   }
}
