/*
 * Holds the texture regions and fonts the game draws with, in one shared instance whose public
 * fields callers read directly. prepareManager must run before any loader, since every loader
 * reads the engine or activity it stores. Each loader points the region factory at an asset folder
 * and creates regions inside atlases. It then packs each buildable atlas and uploads it; a
 * region's place on its texture is only set once its atlas is built. Splash, menu and in-game
 * assets load and unload as separate groups, so one group can be dropped while another stays on
 * the GPU.
 */
package com.welnetia.manager;

import android.content.Context;

import com.copvsthief.za.GameActivity;
import com.copvsthief.za.ShakeCamera;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {	
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	/**
	 * camera, vbom and context stay null until prepareManager fills them.
	 */
	public ShakeCamera camera;
	public VertexBufferObjectManager vbom;
	public Context context;
	// ---------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	// ---------------------------------------------
	//Cameradevice
	public static final int CAMERA_WIDTH = 800;
	/**
	 * Fixed camera size of 800 by 480, exposed as constants for callers; the loaders below never
	 * read it.
	 */
	public static final int CAMERA_HEIGHT = 480;

	//Cameradevice
	public float cameraScaleFactorX = 1;
	/**
	 * Both scale factors start at 1 and are public; no method in this class reads or changes them.
	 */
	public float cameraScaleFactorY = 1;
	//---------Fonts-------------------
	public Font font;

	
	
	
	
	//Splash
	private BitmapTextureAtlas splashTextureAtlas;
	/**
	 * Null until loadSplashScreen runs, and set back to null by unloadSplashScreen.
	 */
	public 	ITextureRegion splash_region;
	

	
	//-----------------------------/////////Far Menu////////-----------------------------------------
	//Menu background
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	/**
	 * Holds only the menu background; it is the one menu atlas that unloadMenuTextures and
	 * loadMenuTextures touch.
	 */
	public 	ITextureRegion menu_background_region;
	//GameLogo
	private BuildableBitmapTextureAtlas menuOtherAtlas;
	public 	ITextureRegion ShakeBKRegion;
	public 	ITextureRegion mSinglePlayButtonRegion;
	public 	ITextureRegion mPlayButtonRegion;
	public 	ITextureRegion mShareButtonRegion;
	/**
	 * Tiled 2 columns by 1 row, so it yields two frames, each half the image width.
	 */
	public  ITiledTextureRegion soundMenuRegion;
	public  ITextureRegion mExitButtonRegion;

	
	//-----------------------------/////////Middle GameBackground////////-----------------------------------------
	//GameBackground
	public BuildableBitmapTextureAtlas GameBackgroundTextureAtlas;
	public ITextureRegion mGameBackgroundRegion;
	//Moon
	public BuildableBitmapTextureAtlas MoonTextureAtlas;
	public ITextureRegion mMoonRegion;	
	
	//-----------------------------/////////Enemy////////-----------------------------------------
	//Middle
	public BuildableBitmapTextureAtlas EnemyTextureAtlas;
	public ITextureRegion mGameBackgroundMiddleRegion;
	//Far background
	public ITextureRegion BackFTextureRegion;
	
	
	//-----------------------------/////////GameMenu////////-----------------------------------------
	public BuildableBitmapTextureAtlas GameMenuTextureAtals;
    public ITextureRegion mExitMenu;
    public ITextureRegion mRestartMenu;
    //Blood
    public ITextureRegion PlayerOneBloodTexture;
    public ITextureRegion PlayerTwoBloodTexture;
    //MaskFace
    public ITextureRegion PlayerOneIconTexture;
    public ITextureRegion PlayerTwoIconTexture;
    //Blood Mask
    public ITextureRegion PlayerOneBloodMask;
    public ITextureRegion PlayerTwoBloodMask;
    //Vs
    public ITextureRegion VSTextureRegion;
    //WindTile
    public ITextureRegion WindPartTextureRegion;
    /**
     * Six frames laid side by side in hud/wind.png.
     */
    public ITiledTextureRegion WindTiledRegion;
    
	//-----------------------------/////////GameUsers////////-----------------------------------------
	public BuildableBitmapTextureAtlas GuyTextureAtals;
	/**
	 * Both player regions are cut into six frames in one row.
	 */
	public ITiledTextureRegion PlayerOneTest;
	public ITiledTextureRegion PlayerTwoTest;
	public ITiledTextureRegion PoliceWeaponRegion;
	public ITiledTextureRegion ThiefWeaponRegion;
	//RoadBlock
	public ITextureRegion RoadBlockTextureRegion;
	public ITextureRegion RoadBlock2TextureRegion;
	
    
    //-----------------------------/////////PowerBack&Real////////-----------------------------------------
	public BuildableBitmapTextureAtlas PowerTextureAtals;
    public ITextureRegion PowerShowTextureRegion;
    public ITiledTextureRegion PowerRealTextureRegion;
    /**
     * 4 columns by 2 rows gives 8 frames.
     */
    public ITiledTextureRegion BombTiledRegion;
    //-----------------------------/////////HUD////////-----------------------------------------
    public ITextureRegion DoubleKillTextureRegion;
    //-----------------------------/////////Archive////////-----------------------------------------
    public BuildableBitmapTextureAtlas ArchiveAtlas;
    public ITextureRegion ArchiveFrameRegion;
    /**
     * Three frames in one row; Bomb2TiledRegion has seven in one row, Message2Tiled four stacked
     * in one column.
     */
    public ITiledTextureRegion ArchiveItemsTiled;
    public ITiledTextureRegion Bomb2TiledRegion;
    public ITiledTextureRegion Message2Tiled;
	public ITextureRegion BloodAddTextureRegion;
	public ITextureRegion NoWindTextureRegion;
	public ITiledTextureRegion MessageFrameTiled;
	public ITiledTextureRegion ToolNameTiledRegion;
	public ITextureRegion HandTouchRegion;
	//Archive-Font
	public Font fontArchive;
	public ITextureRegion mudTextureRegion;
	//-----------------------------/////////Archive-Numbers////////-----------------------------------------
	public BuildableBitmapTextureAtlas NumberAtlas;
	/**
	 * 6 columns by 2 rows gives 12 frames.
	 */
	public ITiledTextureRegion NumbersTiledRegion;
	public ITextureRegion ResultBoardRegion;
	public ITiledTextureRegion WinnerRegion;
	
	


	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------
	public Engine engine;
	/**
	 * engine and activity are null until prepareManager runs; every loader dereferences activity,
	 * and the in-game loader also dereferences engine.
	 */
	public GameActivity activity;

	/**
	 * Stores the shared engine objects on the singleton. Calling it again overwrites them, but
	 * already loaded atlases keep the texture manager they were created with.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, ShakeCamera camera, Context context, VertexBufferObjectManager vbom)
	{
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		getInstance().context = context;
	}
	
	// ---------------------------------------------
	// GAME FUNCTIONALITY
	// ---------------------------------------------
	public void loadMenuResources()
	{
		// Graphics load first; loadMenuAudio is empty, so only graphics and the two fonts end up
		// loaded.
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}
	
	public void loadToothResources()
	{
		// loadGameFonts is empty, so no font is created here; both fonts come only from
		// loadMenuResources.
		loadNewGameGraphics();		
		loadGameFonts();
	}
	
	private void loadMenuGraphics()
	{
		// The base path is static state on the factory and shared by every loader. That is why
		// each loader resets it before creating regions; the asset names below resolve under
		// gfx/menu/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
				
		// Regions created in a buildable atlas get no position yet; build below packs them and
		// assigns each one its place.
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_background.png");
	    
	    menuOtherAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    ShakeBKRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "logo.png");
	    mSinglePlayButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "play.png");
	    mPlayButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "player2.png");
	    soundMenuRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuOtherAtlas, activity, "menu_sound.png", 2, 1);
	    mExitButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "exit.png");
	    mShareButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuOtherAtlas, activity, "share.png");

	    try 
		{
			// Build must precede load, because load uploads the packed result. If the first build
			// throws, the other three calls are skipped, so menuOtherAtlas is never built or
			// loaded.
			this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.menuTextureAtlas.load();
			this.menuOtherAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.menuOtherAtlas.load();
		} 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			// The failure is only logged; callers are not told, and the regions of unbuilt atlases
			// stay unplaced.
			Debug.e(e);  
		}
	}	
	
	private void loadMenuAudio()
	{
	}
	
	private void loadMenuFonts()
	{
		// FontFactory keeps its own base path, separate from the region factory's, so font.ttf
		// resolves under font/.
		FontFactory.setAssetBasePath("font/");
	    // Each font renders its glyphs into its own 1024 by 1024 texture.
	    final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 36, antialiased, white fill with a 2 pixel black stroke; load uploads the font
		// texture.
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 36, true, android.graphics.Color.WHITE, 2, android.graphics.Color.BLACK);
	    font.load();
	    
	    final ITexture FontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	  // Same font file at half the size with a 1 pixel stroke. fontArchive is only created here,
	  // so it exists only once loadMenuResources has run.
	  fontArchive = FontFactory.createStrokeFromAsset(activity.getFontManager(), FontTexture, activity.getAssets(), "font.ttf", 18, true, android.graphics.Color.WHITE, 1, android.graphics.Color.BLACK);
	  fontArchive.load();

	}
	

	

	
	private void loadNewGameGraphics()
	{
		// Paths below resolve under gfx/main/, so "bg/back.png" means gfx/main/bg/back.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/main/");			

	    GameBackgroundTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	mGameBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameBackgroundTextureAtlas, activity, "bg/back.png");
    	
    	MoonTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	mMoonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(MoonTextureAtlas, activity, "bg/moon.png");
    	
    	EnemyTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	mGameBackgroundMiddleRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "bg/backM.png");
    	BackFTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "bg/backF.png");
    	
	    GameMenuTextureAtals = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mExitMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "menu_exit.png");
	    mRestartMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "menu_reset.png");
    	PlayerOneBloodTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "hud/lifeL.png");
    	PlayerTwoBloodTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "hud/lifeR.png");
    	PlayerOneIconTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "hud/nicon.png");
    	PlayerTwoIconTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "hud/zicon.png");
    	PlayerOneBloodMask = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "hud/life00.png");
    	PlayerTwoBloodMask = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "hud/life002.png");
    	VSTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "hud/vs.png");
    	WindPartTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GameMenuTextureAtals, activity, "hud/windpart.png");
    	// Six wind frames in one row.
    	WindTiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GameMenuTextureAtals, activity, "hud/wind.png", 6, 1);
    	
    	GuyTextureAtals = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	PlayerOneTest = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "player/police.png", 6, 1);
    	PlayerTwoTest = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "player/thief.png", 6, 1);
    	// A 1 by 1 tiled region is a single frame that still has the tiled type; the thief weapon
    	// has two frames.
    	PoliceWeaponRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "player/policeweapon.png", 1, 1);
    	ThiefWeaponRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtals, activity, "player/thiefweapon.png", 2, 1);
    	RoadBlockTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "stop.png");
    	RoadBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtals, activity, "stop2.png");
    	
        PowerTextureAtals = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        PowerShowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(PowerTextureAtals, activity, "powerjian.png");
        PowerRealTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(PowerTextureAtals, activity, "powerreal.png", 1, 1);
        // Eight explosion frames in a 4 by 2 grid.
        BombTiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(PowerTextureAtals, activity, "bombbang.png", 4, 2);
        DoubleKillTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(PowerTextureAtals, activity, "hud/doublekill.png");
        BloodAddTextureRegion  =BitmapTextureAtlasTextureRegionFactory.createFromAsset(PowerTextureAtals, activity, "hud/bloodadd.png");
        NoWindTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(PowerTextureAtals, activity, "hud/nowind.png");
        MessageFrameTiled = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(PowerTextureAtals, activity, "messageshow.png", 2, 1);
        
        ArchiveAtlas= new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        ArchiveFrameRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ArchiveAtlas, activity, "Archive/archiveframe.png");
        ArchiveItemsTiled = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ArchiveAtlas, activity, "Archive/archive_items.png", 3, 1);
        Bomb2TiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ArchiveAtlas, activity, "bomb2.png", 7, 1);
        // One column by four rows gives four frames stacked vertically.
        Message2Tiled = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ArchiveAtlas, activity, "showmessagetiled2.png", 1, 4);
        HandTouchRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ArchiveAtlas, activity, "hand.png");
        
        NumberAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Twelve frames in a 6 by 2 grid.
        NumbersTiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(NumberAtlas, activity, "number.png", 6, 2);
        ToolNameTiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(NumberAtlas, activity, "showmessagetiled.png", 1, 3);
        mudTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(NumberAtlas, activity, "plus.png");
        ResultBoardRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(NumberAtlas, activity, "result.png");
        WinnerRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(NumberAtlas, activity, "winner.png", 2, 1);
	    
	    try {
	    	// The background atlas packs with no spacing or padding. The first four atlases are
	    	// all built before any is loaded, so a build failure among them leaves every game
	    	// atlas unloaded.
	    	this.GameBackgroundTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
			this.EnemyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.GameMenuTextureAtals.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.GuyTextureAtals.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			this.GameBackgroundTextureAtlas.load();
			this.EnemyTextureAtlas.load();
			this.GameMenuTextureAtals.load();
			this.GuyTextureAtals.load();
			// The remaining atlases use a spacing of 1 as well, and each is built and loaded in
			// turn. A failure here still leaves the earlier atlases loaded.
			this.ArchiveAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			this.ArchiveAtlas.load();
			this.MoonTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			this.MoonTextureAtlas.load();
			this.PowerTextureAtals.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			this.PowerTextureAtals.load();
			this.NumberAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			this.NumberAtlas.load();
		} 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e)
		{
			// Atlases after the failing one stay unbuilt and unloaded, and their regions remain
			// unplaced.
			Debug.e(e);
		}
	}
	
	private void loadGameFonts()
	{
	}
	
	public void loadSplashScreen()
	{	
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A plain atlas with the region placed explicitly at 0,0 needs no build step. It uses
		// BILINEAR without premultiplied alpha, unlike the other atlases.
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
		splashTextureAtlas.load();
	}	
	
	public void unloadSplashScreen()
	{
		// Throws NullPointerException if loadSplashScreen has not run, since the atlas field is
		// only set there.
		splashTextureAtlas.unload();
		splash_region = null;
	}
	
	/**
	 * All eight atlas fields must be set, so loadToothResources has to have run first, or the
	 * first unload throws NullPointerException.
	 */
	public void unloadToothTextures()
	{
		// Every game atlas is unloaded. Calling loadToothResources afterwards creates and packs new
		// atlases rather than reloading these.
		GameBackgroundTextureAtlas.unload();
		EnemyTextureAtlas.unload();
		GameMenuTextureAtals.unload();
		GuyTextureAtals.unload();
		MoonTextureAtlas.unload();
		PowerTextureAtals.unload();
		ArchiveAtlas.unload();
		NumberAtlas.unload();
		// System.gc only asks the runtime to collect; it does not force it.
		System.gc();
	}
	
	public void unloadMenuTextures()
	{
		// Only the background atlas is released; menuOtherAtlas and both fonts stay loaded.
		menuTextureAtlas.unload();
	}
	
	public void loadMenuTextures()
	{
		// Reloads the same atlas object, so the regions packed by loadMenuGraphics keep their
		// positions; loadMenuGraphics must have run first.
		menuTextureAtlas.load();
	}	
	
	
	
	
	
	

	// ---------------------------------------------
	// GETTERS AND SETTERS
	// ---------------------------------------------
	public static ResourcesManager getInstance() 
	{
		// The instance is created when the class loads, so every caller shares it even before
		// prepareManager.
		return INSTANCE;
	}
}
