package sdk;

/** The ML Kit SDK context a registrar is built with; the first commit names none of its members. */
public final class SdkContext {
}
