/*
 * The base for key format handlers. Subclasses supply serialize, deserialize and validate, and
 * getOptions defaults to an empty map.
 */
package auth2;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import keymanagement.KeyFormatHandler;

abstract public class KeyManagerBase implements KeyFormatHandler {
	// Holds either a lock or the key class, depending on the constructor used.
	public final Object guard;

	/**
	 * Only this constructor creates the lock that lock2 and unlock2 cast guard to.
	 */
	public KeyManagerBase()
	{
		this.guard = new ReentrantReadWriteLock();
	}
	
	public KeyManagerBase(Class clazz)
	{
		this.guard = (Class<?>) clazz;
	}
	
	/**
	 * This works only on instances built with the no-argument constructor, and each call must be
	 * paired with unlock2.
	 */
	public void lock2() {
		((ReadWriteLock) this.guard).writeLock().lock();
	}
	
	public void unlock2() {
		((ReadWriteLock) this.guard).writeLock().unlock();
	}
	
	public abstract Object serialize(ProtoMessage key);
	
	public abstract ProtoMessage deserialize(ByteString bytes);

	public abstract void validate(ProtoMessage key);

	public Map getOptions() {
	    return Collections.emptyMap();
	}
}
