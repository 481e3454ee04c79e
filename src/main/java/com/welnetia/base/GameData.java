/*
 * A lazily created singleton that holds sound and music switches, a sound flag, the current mode
 * and scores, backed by the private SharedPreferences file "GAME". init loads the stored values
 * once, and each setter updates the field and commits straight away.
 */
package com.welnetia.base;

import android.content.Context;
import android.content.SharedPreferences;

public class GameData {

	private static GameData INSTANCE;

	/**
	 * Synchronized so that two threads calling this at the same time cannot create two instances.
	 */
	public static synchronized GameData getInstance(){    
		if(INSTANCE == null)    {        
			INSTANCE = new GameData(); 
		}    
		return INSTANCE; 
	}
	
	/**
	 * editor is assigned only in init, so any setter or saveBestScore called before init throws a
	 * NullPointerException.
	 */
	public static SharedPreferences gamePreferences;
	public static SharedPreferences.Editor editor;
	public static final String MYPREFS = "GAME";
	private static final String SOUND_KEY = "soundKey";
	private static final String SOUND_SWITCH = "soundswitch";
	private static final String MUSIC_SWITCH = "musicswitch";
	private static final String CURRENTMODE = "currentmode";
	private static final String BESTSCORE = "bestscore";
	
	private boolean mSoundEnabled;
	public boolean isfulladshowed;
	private boolean mSoundSwitch = true;
	private boolean mMusicSwitch = true;
	
	public int score,bestscore;
	public int CurrentMode;

	public synchronized void init(final Context pContext) {
		// The guard is on the static preferences, so later init calls do nothing, even with a
		// different Context.
		if (gamePreferences == null) {
			gamePreferences = pContext.getSharedPreferences(MYPREFS, Context.MODE_PRIVATE);	        
			editor=gamePreferences.edit();
			// Every switch defaults to true and every number defaults to 0 when nothing is stored
			// yet.
			mSoundEnabled = gamePreferences.getBoolean(SOUND_KEY, true);
			mSoundSwitch = gamePreferences.getBoolean(SOUND_SWITCH, true);
			mMusicSwitch = gamePreferences.getBoolean(MUSIC_SWITCH, true);
			bestscore = gamePreferences.getInt(BESTSCORE, 0);
			CurrentMode = gamePreferences.getInt(CURRENTMODE, 0);
			// score is never persisted and starts at 0 after init.
			score = 0;
			isfulladshowed = false;
		}
	}

	public synchronized boolean isSoundMuted() {
		// Returns the value stored under SOUND_KEY, whatever the method name suggests.
		return mSoundEnabled;
	}
	
	public synchronized boolean getmSoundSwitch() {
		return mSoundSwitch;
	}

	public synchronized boolean getmMusicSwitch() {
		return mMusicSwitch;
	}
	
	public synchronized int getCurrentMode() {
		return CurrentMode;
	}
	
	public synchronized void setSoundMuted(final boolean pEnableSound) {
		mSoundEnabled = pEnableSound;
		editor.putBoolean(SOUND_KEY,mSoundEnabled);
		// commit writes synchronously and blocks the calling thread until the value is stored.
		editor.commit();
	}
	
	public synchronized void setmSoundSwitch(final boolean sound) {
		mSoundSwitch = sound;
		editor.putBoolean(SOUND_SWITCH,mSoundSwitch);
		editor.commit();
	}
	
	public synchronized void setmMusicSwitch(final boolean music) {
		mMusicSwitch = music;
		editor.putBoolean(MUSIC_SWITCH,mMusicSwitch);
		editor.commit();
	}
	
	public synchronized void setCurrentMode(final int pCmode) {
		CurrentMode = pCmode;
		editor.putInt(CURRENTMODE,CurrentMode);
		editor.commit();
	}
		
	public synchronized void saveBestScore() {
		// Saves whatever the public bestscore field holds, so callers must update it first; it
		// does not compare against score.
		editor.putInt(BESTSCORE,bestscore);
		editor.commit();
	}
}
