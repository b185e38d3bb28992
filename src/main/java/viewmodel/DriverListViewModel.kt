package viewmodel

/** The screens' view model base, lm.DriverListViewModel, under the name the fragments import. */
typealias DriverListViewModel = lm.DriverListViewModel
