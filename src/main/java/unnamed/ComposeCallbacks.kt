/*
 * Routes Android callbacks back into a ComposeActivity: activity results, completion of a
 * last-known-location task, and window insets. The kind set at construction is read only by
 * onActivityResult, where it picks whether the result is pushed into one of the activity's
 * subjects or leads to a location request. The location task either appends a known location to
 * the activity or asks the fused provider for one fresh fix, delivered to the activity's
 * mLocationCallback. System bar insets are split between the given view and the activity's
 * toolbar.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.soltetix.sms.text.app.feature.compose.ComposeActivity

class ComposeCallbacks (
        val activity: ComposeActivity,
        val kind: Int
): ActivityResultCallback<ActivityResult>, OnCompleteListener<Location>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Kind 0 ignores the result's content; only whether location is enabled at this point
            // decides if a location is requested.
            0 -> if (activity.isLocationEnabled()) {
                activity.requestLocation()
            }
            1 -> {
                // Both permission checks must pass before a location is requested; failing either
                // does nothing.
                if (activity.permissionManager.hasLocation1()) {
                    if (activity.permissionManager.hasLocation2()) {
                        activity.requestLocation()
                    }
                }
            }
            2 -> {
                result.data?.data?.also { uri ->
                    activity.documentResultSubject.onNext(uri)
                }
            }
            // A missing extra, or one that is not a HashMap, still emits an empty map, so
            // subscribers get a value either way.
            3 -> {
                (result.data?.getSerializableExtra("chips") as? HashMap<String, String>)
                        ?.also { chips -> activity.chipsSubject.onNext(chips) }
                        ?: run { activity.chipsSubject.onNext(hashMapOf()) }
            }
            4 -> {
                // Kind 4 does not read the result's data at all; the uri comes from the activity's
                // cameraDestination, and a null there emits nothing.
                activity.cameraDestination?.also { uri ->
                    activity.attachmentResultSubject.onNext(uri)
                }
            }
            else -> {
                // Each clipData item's uri is emitted in order and null uris are skipped. Only
                // when data or clipData is null does the single data uri below get emitted; a
                // clipData with zero items yields an empty list, so the fallback does not run and
                // nothing is emitted.
                result.data
                        ?.let { result.data!!.clipData }
                        ?.let { (0 until it.itemCount) }
                        ?.map { index -> result.data!!.clipData?.getItemAt(index)?.uri }
                        ?.mapNotNull { it }
                        ?.also { uris -> uris.forEach { uri -> activity.attachmentResultSubject.onNext(uri) } } ?:
                run {
                    result.data?.data?.also { uri -> activity.attachmentResultSubject.onNext(uri) }
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        insets.getInsets(WindowInsetsCompat.Type.systemBars()).apply {
            v.setPadding(this.left, 0, this.right, this.bottom)
            // The top inset goes to the toolbar rather than the view, e.g. a 24 px status bar
            // gives the toolbar 24 px top padding and the view 0.
            activity.binding.toolbar.setPadding(0, this.top, 0, 0)
        }

        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    @SuppressLint("MissingPermission")
    override fun onComplete(task: Task<Location>) {
        // A failed task is handled the same as a missing cached location.
        val lastLocation = if (task.isSuccessful) task.result else null
        if (lastLocation == null) {
            // No cached location: ask for a single fresh update
            val mLocationRequest = LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 1
                fastestInterval = 1
                // One update is asked for, after which the request ends; the 1 ms intervals ask
                // for it as soon as possible.
                numUpdates = 1
            }
            LocationServices.getFusedLocationProviderClient(activity).apply {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // The update is posted to the calling thread's looper; on a thread without
                    // one, no request is made.
                    Looper.myLooper()?.let { looper ->
                        this.requestLocationUpdates(mLocationRequest, activity.mLocationCallback, looper)
                    }
                }
            }
        } else {
            activity.appendLocation(lastLocation)
        }
    }
}
