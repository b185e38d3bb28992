package app.ride.fleetselect

import app.api.ApiClient
import api.DeviceApi

/**
 * Provider for the [DeviceApi], used as the initializer of a lazy property.
 */
internal object MobilityServiceProvider : () -> DeviceApi {
    /**
     * Runs once, on first access of the lazy property, so each ViewModel builds a single
     * DeviceApi.
     */
    override fun invoke(): DeviceApi = ApiClient.instance.create(DeviceApi::class.java)
}
