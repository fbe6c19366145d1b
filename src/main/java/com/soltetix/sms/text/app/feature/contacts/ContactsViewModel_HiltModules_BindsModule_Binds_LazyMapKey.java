/*
 * Holds one compile-time int constant, LAZY_MAP_KEY, associated with the ContactsViewModel binds
 * module; the class has no behaviour.
 */
package com.soltetix.sms.text.app.feature.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;
}
