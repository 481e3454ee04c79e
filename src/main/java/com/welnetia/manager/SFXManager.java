/*
 * Loads the looping background music and the sound effects once, in the singleton's constructor.
 * It keeps sound and music mute flags that gate playback and are written back to GameData. The
 * constructor reads the engine, activity and context from ResourcesManager, so prepareManager must
 * have run before this class is first used. The static methods reach the flags through
 * getInstance, while the sound and music objects sit in static fields.
 */
package com.welnetia.manager;

import com.welnetia.base.GameData;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.util.debug.Debug;

public class SFXManager {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------
	private static final SFXManager INSTANCE = new SFXManager();
	
	/**
	 * Both start muted and are replaced in the constructor from the GameData switches, where true
	 * means on.
	 */
	public boolean mSoundsMuted = true;
	public boolean mMusicMuted = true;
	       
	private static Sound mClick;
	private static Sound mThiefAttack;
	private static Sound mPoliceAttack;
	private static Sound mThiefDamaged;
	private static Sound mPoliceDamaged;
	private static Sound GameWin;
	private static Music mMusic;
	
	public SFXManager()
	{
		MusicFactory.setAssetBasePath("sfx/");
        
        try {
	    	// If creation throws, mMusic stays null and every music method below throws
	    	// NullPointerException.
	    	mMusic = MusicFactory.createMusicFromAsset(ResourcesManager.getInstance().engine.getMusicManager(), ResourcesManager.getInstance().activity, "music.mp3");
	    	mMusic.setLooping(true);
		} catch (final IOException e) {
			Debug.e(e);
		}
        
        SoundManager soundManager = ResourcesManager.getInstance().engine.getSoundManager();
        
        SoundFactory.setAssetBasePath("sfx/");
        
		// One try covers all sounds, so a failing file leaves it and every sound after it null.
		try {
			mClick = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "click.ogg");
			mPoliceAttack = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "policeattack.ogg");
			mThiefAttack = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "thiefattack.ogg");
			mPoliceDamaged = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "bomb1.ogg");
			mThiefDamaged = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "bomb.ogg");
			GameWin = SoundFactory.createSoundFromAsset(soundManager, ResourcesManager.getInstance().activity, "win.ogg");
		} 
		catch (final IOException e) {
			Debug.e(e);
		}
        // GameData is initialised before its switches are read.
        GameData.getInstance().init(ResourcesManager.getInstance().context);
		if(GameData.getInstance().getmMusicSwitch() == true)
			mMusicMuted = false;
		else
			mMusicMuted = true;
		if (GameData.getInstance().getmSoundSwitch() == true)
			mSoundsMuted = false;
		else
			mSoundsMuted = true;
	       
	}       
	       
	/**
	 * Adjusts only the click sound; playSound sets each sound's volume on every play anyway.
	 */
	private static void setVolumeForAllSounds(float pVolume) {
		mClick.setVolume(pVolume);
	}       
	       
	public static boolean isSoundMuted() {
		return SFXManager.getInstance().mSoundsMuted;
	}       
	       
	public static void setSoundMuted(boolean pMuted) {
		SFXManager.getInstance().mSoundsMuted = pMuted;
		setVolumeForAllSounds((SFXManager.getInstance().mSoundsMuted ? 0 : 1));
		// Stored inverted: muting writes false to the sound switch.
		GameData.getInstance().setmSoundSwitch(!pMuted);
	}       
	       
	/**
	 * Returns the new state, e.g. unmuted becomes muted and returns true.
	 */
	public static boolean toggleSoundMuted() {
		SFXManager.getInstance().mSoundsMuted = !SFXManager.getInstance().mSoundsMuted;
		setVolumeForAllSounds((SFXManager.getInstance().mSoundsMuted ? 0 : 1));
		GameData.getInstance().setmSoundSwitch(!SFXManager.getInstance().mSoundsMuted);
		return SFXManager.getInstance().mSoundsMuted;
	}       
	       
	public static boolean isMusicMuted() {
		return SFXManager.getInstance().mMusicMuted;
	}       
	       
	public static void setMusicMuted(boolean pMuted) {
		SFXManager.getInstance().mMusicMuted = pMuted;
		// Muting pauses the track; unmuting calls play.
		if(SFXManager.getInstance().mMusicMuted){
			mMusic.pause();
		}else{
			mMusic.play();
		}
		GameData.getInstance().setmMusicSwitch(!pMuted);
	}       
	       
	public static boolean toggleMusicMuted() {
		SFXManager.getInstance().mMusicMuted = !SFXManager.getInstance().mMusicMuted;
		if(SFXManager.getInstance().mMusicMuted){
			mMusic.pause();
		}else{
			mMusic.play();
		}
		GameData.getInstance().setmMusicSwitch(!SFXManager.getInstance().mMusicMuted);
		return SFXManager.getInstance().mMusicMuted;
	}       
	       
	public static void playMusic() {
		mMusic.play();
	}
	public static void pauseMusic() {
		mMusic.pause();
	}
	public static void resumeMusic() {
		// Does nothing while music is muted, so a muted track stays paused.
		if(!isMusicMuted()){
			mMusic.resume();
		}
	}
	public static float getMusicVolume(){
		return mMusic.getVolume();
	}
	public static void setMusicVolume(float pVolume){
		mMusic.setVolume(pVolume);
	}
	public static void playClick(float pRate, float pVolume){
		playSound(mClick, pRate, pVolume);
	}
	public static void playPoliceAttack(float pRate, float pVolume){
		playSound(mPoliceAttack, pRate, pVolume);
	}
	public static void playThiefAttack(float pRate, float pVolume){
		playSound(mThiefAttack, pRate, pVolume);
	}
	public static void playPoliceDamaged(float pRate, float pVolume){
		playSound(mPoliceDamaged, pRate, pVolume);
	}
	public static void playThiefDamaged(float pRate, float pVolume){
		playSound(mThiefDamaged, pRate, pVolume);
	}
	public static void playWin(float pRate, float pVolume){
		playSound(GameWin, pRate, pVolume);
	}
	/**
	 * Rate and volume are written onto the shared Sound object before each play and persist until
	 * the next call. The whole call is skipped while sounds are muted.
	 */
	private static void playSound(final Sound pSound, float pRate, float pVolume) {
		if(!isSoundMuted())
		{
			pSound.setRate(pRate);
			pSound.setVolume(pVolume);
			pSound.play();
		}
	}
	// ---------------------------------------------
	// GETTERS AND SETTERS
	// ---------------------------------------------
	public static SFXManager getInstance()
	{
		return INSTANCE;
	}
}
