/*
 * Shows a camera preview, takes a photo and hands photos to the view model for upload. The camera
 * starts through showMessage once camera permission is granted, either right away in onViewCreated
 * or later through onRequestPermissionsResult. Observers on the view model show or hide the
 * progress dialog, restart the camera on lens or flash changes once it is ready, and capture a
 * picture into the view model's photo on the shutter's request. The camera controller is built on
 * first use and released in onDestroyView.
 */
package com.dalsalin.client.ui.main.fentetix.options.ending

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.databinding.EndingBinding
import app.ui.AlertDialogHelper
import app.ui.CameraController
import app.ui.CameraPermission
import app.ui.MessageView
import app.ui.ProgressDialogHelper
import app.ui.RequestCode
import app.ui.activity.BaseActivity
import app.ui.fragment.LayoutFragment as BaseFragment
import com.dalsalin.client.R

class FentetixEndingFragment : BaseFragment(), MessageView {

	override val layoutId: Int = R.layout.main__fentetix_parking_screen
	override val viewModel: FentetixEndingFragmentViewModel = FentetixEndingFragmentViewModel()
	/**
	 * The binding cast is nullable, so with no binding the safe call does nothing.
	 */
	override val onCaptureComplete: () -> Unit = { (binding as EndingBinding?)?.setViewModel(viewModel) }
	/**
	 * Built on first access and cached, so it needs the view's preview and lifecycle to exist
	 * already; after onDestroyView clears the cache, the next access builds a fresh one.
	 */
	val cameraHelper: CameraController
		get() = cameraHelperInstance ?: CameraController(
				requireContext(),
				(binding as EndingBinding?)?.previewView,
				viewLifecycleOwner
		).also { cameraHelperInstance = it }

	private var cameraHelperInstance: CameraController? = null

	companion object {
		const val NO_REQUEST_CODE = 0
	}



	override fun onRequestPermissionsResult(
			requestCode: Int,
			permissions: Array<out String>,
			grantResults: IntArray
	) {
		// Each permission is matched with the grant result at the same index; only a granted
		// CAMERA starts anything, since showError does nothing.
		for (i in permissions.indices) {
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
				showMessage(permissions[i])
			} else {
				showError(permissions[i])
			}
		}
	}



	override fun observeViewModel() {
		viewModel.savingState.observe(viewLifecycleOwner) {
			// savingState is the same object as the view model's isLoading, so savePhoto's true
			// and false show and hide this dialog.
			if (it) ProgressDialogHelper.showDialog(requireContext()).show()
			else ProgressDialogHelper.hideDialog()
		}
		viewModel.messageEvents.observe(viewLifecycleOwner) {
			if (it) AlertDialogHelper.showDestinationReached(requireActivity())
		}

		viewModel.cameraFacing.observe(viewLifecycleOwner) {
			// isCameraReady starts false, so lens changes restart the camera only after permission
			// has started it once.
			if (viewModel.isCameraReady.value == true) {
				cameraHelper.startCamera()
			}
		}

		// The shutter's request: the picture taken shows as the photo to confirm or retake.
		viewModel.takePhoto.observe(viewLifecycleOwner) {
			if (it) cameraHelper.takePicture { photo -> viewModel.photo.value = photo }
		}

		viewModel.flashMode.observe(viewLifecycleOwner) {
			if (viewModel.isCameraReady.value == true) {
				cameraHelper.startCamera()
			}
		}
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		if (CameraPermission.isGranted(requireActivity())) {
			showMessage(Manifest.permission.CAMERA)
		} else {
			CameraPermission.requestUngranted(requireActivity() as BaseActivity, null, this)
		}
	}

	override fun showMessage(permission: String) {
		if (permission == Manifest.permission.CAMERA) {
			cameraHelper.startCamera()
			// Ready shows the camera controls; posted, so the lens and flash observers' first
			// delivery does not start the camera again.
			viewModel.isCameraReady.postValue(true)
		}
	}

	override fun showError(permission: String) {
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a successful IMAGE_CAPTURE result is used; its "data" extra is uploaded as a
		// bitmap.
		if (requestCode == RequestCode.IMAGE_CAPTURE.intValue && resultCode == RESULT_OK) {
			val bitmap = data?.extras?.get("data") as Bitmap
			viewModel.savePhoto(bitmap)
		}
	}


	override fun onDestroyView() {
		super.onDestroyView()
		// Shuts the controller's executor and drops it, so the next view gets a controller bound
		// to its own preview and lifecycle.
		cameraHelperInstance?.cameraExecutor?.shutdown()
		cameraHelperInstance = null
	}
}
