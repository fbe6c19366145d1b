/*
 * Dagger Factory type whose product is SearchAdapter, carrying Dagger's scope and qualifier
 * metadata annotations.
 */
package com.soltetix.sms.text.app.feature.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAdapter_Factory implements Factory<SearchAdapter> {

    @Override
    public final SearchAdapter get() {
        throw null;
    }
}
