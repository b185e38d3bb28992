/*
 * Holds the phone-entry screen's state as LiveData fields for the UI to observe and write. The
 * constructor loads the terms text from an asset on Dispatchers.IO into termsText, and
 * phoneWatcher copies typed text into phoneNumber. requestCode validates the dial code plus the
 * number through LoginProvider off the main thread, then updates loading, codeResponse and
 * codeSentEvent back on Dispatchers.Main.
 */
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
import com.mukesh.countrypicker.Country
import app.ui.fragment.BaseViewModel
import com.dalsalin.client.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhoneViewModel : BaseViewModel() {

    companion object {

        @JvmStatic
        fun ImageView.bindImageResource(resId: Int) {
            setImageResource(resId)
        }

    }

    @JvmField val termsText: MutableLiveData<Spanned> = MutableLiveData()
    @JvmField val phoneNumber = MutableLiveData("")
    @JvmField val codeResponse = MutableLiveData<RequestCodeResponse?>(null)
    /**
     * Starts false, and within this class it is only ever set to false, by phoneWatcher.
     */
    @JvmField val canRequest = MutableLiveData<Boolean>(false)
    @JvmField val codeSentEvent: BooleanLiveData = BooleanLiveData()
    @JvmField val confirmEvent: BooleanLiveData = BooleanLiveData()
    @JvmField val countryPickerEvent: BooleanLiveData = BooleanLiveData()
    @JvmField val selectedCountry: MutableLiveData<Country> = MutableLiveData()

    @JvmField val loading = MutableLiveData(false)
    @JvmField val consentVisible = MutableLiveData<Boolean>().apply {
        // the sandbox check runs, but the value always starts as false
        SettingsProvider.isSandbox()
        value = false
    }

    @JvmField val consentChecked = MutableLiveData<Boolean>()
    @JvmField val credentialId = MutableLiveData<String>()

    @JvmField val consentCheckedListener: CompoundButton.OnCheckedChangeListener = CheckedChangeListener(this)

    val analytics: PaymentActions = PaymentActions()

    /**
     * Text equal to the stored number is ignored, so repeated callbacks with the same text cause
     * no LiveData update.
     */
    @JvmField val phoneWatcher = TextChangeWatcher { text ->
        if (text == phoneNumber.value) {
            return@TextChangeWatcher
        }
        phoneNumber.value = text

        // A null canRequest stops here; only a true value, with a number longer than 6 characters,
        // is switched off.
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
        viewModelScope.launch(Dispatchers.IO, block = ReadStringFromAssetsCoroutine(termsAssetKey, asyncCallback, null) as suspend CoroutineScope.() -> Unit)

        // phoneNumber is created holding "", so this only keeps the value non-null at
        // construction.
        phoneNumber.value = phoneNumber.value ?: ""
    }

    fun requestCode() {
        // A null number returns before loading is set, so the loading flag is not left on.
        val phone = phoneNumber.value ?: return
        loading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // dial code followed by the number without a typed-in dial code
            val code = "${selectedCountry.value?.dialCode ?: ""}${removeCountryCode(selectedCountry.value?.dialCode ?: "", phone)}"
            val response = LoginProvider.validatePhoneNumber(code)
            // LiveData.value may only be set on the main thread, hence the switch back to Main.
            viewModelScope.launch(Dispatchers.Main) {
                loading.value = false
                if (response != null) {
                    codeResponse.value = response
                    analytics.dispatch(PhoneNumberAction(response.getPhoneNumber()))
                }
                // Set even when validatePhoneNumber returned null, so observers learn of
                // completion either way while codeResponse keeps its previous value.
                codeSentEvent.value = true
            }
        }
    }

    /**
     * Strips a typed-in dial code, e.g. cc "+44" and "+44123456789" give "123456789", which
     * requestCode turns back into "+44123456789". A number without the prefix passes through
     * unchanged.
     */
    fun removeCountryCode(cc: String, number: String): String {
        if (number.startsWith(cc)) {
            return number.replace(cc, "")
        }
        return number
    }

    fun isPhoneLongEnough(): Boolean {
        val phone = phoneNumber.value ?: return false
        // Counts every character, dial code included, so 7 characters pass and 6 do not.
        return phone.length > 6
    }

}
