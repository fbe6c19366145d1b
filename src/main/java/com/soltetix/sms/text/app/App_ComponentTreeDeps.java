/*
 * Marks the root of the dependency-injection component tree for the App application.
 */
package com.soltetix.sms.text.app;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class App_ComponentTreeDeps {
}
