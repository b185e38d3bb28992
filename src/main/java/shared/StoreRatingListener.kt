package shared

/**
 * What a top rating asks the host activity for: the store review prompt, which every
 * BaseViewModelActivity offers as DismissListener.onDismiss.
 */
typealias StoreRatingListener = DismissListener
