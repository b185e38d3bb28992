@file:JvmName("FentetixSelectViewModels")
package fentetix.select

import fentetix.MicroVehicleOffer

/** The select sheet's view model under the names the sheet passes: a blank fleet type comes as null and asks for every fleet. */
fun FentetixSelectViewModel(fleet: String?, initialSelection: MicroVehicleOffer?): FentetixSelectViewModel =
    FentetixSelectViewModel(fleet ?: "", initialSelection)
