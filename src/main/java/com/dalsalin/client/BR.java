package com.dalsalin.client;

/**
 * Ids of the bindable properties. The bindings compare against _all, the id a change of the whole
 * object is reported with; the other ids appear in them as numbers.
 */
public class BR {
    public static final int _all = 0;
}
