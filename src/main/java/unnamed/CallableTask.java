/*
 * Callable whose kind picks one of two jobs on the stored source. Kind 0 treats the source as a
 * WorkManager IdGenerator and hands out the next job scheduler id bounded by maxId. Any other kind
 * treats it as a LottieAnimationView and builds a LottieResult for the int in maxId. The source is
 * cast on each call, so a mismatched type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final int maxId;
    public final Object source;

    public CallableTask(int maxId, int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        switch(this.kind) {
            case 0:
                IdGenerator generator = (IdGenerator)this.source;
                WorkDatabase database = generator.a;
                Long preference = database.b().b("next_job_scheduler_id");
                // A null stored value counts as 0, so the first call returns 0 and stores 1.
                int next = 0;
                if (preference != null) {
                    // Narrowing keeps only the low 32 bits, so an out-of-range stored value can
                    // turn negative and then take the reset branch.
                    next = (int) preference.longValue();
                }

                // Wraps around to 0 after Integer.MAX_VALUE
                int nextInt = 0;
                if (next == Integer.MAX_VALUE) {
                    nextInt = 0;
                } else {
                    nextInt = next + 1;
                }

                database.b().a(new Preference("next_job_scheduler_id", (long) nextInt));
                // Example with maxId 10: stored 5 returns 5 and leaves 6; stored 12 first writes
                // 13, then the else branch writes 1 and returns 0, so the next call returns 1.
                if (next >= 0 && next <= this.maxId) {
                    nextInt = next;
                } else {
                    generator.a.b().a(new Preference("next_job_scheduler_id", (long) 1));
                    nextInt = 0;
                }

                return nextInt;
            default:
                LottieAnimationView animationView = (LottieAnimationView)this.source;
                LottieResult result;
                // When the view's o flag is set, the third argument comes from
                // LottieCompositionFactory.h for the same int and context; otherwise null is
                // passed.
                if (animationView.o) {
                    Context context = animationView.getContext();
                    result = LottieCompositionFactory.e(context, this.maxId, LottieCompositionFactory.h(this.maxId, context));
                } else {
                    result = LottieCompositionFactory.e(animationView.getContext(), this.maxId, null);
                }
                return result;
        }
    }
}
