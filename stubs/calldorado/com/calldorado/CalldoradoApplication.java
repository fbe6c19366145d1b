// Stand-in for the Calldorado SDK: the SDK's per-process object, reached through t(context). It
// holds only the fields and members the project calls, with default values.
package com.calldorado;

import android.content.Context;
import android.graphics.Color;

import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public final class CalldoradoApplication {
    private static CalldoradoApplication instance;

    /** The SDK's configuration. */
    public final Configs b;
    /** The host app's own after-call view, or null for none. */
    public CalldoradoCustomView g;
    /** Listener for the result of the US legislation dialog. */
    public Calldorado.USALegislationDialogResult q;

    private final Context context;
    private final ServiceState serviceState = new ServiceState();
    private final ColorScheme colorScheme = new ColorScheme();

    private CalldoradoApplication(Context context) {
        this.context = context;
        this.b = new Configs(context);
    }

    /** The one instance for the application that context belongs to. */
    public static synchronized CalldoradoApplication t(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new CalldoradoApplication(app);
        }
        return instance;
    }

    /** State of the SDK's foreground service. */
    public ServiceState j() {
        return serviceState;
    }

    /** The SDK's colours. */
    public ColorScheme l() {
        return colorScheme;
    }

    /** Screens on which the SDK shows ads. */
    public enum ScreenState {
        AFTERCALL_SCREEN
    }

    /**
     * State of the SDK's foreground service (the type's name is not visible to the callers; it is
     * named here). c counts the pending jobs: none here.
     */
    public static final class ServiceState {
        public int c;
    }

    /** The SDK's colours (the type's name is not visible to the callers; it is named here). */
    public static final class ColorScheme {
        /** Accent (border) colour: the default, black. */
        public int d() {
            return Color.BLACK;
        }

        /** Text colour: the default, black. */
        public int i() {
            return Color.BLACK;
        }

        /** Text colour of the host app's own colours: the default, black. */
        public int n() {
            return Color.BLACK;
        }

        /** Background colour (the flag is the SDK's): the default, white. */
        public int q(boolean flag) {
            return Color.WHITE;
        }
    }
}
