/*
 * Static one-line wrappers around newer platform setters for precomputed text parameters, job
 * scheduling, static layouts and view accessibility.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public abstract class PlatformApiHelper2 {

    public static PrecomputedText.Params.Builder newPrecomputedParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        // Asks the job scheduler not to delay this job while the app is in the foreground.
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void enableLineSpacingFallbacks(StaticLayout.Builder builder, boolean fallback) {
        // Passing true makes line height allow for taller fallback fonts, which avoids clipped
        // glyphs for scripts the main font lacks.
        builder.setUseLineSpacingFromFallbacks(fallback);
    }

    public static void markAccessibilityHeading(View view) {
        // Accessibility services such as TalkBack can then treat the view as a heading and let
        // users jump between headings.
        view.setAccessibilityHeading(true);
    }
}
