/*
 * Handles the SMS verification-code step of login. It builds a CodeViewModel from a JSON
 * request-code response passed as a navigation argument. When the view is created, it starts the
 * resend timer and registers an SMS Retriever receiver, and x0 cancels and unregisters both, so
 * the two calls pair. A code read from an SMS is handed to the view model and validated, and on
 * success the host activity is told whether the user still lacks a full name.
 */
package com.dalsalin.client.ui.login.code

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.analytics.EventTracker
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import com.dalsalin.client.R
import app.ui.RequestCode
import databinding.DeliveryCodeScreenBinding
import fragment.BaseFragment
import app.login.code.CodeInputFragmentArgs
import login.CodeInputFragmentListener
import app.login.code.CodeViewModel
import app.registration.RequestCodeResponse
import viewmodel.DriverListViewModel

class CodeInputFragment : BaseFragment()
{
	companion object
	{
		const val NO_REQUEST_CODE = 0

		fun CodeInputFragment.viewModelOf() =
			viewModel as CodeViewModel
	}

	private val args by navArgs<CodeInputFragmentArgs>()

	private val smsReceiver = object : BroadcastReceiver()
	{
		override fun onReceive(context: Context, intent: Intent)
		{
			val extras = intent.extras
			val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
			// Statuses other than SUCCESS are ignored, so the user must type the code.
			when (status.statusCode)
			{
				CommonStatusCodes.SUCCESS ->
				{
					// Get SMS message contents
					val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)

					if (message != null)
					{
						// The verification code is the first run of six digits in the message
						viewModelOf().code.l( Regex("\\d{6}").find(message)?.value )
						EventTracker.INSTANCE.trackEvent(EventTracker.EventName.OnboardingAutomaticCodeAction)
						viewModelOf().validateCode()
					}
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

		viewModelOf().resendTimer.start()

		// Only broadcasts from holders of SEND_PERMISSION reach the receiver, and a null handler
		// runs onReceive on the main thread.
		activity?.registerReceiver(
			smsReceiver,
			filter,
			SmsRetriever.SEND_PERMISSION,
			null
		)
	}

	override val layoutId = R.layout.login__code_screen

	/**
	 * Gson parses the argument once, on first access, so createViewModel always returns the same
	 * instance.
	 */
	private val codeViewModel by lazy {
		val response = Gson().fromJson( args.codeResponse, RequestCodeResponse::class.java)

		CodeViewModel( response )
	}

	override fun createViewModel(): DriverListViewModel
	{
		return codeViewModel
	}

	override val onViewModelReady: () -> Unit = {
		(binding as DeliveryCodeScreenBinding?)?.setViewModel(viewModelOf())
	}

	override fun observeData()
	{
		viewModelOf().errorEvent.observe(viewLifecycleOwner) {
			showErrorMessage(it)
		}

		viewModelOf().successEvent.observe(viewLifecycleOwner) {
			(activity as? CodeInputFragmentListener)?.onStateChanged(!(viewModelOf().currentUser.value?.hasFullName() ?: true))
		}

		viewModelOf().userInput.observe(viewLifecycleOwner) {
			// Any new input clears the error that is shown.
			hideErrorMessage()
		}
	}

	override fun onActivityResult( requestCode : Int , resultCode : Int , data : Intent? )
	{
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == RequestCode.VALIDATE_PHONE_NUMBER.intValue)
		{
			(activity as? CodeInputFragmentListener)?.onStateChanged(!(viewModelOf().currentUser.value?.hasFullName() ?: true))
		}
	}

	// Stops the resend countdown and the SMS listener
	override fun x0()
	{
		super.x0()

		viewModelOf().resendTimer.cancel()

		activity?.unregisterReceiver(smsReceiver)
	}
}
