package auth2;

/** R8's constructor marker for the auth builders: passed as null to pick a synthetic constructor. */
public final class BaseModel {
    private BaseModel() {
    }
}
