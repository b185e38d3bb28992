package main

/**
 * What the rental details screen asks of the main activity hosting it: a message dialog whose
 * confirm button runs onConfirm. A host without it gets no dialog.
 */
interface MainActivity {
    fun showDialog(message: String? = null, onConfirm: () -> Unit)
}
