package app.tasks;

import app.booking3.Booking;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * R8's merged LiveData mappers that capture the view model and a value: id picks the branch. Only
 * the ids whose callers are built so far have a case.
 */
public final class TransformFunction extends Lambda implements Function1 {

    public final Object owner;
    public final Object captured;
    public final int id;

    public TransformFunction(Object owner, Object captured, int id) {
        super(1);
        this.owner = owner;
        this.captured = captured;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 9: {
                // A hail booking's cancellation row: shown when a fee applies, that is for a late
                // cancellation by the passenger or a late no-show. A missing booking shows none.
                Booking booking = (Booking) captured;
                return booking != null && (booking.isLateCancellation() || booking.isLateNoShow());
            }
            default:
                throw new IllegalStateException("No mapper with id " + id);
        }
    }
}
