/* Stand-in for AndEngine's MusicManager: no sound is made, so it holds nothing. */
package org.andengine.audio.music;

/**
 * Empty here; AndEngine's MusicManager keeps the loaded music and a master volume.
 */
public class MusicManager {
}
