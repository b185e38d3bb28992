/*
 * Gives screens, through a view model, the string resource ids of the terms and privacy-policy
 * labels, in that order.
 */
package terms;

import app.ui.fragment.BaseViewModel;
import com.dalsalin.client.R;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LegalLinks extends BaseViewModel {
    public final List<Integer> legalLinks = CollectionsKt.listOf(new Integer[]{R.string.label_tnc, R.string.label_privacy_policy});
}
