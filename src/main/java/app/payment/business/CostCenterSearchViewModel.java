/*
 * Holds the cost center list for a search screen and narrows it as the user types: filterHandler
 * wraps a callback that, on each text change, writes either the full list or the matching entries
 * into filteredCostCenters. Both lists start empty, and the callback reads allCostCenters afresh
 * on every change. isFilterEnabled lets a caller skip one text change, because the callback sets
 * it back to true after every run. selectedCostCenter starts from the shared store's businessType
 * value, and searchQuery is derived from it.
 */
package app.payment.business;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.lifecycle.Transformations;

import app.booking.state.PaymentStore;
import app.ride.pickup.RideFieldMapper;
import app.ui.TextChangeWatcher;
import app.ui.fragment.BaseViewModel;
import kotlin.collections.EmptyList;
import expense.business.CostCenter;
import expense.business.PaymentMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import kotlin.Unit;
import text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CostCenterSearchViewModel extends BaseViewModel {
    
    public final MutableLiveData<List<CostCenter>> allCostCenters;
    
    public final MutableLiveData<List<CostCenter>> filteredCostCenters;
    
    public final LiveData<String> searchQuery;
    
    public final TextChangeWatcher filterHandler;
    
    public final MutableLiveData<CostCenter> selectedCostCenter;
    
    /**
     * When false, the next text change leaves filteredCostCenters untouched; the callback resets
     * it to true after every change, so false covers at most one change.
     */
    public boolean isFilterEnabled;
    
    public Function0<Unit> onFilterDone;
    /**
     * onFilterDone as the search screen's cancel button runs it, in the first commit's Function0
     * type: it does nothing while none is set.
     */
    public final no.a_2<co.q_2> onCancel = () -> {
        if (onFilterDone != null) {
            onFilterDone.invoke();
        }
        return null;
    };

    public CostCenterSearchViewModel() {
        super();
        List emptyList = EmptyList.INSTANCE;
        this.allCostCenters = new MutableLiveData<>(emptyList);
        // Cannot be null here because allCostCenters was just given the empty list; the fallback
        // still guarantees filteredCostCenters starts non-null.
        List<CostCenter> currentList = allCostCenters.getValue();
        if (currentList == null) {
            currentList = emptyList;
        }
        this.filteredCostCenters = new MutableLiveData<>(currentList);
        this.isFilterEnabled = true;
        // Starts with whatever cost center the shared PaymentStore already holds in businessType.
        this.selectedCostCenter = new MutableLiveData<CostCenter>(PaymentStore.instance.businessType.getValue());
        this.searchQuery = Transformations.a(selectedCostCenter, RideFieldMapper.LABEL_TEXT);
        final Function1<String, Unit> action = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter((Object) it, "it");
                if (isFilterEnabled) {
                    // One or more characters filters the list, and an empty query restores it. For
                    // example, typing "a" sets the matches, and deleting it sets allCostCenters
                    // again.
                    if (it.length() >= 1) {
                        MutableLiveData<List<CostCenter>> filteredCostCenters = CostCenterSearchViewModel.this.filteredCostCenters;
                        List<CostCenter> source = CostCenterSearchViewModel.this.allCostCenters.getValue();
                        ArrayList<CostCenter> matches = null;
                        // If allCostCenters holds null, matches stays null and filteredCostCenters
                        // is set to null.
                        if (source != null) {
                            matches = new ArrayList<>();
                            for (CostCenter costCenter : source) {
                                // The default cost center is looked up again for every item, from
                                // the store's current payment method. With no method or no
                                // business details it is null, and no item is exempt from
                                // matching.
                                PaymentMethod currentMethod = PaymentStore.instance.currentPaymentMethod.getValue();
                                PaymentMethod.BusinessDetails business;
                                CostCenter defaultCostCenter;
                                if (currentMethod != null && (business = currentMethod.getBusiness()) != null) {
                                    defaultCostCenter = business.getDefaultCostCenter();
                                } else {
                                    defaultCostCenter = null;
                                }
                                // the default cost center is always listed
                                boolean match = true;
                                if (!Intrinsics.areEqual((Object) costCenter, (Object) defaultCostCenter)) {
                                    Locale locale = Locale.ROOT;
                                    // Both sides are lowered with Locale.ROOT before StringsKt.i0
                                    // compares them, so letter case does not matter. The name is
                                    // tried first, and the description only if the name fails.
                                    String name = costCenter.getName().toLowerCase(locale);
                                    String query = it.toLowerCase(locale);
                                    if (!StringsKt.i0(name, query, false, 2)) {
                                        String description = costCenter.getDescription();
                                        // Once the name has failed, a null description means no
                                        // match and the item is dropped.
                                        match = description != null
                                                && StringsKt.i0(description.toLowerCase(locale), it.toLowerCase(locale), false, 2);
                                    }
                                }
                                if (match) {
                                    matches.add(costCenter);
                                }
                            }
                        }
                        filteredCostCenters.setValue(matches);
                    } else {
                        CostCenterSearchViewModel.this.filteredCostCenters.setValue(CostCenterSearchViewModel.this.allCostCenters.getValue());

                    }
                }
                // Runs even when filtering was skipped, so isFilterEnabled is true again before
                // the next change.
                CostCenterSearchViewModel.this.isFilterEnabled = true;
                return Unit.INSTANCE;
            }
        };
        this.filterHandler = new TextChangeWatcher(action);
    }
}
