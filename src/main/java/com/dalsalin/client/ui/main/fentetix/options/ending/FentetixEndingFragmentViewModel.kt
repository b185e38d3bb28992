/*
 * Holds the camera settings, photo and loading state that the ending fragment observes, and
 * uploads a parking photo. savePhoto sets loading, then on the IO dispatcher compresses the bitmap
 * to JPEG, Base64-encodes it, adds the JSON of PaymentDefaults.locations and sends both with
 * PaymentStore's card number. Back on the main thread it clears loading and then either calls
 * FlowController.determineState or toasts the error message.
 */
package com.dalsalin.client.ui.main.fentetix.options.ending

import android.graphics.Bitmap
import android.util.Base64
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.booking.state.PaymentDefaults
import app.booking.state.PaymentStore
import app.flow.FlowController
import app.ui.BooleanLiveData
import app.ui.CameraController
import app.ui.fragment.BaseViewModel
import api.UmobilityApi
import api.request.FentetixParkingPhotoRequest
import com.google.gson.Gson
import com.dalsalin.client.App
import com.dalsalin.client.R
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FentetixEndingFragmentViewModel : BaseViewModel() {

	/**
	 * The API client is created on the first read of value, which happens inside savePhoto's IO
	 * coroutine.
	 */
	val apiService: Lazy<UmobilityApi> = lazy {
		ApiClient.instance.create(UmobilityApi::class.java)
	}

	val	savingState = BooleanLiveData()
	/**
	 * Same instance as savingState, not a copy, so writes here reach savingState's observers.
	 */
	@JvmField val isLoading = savingState
	val messageEvents = BooleanLiveData()


	/**
	 * null means no photo has been taken yet.
	 */
	@JvmField val photo = MutableLiveData<Bitmap?>().apply { value = null }
	@JvmField val flashMode = MutableLiveData(CameraController.FlashMode.AUTO)
	@JvmField val cameraFacing = MutableLiveData(CameraController.LensFacing.BACK)
	@JvmField val isCameraReady = MutableLiveData(false)
	/** The shutter button's request to take a photo, raised while no photo is shown. */
	@JvmField val takePhoto = BooleanLiveData()


	/**
	 * Any flash mode other than ON, AUTO or OFF falls back to the off icon.
	 */
	@JvmField val flashIcon: LiveData<Int> = flashMode.map {
		when (it) {
			CameraController.FlashMode.ON -> R.drawable.camera_flash_icon_on
			CameraController.FlashMode.AUTO -> R.drawable.camera_flash_icon_auto
			CameraController.FlashMode.OFF -> R.drawable.camera_flash_icon_off
			else -> R.drawable.camera_flash_icon_off
		}
	}

	/** savePhoto under the name the confirm button calls: uploads the photo shown. */
	fun confirmPhoto(bitmap: Bitmap) = savePhoto(bitmap)

	fun savePhoto(bitmap: Bitmap) {
		isLoading.value = true
		viewModelScope.launch(Dispatchers.IO) {
			val byteArrayOutputStream = ByteArrayOutputStream()
			// JPEG quality is 50 on a 0 to 100 scale; NO_WRAP keeps the Base64 text free of line
			// breaks.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
			val base64Bitmap =
					Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)

			val gson = Gson()
			// Locations are read and serialized when the upload runs, not when savePhoto is
			// called.
			val locationString = gson.toJson(PaymentDefaults.locations.value)

			val request = FentetixParkingPhotoRequest(base64Bitmap, locationString)

			try {
				apiService.value.uploadParkingPhoto(request.toMap(), PaymentStore.cardNumber.value)

				// UI updates run in a separate coroutine on the main thread
				viewModelScope.launch(Dispatchers.Main) {
					isLoading.value = false
					FlowController.determineState()
				}
			} catch (e: Exception) {
				e.printStackTrace()
				// LiveData values may only be set on the main thread, hence the switch; loading is
				// cleared on failure too, so the progress dialog always closes.
				viewModelScope.launch(Dispatchers.Main) {
					isLoading.value = false
					Toast.makeText(App.instance, e.message, Toast.LENGTH_LONG).show()
				}
			}
		}
	}
}
