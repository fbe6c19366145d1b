/*
 * ComponentFactory that forwards the stored argument and the container to one static Component
 * method picked by index. Index 0 goes to c, 1 to e, 2 to d, 3 to b, and any other value to a.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentCreator implements ComponentFactory {
    public final int index;
    public final Object argument;

    public ComponentCreator(Object argument, int index) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        switch (this.index) {
            // Listed first, yet only indexes outside 0 to 3 reach this label.
            default: {
                return Component.a(this.argument, componentContainer);
            }
            case 3: {
                return Component.b(this.argument, componentContainer);
            }
            case 2: {
                return Component.d(this.argument, componentContainer);
            }
            case 1: {
                return Component.e(this.argument, componentContainer);
            }
            case 0: {
                return Component.c(this.argument, componentContainer);
            }
        }
    }
}
