package api.request;

/** Body of a new anonymous session's token call: no fields, the device is named by its headers. */
public final class AnonymousRequest extends BaseRequest {
}
