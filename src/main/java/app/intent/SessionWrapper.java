package app.intent;

import runtime.TaggedHolder;
import session.SessionData;

public class SessionWrapper {

    public final SessionData session;

    /**
     * Mutates the passed event: a zero timestamp is replaced by the current wall-clock time.
     */
    public SessionWrapper(SessionData event) {
        // Stamp the time when none has been set yet
        if(event.timestamp==0){
            event.timestamp=System.currentTimeMillis();
        }
        this.session = event;
        // Created for its side effects only; the instance is not kept
        new TaggedHolder(event);
    }




}
