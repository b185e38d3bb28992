/*
 * Supplies a new HiveMQ executor config builder, starting from library defaults. The static
 * initializer reads MqttClientExecutorConfig.DEFAULT_APPLICATION_SCHEDULER, which makes that
 * interface's constants initialize when this class loads.
 */
package mqtt.builders;

import io.reactivex.Scheduler;

import com.hivemq.client.internal.mqtt.MqttClientExecutorConfigImplBuilder;
import com.hivemq.client.internal.shaded.org.jetbrains.annotations.NotNull;
import com.hivemq.client.mqtt.MqttClientExecutorConfig;
import com.hivemq.client.mqtt.MqttClientExecutorConfigBuilder;

public final class ExecutorConfigs {
    @NotNull
    public static MqttClientExecutorConfigBuilder executorConfigBuilder() {
        // A new builder is created on each call, so callers never share settings.
        return new MqttClientExecutorConfigImplBuilder.Default();
    }

    static {
        // Reads the default application scheduler constant.
        Scheduler scheduler = MqttClientExecutorConfig.DEFAULT_APPLICATION_SCHEDULER;
    }


}
