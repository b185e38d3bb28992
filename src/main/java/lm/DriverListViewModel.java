package lm;

import androidx.lifecycle.ViewModel;

/**
 * Base of every screen view model; the activity and fragment bases bind it to their layouts.
 */
public abstract class DriverListViewModel extends ViewModel {
}
