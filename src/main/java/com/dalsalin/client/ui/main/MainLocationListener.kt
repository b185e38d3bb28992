package com.dalsalin.client.ui.main

/** A main-screen host that is told when the map camera went idle over a chosen place. */
interface MainLocationListener {
    fun onCameraIdle()
}
