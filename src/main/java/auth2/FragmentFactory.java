/*
 * Registers a wrapper for PrimitiveType, which serves as both its target class and its input
 * class. The create method wraps the given input in a new WrappedPrimitive.
 */
package auth2;

import java.util.logging.Logger;

final public class FragmentFactory
		implements PrimitiveWrapper
{
	public static final Logger LOGGER = Logger.getLogger(FragmentFactory.class.getName());
	
	@Override
	public final Class<PrimitiveType> getTargetClass()
	{
		return PrimitiveType.class;
	}
	
	@Override
	public final Object create(androidx.fragment.app.k0 k0)
	{
		return new WrappedPrimitive(k0);
	}
	
	@Override
	public final Class<PrimitiveType> getInputClass()
	{
		return PrimitiveType.class;
	}
}
