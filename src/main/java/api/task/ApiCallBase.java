package api.task;

/** An API call whose result is delivered through a task rather than a pending result. */
public abstract class ApiCallBase extends ApiCall {
    public ApiCallBase(int event) {
        super(event);
    }
}
