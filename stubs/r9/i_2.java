// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served): its
// Polyline under the first commit's obfuscated name r9.i_2, which the map layer's interface only
// names as a type.
package r9;

public class i_2 {
}
