package app.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.booking.state.PaymentDefaults
import app.geocode.ReverseGeocodingProvider
import com.dalsalin.client.R
import com.dalsalin.client.providers.location.LocationProvider

/**
 * Splash content: the logo, plus update and exit buttons while the startup settings report an
 * outdated app. It also ends the startup chain: the location outcome from the activity marks the
 * location source, loaded settings start the reverse geocoding of the position, and once every
 * source in refreshSources is met the activity decides where to go (SplashRouter.showError), once.
 */
@Composable
fun SplashScreen(viewModel: SplashViewModel) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val settings by viewModel.userState.collectAsState()
    val updateState = remember { mutableStateOf(LoadState.Pending) }
    val routed = remember { mutableStateOf(false) }

    DisposableEffect(owner, viewModel) {
        // Location on, location settings refused or permission refused: startup goes on with the
        // position the provider holds (a fix, the stored one or its fallback).
        val locationKnown = Observer<Any?> { value ->
            if (value is StartupState.Data || value == true) {
                if (viewModel.loadState.value == null) viewModel.loadState.value = PaymentDefaults.defaultPaymentMethod.value
                viewModel.refreshSources.markMet(LocationProvider.instance)
            }
        }
        val allMet = Observer<Boolean> { met ->
            if (met == true && !routed.value) {
                routed.value = true
                (context as? SplashRouter)?.showError()
            }
        }
        viewModel.state.observe(owner, locationKnown)
        viewModel.navigateHome.observe(owner, locationKnown)
        viewModel.navigateLogin.observe(owner, locationKnown)
        viewModel.refreshSources.observe(owner, allMet)
        onDispose {
            viewModel.state.removeObserver(locationKnown)
            viewModel.navigateHome.removeObservers(owner)
            viewModel.navigateLogin.removeObservers(owner)
            viewModel.refreshSources.removeObserver(allMet)
        }
    }

    val versionCheck = settings?.versionCheck
    LaunchedEffect(settings) {
        if (settings != null && versionCheck?.isUpToDate != false) {
            val position = viewModel.loadState.value ?: PaymentDefaults.defaultPaymentMethod.value
            ReverseGeocodingProvider.makeRequest(position, 100, viewModel.viewModelScope, ConfigRefreshLambda(viewModel))
        }
    }
    // An accepted but outdated version may go on once the flexible update has started or failed.
    LaunchedEffect(updateState.value) {
        if (versionCheck != null && versionCheck.isVersionAccepted && updateState.value != LoadState.Pending) {
            ResetStateAction(viewModel).invoke()
        }
    }

    Box(Modifier.fillMaxSize().background(colorResource(R.color.colorPrimary))) {
        IntroComposables.layoutContent.invoke(currentComposer, 0)
        if (versionCheck != null && !versionCheck.isUpToDate) {
            Column(
                Modifier.align(Alignment.BottomCenter).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Button(onClick = AppUpdateCheckAction(context, !versionCheck.isVersionAccepted, updateState)) {
                    IntroComposables.updateNowButton.invoke(this, currentComposer, 0)
                }
                Button(onClick = FinishActivityAction(context)) {
                    IntroComposables.exitAppButton.invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
