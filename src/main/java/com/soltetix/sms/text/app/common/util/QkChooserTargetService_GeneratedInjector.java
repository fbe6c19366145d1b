package com.soltetix.sms.text.app.common.util;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast from the component returned by a() to inject QkChooserTargetService's members.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface QkChooserTargetService_GeneratedInjector {
  void injectQkChooserTargetService(QkChooserTargetService qkChooserTargetService);
}
