/*
 * Kotlin callback that replaces the contents of the view model's list s with the single id
 * captured at construction, so afterwards the list holds exactly one entry.
 */
package unnamed;

import com.soltetix.sms.text.app.feature.main.MainActivity;
import com.soltetix.sms.text.app.feature.main.MainViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {
    public final MainViewModel viewModel;
    public final long id;

    public ResetSelectionAction(MainViewModel mainViewModel, long j, MainActivity activity) {
        this.viewModel = mainViewModel;
        this.id = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainViewModel mainViewModel = this.viewModel;
        ArrayList arrayList = mainViewModel.s;
        long j = this.id;
        // Clearing before adding keeps the list at one element across repeated calls instead of
        // letting it grow. The existing list is changed in place rather than replaced, so any
        // holder of the same reference sees the new content.
        arrayList.clear();
        arrayList.add(Long.valueOf(j));
        return Unit.INSTANCE;
    }
}
