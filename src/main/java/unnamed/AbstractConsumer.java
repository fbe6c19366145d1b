/*
 * Gives an empty abstract base for the raw Consumer type, leaving accept to subclasses.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class AbstractConsumer implements Consumer {
}
