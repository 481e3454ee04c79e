/* Stand-in for AndEngine's ScaleParticleInitializer (particles are not simulated). */
package org.andengine.entity.particle.initializer;

public class ScaleParticleInitializer<T> implements IParticleInitializer<T> {
	public ScaleParticleInitializer(final float pScale) {
	}
}
