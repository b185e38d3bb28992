/*
 * An empty marker interface with no methods.
 */
package app.data;

public interface Tagged {}
