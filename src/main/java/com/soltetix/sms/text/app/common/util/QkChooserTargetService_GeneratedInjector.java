package com.soltetix.sms.text.app.common.util;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point cast from the component returned by generatedComponent() to inject QkChooserTargetService's members.
 */
@OriginatingElement(topLevelClass = QkChooserTargetService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface QkChooserTargetService_GeneratedInjector {
  void injectQkChooserTargetService(QkChooserTargetService qkChooserTargetService);
}
