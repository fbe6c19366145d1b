/*
 * Static helpers that create or configure Android ad-services request builders for measurement
 * deletion, topics and custom audiences, plus a JobScheduler limited to one namespace. Each
 * DeletionRequest helper returns the builder it was given, so calls can be chained after
 * newDeletionRequestBuilder. They set fixed values: 0 for match behaviour and deletion mode, and
 * null for the origin and domain URI lists.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.CustomAudienceManager;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobScheduler;
import android.content.Context;

public abstract class RequestBuilders {

    /**
     * The android.adservices types used here exist only on newer platform levels. Callers must
     * check the SDK level before calling any of these helpers, or the classes cannot be loaded.
     */
    public static DeletionRequest.Builder withMatchBehavior(DeletionRequest.Builder deletionRequest) {
        return deletionRequest.setMatchBehavior(0);
    }

    /**
     * The builder is constructed and then discarded, so the only effect is the construction
     * itself.
     */
    public static void newJoinAudienceRequestBuilder() {
        new JoinCustomAudienceRequest.Builder();
    }

    public static DeletionRequest.Builder withDomainUris(DeletionRequest.Builder deletionRequest) {
        return deletionRequest.setDomainUris(null);
    }

    public static DeletionRequest.Builder withOriginUris(DeletionRequest.Builder deletionRequest) {
        return deletionRequest.setOriginUris(null);
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }


    /**
     * Returns the custom audience manager tied to the given context.
     */
    public static CustomAudienceManager getCustomAudienceManager(Context context) {
        return CustomAudienceManager.get(context);
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static DeletionRequest.Builder withDeletionMode(DeletionRequest.Builder deletionRequest) {
        return deletionRequest.setDeletionMode(0);
    }

    public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        // The topics request carries this fixed ads SDK name string.
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static JobScheduler withWorkNamespace(JobScheduler jobScheduler) {
        // forNamespace returns a scheduler view that sees only jobs in the
        // androidx.work.systemjobscheduler namespace.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void newLeaveAudienceRequestBuilder() {
        new LeaveCustomAudienceRequest.Builder();
    }

}
