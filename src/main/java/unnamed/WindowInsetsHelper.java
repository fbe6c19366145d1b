/*
 * Static wrappers for taking direct control of an insets animation, writing a
 * NetworkRegistrationInfo to a Parcel, and casting to the insets control listener type.
 */
package unnamed;

import android.os.CancellationSignal;
import android.os.Parcel;
import android.telephony.NetworkRegistrationInfo;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {

  public static void startInsetsAnimation(
      WindowInsetsController windowInsetsController,
      int types,
      CancellationSignal cancellationSignal,
      WindowInsetsAnimationControlListener listener) {
    // With no fixed duration and no interpolator, the app sets progress itself through the
    // controller handed to the listener.
    windowInsetsController.controlWindowInsetsAnimation(
        types,
        /* durationMillis= */ -1L,
        /* interpolator= */ null,
        cancellationSignal,
        listener);
  }

  public static void writeRegistrationInfo(NetworkRegistrationInfo info, Parcel dest) {
    info.writeToParcel(dest, 1);
  }

  public static WindowInsetsAnimationControlListener asInsetsAnimationListener(Object obj) {
    // Throws ClassCastException if obj does not implement the listener; null passes through
    // unchanged.
    return (WindowInsetsAnimationControlListener) obj;
  }
}
