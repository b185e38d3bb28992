package fentetix.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.fragment.BaseViewModelActivity

// The members the select sheet's observers call under their short names: getValue (d) and
// setValue (l) of the sheet's LiveData, and the host's alert (its error dialog with a cancel button).

fun <T> LiveData<T>.d(): T? = value

fun <T> MutableLiveData<T>.l(value: T?) {
    this.value = value
}

fun BaseViewModelActivity<*, *>.alert(message: String? = null, onConfirm: () -> Unit) =
    showErrorDialog(false, message, true) { onConfirm() }
