// Stand-in for the Calldorado SDK: the events of its ads-debug screen, under the shortened names
// the code calls. Each carries the value the screen changed; CyB, th_ and inm carry none. The
// nested sGR_2 is named as the project's code names it.
package com.calldorado.ui.debug_dialog_items.adsdebug;

public abstract class sGR {
    private sGR() {
    }

    public static final class CyB extends sGR {
        public static final CyB a = new CyB();

        private CyB() {
        }
    }

    public static final class th_ extends sGR {
        public static final th_ a = new th_();

        private th_() {
        }
    }

    public static final class inm extends sGR {
        public static final inm a = new inm();

        private inm() {
        }
    }

    public static final class bkD extends sGR {
        private final boolean value;

        public bkD(boolean value) {
            this.value = value;
        }
    }

    public static final class cUu extends sGR {
        private final boolean value;

        public cUu(boolean value) {
            this.value = value;
        }
    }

    public static final class Ge_ extends sGR {
        private final boolean value;

        public Ge_(boolean value) {
            this.value = value;
        }
    }

    public static final class Ghu extends sGR {
        private final String value;

        public Ghu(String value) {
            this.value = value;
        }
    }

    public static final class gYK extends sGR {
        private final boolean value;

        public gYK(boolean value) {
            this.value = value;
        }
    }

    public static final class jf1 extends sGR {
        private final String value;

        public jf1(String value) {
            this.value = value;
        }
    }

    public static final class Lry extends sGR {
        private final String value;

        public Lry(String value) {
            this.value = value;
        }
    }

    public static final class Mcc extends sGR {
        private final boolean value;

        public Mcc(boolean value) {
            this.value = value;
        }
    }

    public static final class nZj extends sGR {
        private final String value;

        public nZj(String value) {
            this.value = value;
        }
    }

    public static final class QI_ extends sGR {
        private final com.calldorado.ui.debug_dialog_items.adsdebug.QI_ value;

        public QI_(com.calldorado.ui.debug_dialog_items.adsdebug.QI_ value) {
            this.value = value;
        }
    }

    public static final class Rls extends sGR {
        private final String value;

        public Rls(String value) {
            this.value = value;
        }
    }

    public static final class RWl extends sGR {
        private final com.calldorado.ui.debug_dialog_items.adsdebug.scD value;

        public RWl(com.calldorado.ui.debug_dialog_items.adsdebug.scD value) {
            this.value = value;
        }
    }

    public static final class S9P extends sGR {
        private final boolean value;

        public S9P(boolean value) {
            this.value = value;
        }
    }

    public static final class scD extends sGR {
        private final String value;

        public scD(String value) {
            this.value = value;
        }
    }

    public static final class sGR_2 extends sGR {
        private final String value;

        public sGR_2(String value) {
            this.value = value;
        }
    }

    public static final class vml extends sGR {
        private final com.calldorado.ui.debug_dialog_items.adsdebug.scD value;

        public vml(com.calldorado.ui.debug_dialog_items.adsdebug.scD value) {
            this.value = value;
        }
    }

    public static final class Xqk extends sGR {
        private final String value;

        public Xqk(String value) {
            this.value = value;
        }
    }

    public static final class ZiE extends sGR {
        private final String value;

        public ZiE(String value) {
            this.value = value;
        }
    }
}
