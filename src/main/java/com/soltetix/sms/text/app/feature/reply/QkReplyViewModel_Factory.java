/*
 * Dagger Factory type whose product is QkReplyViewModel, carrying Dagger's scope and qualifier
 * metadata annotations.
 */
package com.soltetix.sms.text.app.feature.reply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QkReplyViewModel_Factory implements Factory<QkReplyViewModel> {

    @Override
    public final QkReplyViewModel get() {
        throw null;
    }
}
