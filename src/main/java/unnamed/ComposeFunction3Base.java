/*
 * Abstract base declaring Kotlin's three-argument Function3 without adding members; subclasses
 * supply invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class ComposeFunction3Base implements Function3
{
}
