package oe;

/** Firebase's UserAgentPublisher under the name the first commit uses. */
public interface g_2 extends com.google.firebase.platforminfo.UserAgentPublisher {
}
