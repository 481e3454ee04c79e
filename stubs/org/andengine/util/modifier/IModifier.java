/* Stand-in for AndEngine's IModifier: changes an item over a span of time. */
package org.andengine.util.modifier;

public interface IModifier<T> {
	public boolean isFinished();

	public void reset();

	/** Returns the seconds of pSecondsElapsed that were used; the rest is left for what follows. */
	public float onUpdate(final float pSecondsElapsed, final T pItem);

	public static interface IModifierListener<T> {
		public void onModifierStarted(final IModifier<T> pModifier, final T pItem);

		public void onModifierFinished(final IModifier<T> pModifier, final T pItem);
	}
}
