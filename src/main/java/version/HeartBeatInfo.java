package version;

import com.google.firebase.platforminfo.UserAgentPublisher;

/** What publishes the user agent of the registered libraries: Firebase's UserAgentPublisher. */
public interface HeartBeatInfo extends UserAgentPublisher {
}
