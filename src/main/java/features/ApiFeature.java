package features;

/** Play services' Feature (a named, versioned API feature) under the name the first commit uses. */
public class ApiFeature extends com.google.android.gms.common.Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
