package component;

import com.google.android.gms.tasks.Task;

import app.camera.MultiplexCallback;

import model.Component;

/**
 * Component provider interface.
 */
public interface ComponentProvider {

  /**
   * Registers a callback.
   *
   * @param callback the callback to register.
   */
  void register(MultiplexCallback callback);

  /**
   * Retrieves the components.
   *
   * @param forceRefresh whether to force a refresh.
   * @return a task that yields a {@link Component}.
   */
  Task<Component> getComponents(boolean forceRefresh);

}
