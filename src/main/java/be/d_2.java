package be;

/** Firebase's HeartBeatInfo under the name the first commit uses. */
public interface d_2 extends com.google.firebase.heartbeatinfo.HeartBeatInfo {
}
