/* Stand-in for AndEngine's IParticleModifier: changes particles as they age (particles are not simulated). */
package org.andengine.entity.particle.modifier;

public interface IParticleModifier<T> {
}
