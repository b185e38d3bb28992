package mvvm

/** The screens' base view model (lm.DriverListViewModel) under the name the order details import. */
typealias DriverListViewModel = lm.DriverListViewModel
