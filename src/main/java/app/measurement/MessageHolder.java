/*
 * Wraps a string so AppLogger.formatValue prints it unchanged even in reduced mode.
 */
package app.measurement;

public final class MessageHolder
{

    public final String message;

    public MessageHolder(String s)
    {
        message = s;
    }
}
