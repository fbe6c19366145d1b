/*
 * On click, takes the base time, replaces its hour and minute with the picker's values and emits
 * the result through the activity's scheduleSubject.
 */
package unnamed

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import com.soltetix.sms.text.app.feature.compose.ComposeActivity
import java.util.Calendar

class TimePickerClickListener(
    val picker: MaterialTimePicker,
    val calendar: Calendar,
    val time: Long?,
    val activity: ComposeActivity
) : android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        val hour = picker.getHour()
        val minute = picker.getMinute()
        val calendarTime = time!!
        calendar.timeInMillis = calendarTime
        // 11 and 12 are HOUR_OF_DAY and MINUTE; seconds and milliseconds stay as in the base time.
        calendar.set(11, hour)
        calendar.set(12, minute)
        activity.scheduleSubject.onNext(calendar.timeInMillis)
    }
}
