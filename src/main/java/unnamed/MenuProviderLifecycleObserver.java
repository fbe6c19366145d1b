/*
 * Ties a MenuProvider to a lifecycle: when the owner is destroyed, the observer asks the
 * MenuHostHelper to handle that provider through its c method.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuProviderLifecycleObserver implements LifecycleEventObserver
{

    public final MenuHostHelper helper;
    public final MenuProvider provider;

    public MenuProviderLifecycleObserver(MenuHostHelper menuhosthelper, MenuProvider menuprovider)
    {
        helper = menuhosthelper;
        provider = menuprovider;
    }

    /**
     * Receives each lifecycle event; only ON_DESTROY has an effect.
     */
    public final void d(LifecycleOwner lifecycleowner, Lifecycle.Event event)
    {
        if(event == Lifecycle.Event.ON_DESTROY)
        {
            helper.c(provider);
            return;
        } else
        {
            // For other events this only dereferences helper, so a null helper throws
            // NullPointerException on any event.
            helper.getClass();
            return;
        }
    }
}
