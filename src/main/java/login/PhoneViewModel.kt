package login

import android.text.Spanned
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.state.PaymentActions
import app.booking.state.PhoneNumberAction
import app.camera.AppStrings
import app.payment.LoginProvider
import app.payment.SettingsProvider
import app.registration.RequestCodeResponse
import app.ui.BooleanLiveData
import app.ui.HtmlSpannedCallback
import app.ui.ReadStringFromAssetsCoroutine
import app.ui.ReadStringHandler
import app.ui.TextChangeWatcher
import app.ui.countrypicker.Country
import app.ui.fragment.BaseViewModel
import com.dalsalin.client.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhoneViewModel : BaseViewModel() {

    companion object {

        @JvmStatic
        fun ImageView.bindImageResource(resId: Int) {
            setImageResource(resId)
        }

    }

    val termsText: MutableLiveData<Spanned> = MutableLiveData()
    val phoneNumber = MutableLiveData("")
    val user = MutableLiveData<RequestCodeResponse?>(null)
    val canRequest = MutableLiveData<Boolean>(false)
    val codeSentEvent: BooleanLiveData = BooleanLiveData()
    val errorEvent: BooleanLiveData = BooleanLiveData()
    val toastEvent: BooleanLiveData = BooleanLiveData()
    val selectedCountry: MutableLiveData<Country> = MutableLiveData()

    val loading = MutableLiveData(false)
    val submitEnabled = MutableLiveData<Boolean>().apply {
        // the sandbox check runs, but the value always starts as false
        SettingsProvider.isSandbox()
        value = false
    }

    val checkedListener: CompoundButton.OnCheckedChangeListener = LoginCheckListener(this)

    val analytics: PaymentActions = PaymentActions()

    val phoneWatcher = TextChangeWatcher { text ->
        if (text == phoneNumber.value) {
            return@TextChangeWatcher
        }
        phoneNumber.value = text

        // With no canRequest value set, nothing further happens.
        val canRequestValue = canRequest.value ?: return@TextChangeWatcher
        if (!canRequestValue || !isPhoneLongEnough()) {
            return@TextChangeWatcher
        }

        canRequest.value = false
    }

    init {
        val termsAssetKey = AppStrings.getStringChecked(R.string.asset_tnc, "App.instance.getString(id)")
        val callback = HtmlSpannedCallback {
            this.termsText.value = it
        }
        val asyncCallback = ReadStringHandler(viewModelScope, callback)
        // The terms asset is read on the IO dispatcher, and the result is handed to the callback.
        viewModelScope.launch(Dispatchers.IO, block = ReadStringFromAssetsCoroutine(termsAssetKey, asyncCallback))

        phoneNumber.value = phoneNumber.value ?: ""
    }

    fun requestCode() {
        // A null number starts no request and shows no progress.
        val phone = phoneNumber.value ?: return
        progress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // dial code followed by the number without a typed-in dial code
            val code = "${selectedCountry.value?.dialCode}${removeCountryCode(selectedCountry.value?.dialCode ?: "", phone)}"
            val response = LoginProvider.validatePhoneNumber(code)
            // LiveData values are set by assignment, which must happen on the main thread.
            viewModelScope.launch(Dispatchers.Main) {
                progress.value = false
                if (response != null) {
                    user.value = response
                    analytics.dispatch(PhoneNumberAction(response.getPhoneNumber()))
                }
                // Fires even when the response is null.
                codeSentEvent.value = true
            }
        }
    }

    /**
     * Example: cc "+3" and number "+3123" give "123". replace drops every occurrence of cc, not
     * only the leading one.
     */
    fun removeCountryCode(cc: String, number: String): String {
        if (number.startsWith(cc)) {
            return number.replace(cc, "")
        }
        return number
    }

    fun isPhoneLongEnough(): Boolean {
        val phone = phoneNumber.value ?: return false
        // Requires at least 7 characters. A null number counts as too short.
        return phone.length > 6
    }

}
