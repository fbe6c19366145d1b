/*
 * Returns the LTE entries of a SignalStrength by filtering getCellSignalStrengths to
 * CellSignalStrengthLte, an API available from Android 10 (API 29).
 */
package unnamed;

import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;

import java.util.List;

public abstract class CellSignalUtils {
    public static List getCellLteSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }
}
