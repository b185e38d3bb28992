/*
 * Runs one of five unrelated jobs chosen by a flag, each using four untyped values captured at
 * construction. Flag 3 merges a decoded, filtered event into a shared aggregate; 0 runs an image
 * analyzer and completes a future; 1 runs a Predictor task on JSON features and acts on the
 * result; 2 hands an event to a transport backend and schedules it; any other flag delegates to
 * MqttConnAckSingle.e. The constructor's argument order must match the casts of the chosen branch,
 * or run fails with ClassCastException.
 */
package app.tasks

import app.aggregate.ImplicitAggregate
import app.callback.TaskCallback
import app.crash.CrashGuard
import app.decoding.EventDecoder
import app.errors.ImageAnalysisException
import app.filtering.EventFilter
import app.futures.FutureAdapter
import app.model.Predictor
import app.prediction.FeatureBuilder
import com.facebook.appevents.ml.ModelManager
import app.prediction.PredictionHistory
import com.google.android.datatransport.runtime.TransportRuntime
import app.sdk.Sdk
import app.transport.EventInternal
import app.transport.TransportContext
import app.util.SystemInfo
import com.hivemq.client.internal.mqtt.MqttClientConfig
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckFlow
import com.hivemq.client.internal.mqtt.handler.connect.MqttConnAckSingle
import com.hivemq.client.internal.mqtt.lifecycle.MqttClientReconnector
import com.hivemq.client.internal.shaded.io.netty.channel.EventLoop
import java.util.Locale
import java.util.Objects
import java.util.logging.Logger
import org.json.JSONObject

class TaskRunnable : Runnable {
    /**
     * Values 0 to 3 have their own branches; every other value takes the MQTT branch.
     */
    @JvmField
    val flag: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(x: Any?, y: Any?, z: Any?, zz: Any?, flag: Int) {
        first = x
        second = y
        third = z
        fourth = zz
        this.flag = flag
    }

    override fun run() {
        // The flag selects which of the captured tasks this runnable performs.
        when (flag) {
            3 -> {
                val x = this.first as EventDecoder
                val y = this.second as ByteArray
                val z = this.third as EventFilter
                // A one-element array, so the new aggregate returned by merge can replace the old
                // one in slot 0.
                val zz = this.fourth as Array<ImplicitAggregate>
                val event = x.decode(y)
                if (!event.isValid) return
                if (!z.accept(event)) return
                // The read, merge and write of slot 0 are locked on the decoder, so concurrent
                // runnables sharing this decoder and array do not lose each other's merges.
                synchronized(x) { zz[0] = zz[0].merge(event.key, event) }
            }
            0 -> {
                val x = this.first!! as AnalysisExecutorHolder
                val y = this.second!! as ImageProxy
                val z = this.third!! as AnalysisUseCase.Analyzer
                val zz = this.fourth!! as FutureAdapter.TaskSource
                // When detached, the future fails and the analyzer never sees the image.
                if (!x.attached) {
                    zz.setException(ImageAnalysisException("ImageAnalysis is detached"))
                    return
                }
                z.analyze(
                    ImageAnalysisRequest(
                        y,
                        null,
                        PaymentErrorAction(
                            y.imageInfo.tagBundle,
                            y.imageInfo.timestamp,
                            x.targetRotation
                        )
                    )
                )
                // Reached only after analyze returns; if analyze throws, the exception leaves run
                // and the future stays incomplete.
                zz.setResult(null)
            }
            1 -> {
                val x = this.first!! as JSONObject
                val y = this.second as String
                val z = this.third as ModelManager
                val zz = this.fourth as String
                if (CrashGuard.isObjectCrashing(ModelManager::class.java)) return
                try {
                    val locale = SystemInfo.getLocale(Sdk.getApplicationContext())
                    // A null locale throws NullPointerException, which the Exception catch
                    // swallows, ending the task silently.
                    val localeStr = locale!!.lowercase(Locale.getDefault())
                    val dense = FeatureBuilder.extract(x, localeStr)
                    val input = FeatureBuilder.buildInput(y, z.appId, localeStr)
                    if (dense == null) return
                    val prediction = Predictor.predict(Predictor.Task.MTML_APP_EVENT_PREDICTION, arrayOf(dense), arrayOf(input))
                    if (prediction == null) return
                    val predictedButtonId = prediction[0]
                    // The prediction is saved under zz before the "other" check, so even "other"
                    // is recorded.
                    PredictionHistory.save(zz, predictedButtonId)
                    if (predictedButtonId == "other") return
                    ModelManager.handle(predictedButtonId, y, dense)
                } catch (e: Exception) {
                } catch (t: Throwable) {
                    // Plain exceptions are ignored above; only other throwables, such as errors,
                    // reach CrashGuard.
                    CrashGuard.handleThrowable(t, ModelManager::class.java)
                }
            }
            2 -> {
                val x = this.first!! as TransportRuntime
                val y = this.second!! as TransportContext
                val z = this.third!! as TaskCallback
                val zz = this.fourth!! as EventInternal
                val logger: Logger = TransportRuntime.logger
                Objects.requireNonNull(x)
                try {
                    val backend = x.backends[y.backendName]
                    if (backend == null) {
                        val log = String.format(
                            "Transport backend '%s' is not registered",
                            y.backendName
                        )
                        logger.warning(log)
                        z.onComplete(IllegalArgumentException(log))
                    } else {
                        val processedEvent = backend.decorate(zz)
                        // The decorated event is only queued on the runtime's executor here; the
                        // callback below therefore reports successful scheduling, not delivery.
                        x.executor.execute(
                            androidx.camera.view.i_2(
                                x,
                                y,
                                processedEvent,
                                1
                            )
                        )
                        z.onComplete(null)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, decorating or queueing is logged and handed
                    // to the callback instead of escaping run.
                    logger.warning("Error scheduling event " + e.message)
                    z.onComplete(e)
                }
            }
            else -> MqttConnAckSingle.e(
                this.first!! as MqttClientReconnector,
                this.second!! as MqttClientConfig,
                this.third!! as MqttConnAckFlow,
                this.fourth!! as EventLoop
            )
        }
    }
}
