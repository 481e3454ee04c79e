/*
 * Runs one artillery duel between a police side on the left and a thief side on the right, with
 * physics, wind, health bars, item buttons and a computer-controlled thief. createScene builds the
 * layers, background, HUD, physics world, static ground and roadblock, then registers global
 * objects in Registry and starts a GameWorld update handler. Touches and the computer's timer call
 * into GameWorld to fire. Bomb impacts come back through createBomb, which routes damage via
 * ShowHeartDamage to HudBloodEdit, and HudBloodEdit picks the winner when a bar empties. Turn
 * state lives in shared flags, isPlayerTurn, CouldTouch, isBossAttacked and isDoubleAttack, which
 * other classes also read and write.
 */
package com.welnetia.scene;

import android.hardware.SensorManager;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.copvsthief.za.Registry;
import com.welnetia.GameWorld.Archive.PlayerAchievements;
import com.welnetia.GameWorld.Archive.PlayerStorageConnector;
import com.welnetia.GameWorld.BGManager.BackgroundManager;
import com.welnetia.GameWorld.BGManager.BackgroundManagerIntervalTask;
import com.welnetia.GameWorld.DamageNumber;
import com.welnetia.GameWorld.GameWorld;
import com.welnetia.GameWorld.Hero.BloodAddTool;
import com.welnetia.GameWorld.Hero.DoubleLunchTool;
import com.welnetia.GameWorld.Hero.HeroManager;
import com.welnetia.GameWorld.Hero.NoWindTool;
import com.welnetia.GameWorld.Hero.PlayerTools;
import com.welnetia.base.BaseScene;
import com.welnetia.base.GameData;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SFXManager;
import com.welnetia.manager.SceneManager;
import com.welnetia.tiledmap.AniPool;
import com.welnetia.tiledmap.Entities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.debugdraw.DebugRenderer;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseCircularOut;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.EaseStrongOut;

/**
 * Acts as its own scene touch listener and area touch listener. Items on the HUD take their own
 * touches through touch areas registered on the HUD.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener,
		IOnAreaTouchListener {
	/**
	 * Stays null until createScene runs. disposeScene disposes it and sets it back to null.
	 */
	public FixedStepPhysicsWorld mPhysicsWorld;

	private GameWorld mMyGameWorld;
	// P1 turn
	public boolean isPlayerTurn;// 玩家或電腦回合
	/**
	 * Kept so it stays referenced for the life of the physics world it is installed on.
	 */
	private ContactListener mContactListener;
	/**
	 * Stays false for the first 0.3 seconds after the scene is built, and all touch and computer
	 * firing is ignored until then.
	 */
	public boolean isGameStart; // index for start game;
	/**
	 * Cleared after each firing touch, so a second tap cannot fire again until other code sets it
	 * back to true.
	 */
	public boolean CouldTouch; // index for could touch the screen;
	/**
	 * Set by init from the game mode: mode 2 is two players taking turns on one device, and any
	 * other mode puts the thief under computer control.
	 */
	public boolean isSingleGameMode;// 是否為單機還是聯機

	/**
	 * Together with mChapter, used only to build the asset path in LoadTMX.
	 */
	private int mLevel = 0;// index for current level
	private int mChapter = 0;// index for current chapter
	private TMXTiledMap mTMXTiledMap;
	// Layer
	public Entity zeroLayer;
	public Entity firstlayer;
	public Entity lastlayer;
	// Blood
	public Sprite PlayerOneBlood;
	public Sprite PlayerTwoBlood;
	public boolean isTouchedPower;
	/**
	 * Records the wall-clock time at which createScene finished setting up the physics.
	 */
	private long mTime;
	// HUD
	private HUD hud;
	// Wind
	public Sprite VS;
	public AnimatedSprite Wind;
	public Sprite WindPart;
	public int CurrentWind;
	/**
	 * 0 while the match is running; HudBloodEdit sets it to 1 when the thief's bar empties and to
	 * 2 when the police bar empties.
	 */
	public int winnerNo;

	/**
	 * Child of the HUD, so the numbers it shows are positioned in screen coordinates.
	 */
	public DamageNumber damageNumber;
	/**
	 * Scratch values for the last impact in createBomb: the horizontal distance to the target and
	 * the damage derived from it.
	 */
	private float damageDis;
	private int damageNO;
	public Sprite HandSign;
	/**
	 * Camera center saved in init, so exitGameScene can restore it after play has moved the
	 * camera.
	 */
	private float camcenterX;
	private float camcenterY;

	/**
	 * Set by either side's double item, and it doubles the damage in ShowHeartDamage. This class
	 * never clears it.
	 */
	public boolean isDoubleAttack; // To check if using DoubleLanuch tools.
	/**
	 * Blocks the computer from firing twice in one turn; it is set when the computer fires.
	 */
	public boolean isBossAttacked;

	/**
	 * Last roll made by PC_Operation; the roll picks which item the computer uses.
	 */
	private int random; // For PC operation.
	/**
	 * Bombs from this pool land in the left half of the screen and damage the police. bomb2_Pool
	 * serves the right half and damages the thief.
	 */
	public AniPool bomb_Pool;
	public ArrayList<AnimatedSprite> mBombs;

	public AniPool bomb2_Pool;
	public ArrayList<AnimatedSprite> mBomb2;

	/**
	 * HUD banner that slides in for an unlocked achievement; it is parked off-screen at 1000,1000
	 * when not shown.
	 */
	public Sprite archiveFrame;
	private AnimatedSprite archiveIcon;
	private Text archiveText;

	private PlayerTools PlayerOneTools;
	private PlayerTools PlayerTwoTools;

	/**
	 * Kept as fields because PC_Operation spends these thief items directly in single-player mode.
	 */
	private BloodAddTool toolbloodadd2;
	private DoubleLunchTool tooldouble2;
	private NoWindTool toolnowind2;

	/* Now the constants for all the objects to use as filters */
	private static final short WALL = 0x0001;
	/**
	 * Category bits: static bodies are WALL and moving objects are OBJECT, and MASK lets each
	 * category collide with both.
	 */
	private static final short OBJECT = 0x0002;

	/* The mask: walls and objects */
	private static final short MASK = WALL | OBJECT;

	/**
	 * Arguments are density, elasticity, friction, sensor flag, category, mask and group index.
	 * The ground is heavy, bouncy and uses group 0, so only the bits decide collisions.
	 */
	public static final FixtureDef STATIC_FIXTURE_DEF = PhysicsFactory.createFixtureDef(10f, 0.9f, 0.3f, false,
			WALL, MASK, (short) 0);

	public static final FixtureDef OBJECT_FIXTURE_DEF = PhysicsFactory.createFixtureDef(2f, 0.88f, 0.3f, false,
			OBJECT, MASK, (short) 0);

	/**
	 * Has no filter arguments, so bodies made with it keep the default collision filter instead of
	 * the WALL/OBJECT bits.
	 */
	public static final FixtureDef OBJECT_BODY_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1f, 0.4f, 0.5f, false);

	// 飄動的文字，淡出後回收到池中
	GenericPool<Text> MoneyTextPool = new GenericPool<Text>() {
		// Each new text starts off-screen at 1000,-1000 and holds at most 20 characters.
		@Override
		protected Text onAllocatePoolItem() {
			return new Text(1000, -1000, GameScene.this.resourcesManager.font, "", 20,
					GameScene.this.vbom) {
				Text thisText = this;

				@Override
				public void onAttached() {
					// Runs on every re-attach, so a recycled text starts again at full opacity and
					// 1.5 scale with a fresh tilt between -15 and 15 degrees.
					this.setVisible(true);
					this.setAlpha(1f);
					this.setScale(1.5f);
					this.setRotation(MathUtils.random(-15f, 15f));
				}

				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// Alpha falls by 1 per second and scale by 1 per second, and rotation decays
					// toward 0. From 1.0, alpha reaches the 0.1 cutoff after about 0.9 seconds,
					// when the scale is near 0.6.
					this.setAlpha(this.getAlpha() - pSecondsElapsed / 1f);
					this.setScale(this.getScaleX() - pSecondsElapsed);
					this.setRotation(this.getRotation() - this.getRotation() * pSecondsElapsed * 1f);
					if (this.getAlpha() <= 0.1f) {
						this.setVisible(false);
						// Detaching an entity while the scene graph is updating is deferred to the
						// update thread, and the text goes back to the pool only once it is off
						// the scene.
						GameScene.this.engine.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								thisText.detachSelf();
								GameScene.this.MoneyTextPool.recyclePoolItem(thisText);
							}
						});
					}
				}
			};
		}
	};

	/**
	 * Has to run before anything that reads the flags or the bomb pools; createScene calls it
	 * first.
	 */
	private void init() {
		camcenterX = this.resourcesManager.camera.getCenterX();
		camcenterY = this.resourcesManager.camera.getCenterY();
		// Limits the camera to one screen of the world, from 0,0 to CAMERA_WIDTH by CAMERA_HEIGHT.
		this.resourcesManager.camera.setBounds(0, 0, ResourcesManager.CAMERA_WIDTH, ResourcesManager.CAMERA_HEIGHT);
		this.resourcesManager.camera.setBoundsEnabled(true);

		// The Game Mode status;
		if (GameData.getInstance().getCurrentMode() == 2) {
			this.isSingleGameMode = false;
		} else {
			this.isSingleGameMode = true;
		}
		// Set initial value;
		this.isTouchedPower = false;
		// Police moves first. The game waits for the start delay before any firing.
		this.isGameStart = false;
		this.CouldTouch = true;
		this.isDoubleAttack = false;
		this.isPlayerTurn = true;
		this.isBossAttacked = false;
		winnerNo = 0;
		// 加入pool
		bomb_Pool = new AniPool(resourcesManager.BombTiledRegion,
				resourcesManager.activity, GameScene.this);
		// These lists track live bombs per pool so cleanBomb can find ones that left the screen
		// and recycle them.
		mBombs = new ArrayList<AnimatedSprite>();

		bomb2_Pool = new AniPool(resourcesManager.Bomb2TiledRegion,
				resourcesManager.activity, GameScene.this);
		mBomb2 = new ArrayList<AnimatedSprite>();
	}

	@Override
	public void createScene()// initiate this scene
	{
		// The three layer entities are attached in order, so zeroLayer draws first, then
		// firstlayer, then lastlayer on top.
		this.init();

		zeroLayer = new Entity();
		attachChild(zeroLayer);
		firstlayer = new Entity();
		attachChild(firstlayer);
		lastlayer = new Entity();
		attachChild(lastlayer);

		// createHUD must run before RandomWind below, because RandomWind changes the Wind and
		// WindPart sprites that the HUD setup creates.
		createBackground();

		createHUD();

		// Sixty fixed steps per second with 8 velocity and 3 position iterations; gravity is twice
		// Earth's and negative because y grows upward in this scene.
		mPhysicsWorld = new FixedStepPhysicsWorld(60,
				new Vector2(0, -SensorManager.GRAVITY_EARTH * 2), false, 8, 3);

		// Both methods build bodies in mPhysicsWorld, so the world has to exist before either is
		// called.
		this.addPlatGround();
		this.addRoadblock();

		// loadRegistryInfo publishes this scene in Registry before the GameWorld is created.
		loadRegistryInfo();
		// The GameWorld is registered as an update handler, so it ticks every frame from here on.
		mMyGameWorld = new GameWorld();
		this.registerUpdateHandler(mMyGameWorld);
		// The item buttons read Registry.sGameWorld in their touch handlers, so this has to be set
		// before the HUD takes touches.
		Registry.sGameWorld = mMyGameWorld;

		this.setOnSceneTouchListener(this);
		this.setOnAreaTouchListener(this);

		// The physics world steps only through this scene's update loop, so stepping stops while
		// the scene is not updated.
		this.registerUpdateHandler(this.mPhysicsWorld);

		if (resourcesManager.activity.DEBUG) {
			DebugRenderer debugdraw = new DebugRenderer(mPhysicsWorld, vbom);
			this.attachChild(debugdraw);
		}

		// Installed after the ground and roadblock bodies are made, so their user-data type maps
		// are already set when contacts are reported.
		mContactListener = new WorldContact(resourcesManager.activity);
		mPhysicsWorld.setContactListener(mContactListener);

		mTime = System.currentTimeMillis();
		this.RandomWind();
		// Frame timer for the start delay, the computer's attack and bomb cleanup.
		this.registerUpdateHandler(new IUpdateHandler() {
			float beginTime = 0.0f;
			float cleanTime = 0.0f;
			float singleBossAttackTime = 0.0f;
			boolean bossTool = false;

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Before start, time adds up until 0.3 seconds pass. The counter is then reset and
				// this branch is never taken again for this scene.
				if (!GameScene.this.isGameStart) {
					beginTime += pSecondsElapsed;
					if (beginTime >= 0.3f) {
						GameScene.this.isGameStart = true;
						beginTime = 0f;
					}
				} else {
					// The computer acts only in single-player mode, only on its own turn, and only
					// once per turn, because isBossAttacked blocks it after firing.
					if (GameScene.this.isSingleGameMode // 是不是單機PK
							&& !GameScene.this.isPlayerTurn // 由電腦出招
							&& !GameScene.this.isBossAttacked) { // 電腦本回合尚未攻擊
						singleBossAttackTime += pSecondsElapsed; // 累計秒數
						// The threshold is drawn again every frame, so the wait is about 1.9 to
						// 2.3 seconds rather than one fixed value.
						if (singleBossAttackTime >= MathUtils.random(1.9f,
								2.3f)) {
							// 由電腦的" PC_Operation() "讓電腦操作是道具還是殺人
							if (!bossTool) {
								// If an item was used, the timer restarts and bossTool forces the
								// next timeout to fire. So the computer uses at most one item
								// before each shot.
								if (GameScene.this.PC_Operation()) { // 若使用道具記錄一下
									singleBossAttackTime = 0.0f;
									bossTool = true;
								} else { // 如果沒使用則殺人
									GameScene.this.mMyGameWorld.LanuchFireThief();
									GameScene.this.isBossAttacked = true;
									bossTool = false;
									singleBossAttackTime = 0.0f;
								}
							} else {
								// Second timeout after an item: fire regardless of what the roll
								// would be.
								GameScene.this.mMyGameWorld.LanuchFireThief();
								GameScene.this.isBossAttacked = true;
								bossTool = false;
								singleBossAttackTime = 0.0f;
							}

						}
					}
					// Runs in both modes once the game has started, so stray bombs are swept every
					// 2 seconds.
					cleanTime += pSecondsElapsed;// 累計秒數（清除炸彈的時間）
					if (cleanTime >= 2.0f) {
						GameScene.this.cleanBomb();
						cleanTime = 0;// 清除後歸零，等候下一次清除
					}
				}

			}
		});
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return null;
	}

	@Override
	public void disposeScene() {
		// The physics world is removed as a handler from both the engine and this scene, then its
		// connectors are cleared before dispose, so no connector updates a sprite after disposal.
		if (this.mPhysicsWorld != null) {
			this.resourcesManager.engine
					.unregisterUpdateHandler(this.mPhysicsWorld);
			this.unregisterUpdateHandler(this.mPhysicsWorld);
			this.mPhysicsWorld.clearPhysicsConnectors();
			this.mPhysicsWorld.dispose();
			this.mPhysicsWorld = null;
		}

		// Entities, modifiers, handlers and touch areas are all cleared before the scene itself is
		// disposed.
		this.detachChildren();
		this.clearEntityModifiers();
		this.clearUpdateHandlers();
		this.clearTouchAreas();
		this.dispose();

		System.gc();
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().showOptionsLayer(true);
	}

	/**
	 * Saves preferences first, then moves the HUD off-screen and returns the camera to its
	 * starting center, because the HUD and camera carry over to the menu scene.
	 */
	public void exitGameScene() {
		ResourcesManager.getInstance().activity.savePreferences();
		this.hud.setPosition(-1000, -1000);
		this.resourcesManager.camera.setChaseEntity(null);
		this.resourcesManager.camera.setCenter(this.camcenterX, this.camcenterY);
		SceneManager.getInstance().createMenuFromToothScene(this.engine);
	}

	private void createHUD() {
		this.hud = new HUD();
		// The damage numbers and hand sign start off-screen and are moved into view only when
		// shown.
		this.damageNumber = new DamageNumber(1000, -1000);
		this.damageNumber.Init();
		this.hud.attachChild(this.damageNumber);
		this.HandSign = new Sprite(1000, 1000, resourcesManager.HandTouchRegion,
				vbom);
		this.hud.attachChild(this.HandSign);

		// The archive frame is attached before the VS and player bars, so the bars draw above it
		// until the HUD is sorted by z index.
		this.InitArchiveWindow();

		this.initVsandWind();
		this.initPlayerOneHud();
		this.initPlayerTwoHud();

		// Once set, the HUD draws fixed over the camera view, independent of where the camera
		// scrolls.
		this.resourcesManager.camera.setHUD(hud);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}

	/**
	 * Always returns true, so every scene touch counts as handled even when it does not fire.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
		if (this.isGameStart) { // isGameStart 是用來做遊戲開始進行0.3秒延遲的判斷
			if (this.isSingleGameMode) { // 判斷是不是單機PK
				if (touchEvent.isActionDown() && this.CouldTouch
						&& this.isPlayerTurn) { // 電腦沒有殺人的情況下，點下螢幕攻擊警察（主角）
					this.mMyGameWorld.LanuchFirePolice();
					// In single-player mode only the player's side fires by touch. The thief fires
					// from the computer timer in createScene.
					this.CouldTouch = false;
				}
			} else { // 若皆為雙人PK 點下螢幕攻擊方為各自輪流

				// In two-player mode one tap fires for whichever side GameWorld says is on turn.
				if (touchEvent.isActionDown() && this.CouldTouch) {
					if (this.mMyGameWorld.isPoliceTurn()) {
						this.mMyGameWorld.LanuchFirePolice();
					} else {
						this.mMyGameWorld.LanuchFireThief();
					}
					this.CouldTouch = false;
				}
			}
		}
		return true;
	}

	private void createBackground() {
		// The backdrop sprite is centered at 400,240. The moon, middle and front layers sit on
		// zeroLayer in front of it.
		SpriteBackground spbg = new SpriteBackground(new Sprite(400, 240,
				resourcesManager.mGameBackgroundRegion, vbom));
		Sprite Moon = new Sprite(ResourcesManager.CAMERA_WIDTH * 0.73F, ResourcesManager.CAMERA_HEIGHT * 0.6F,
				resourcesManager.mMoonRegion, vbom);
		zeroLayer.attachChild(Moon);

		// The moon makes one full turn of -360 degrees every 240 seconds, looping forever about a
		// center offset toward one corner of its sprite.
		Moon.registerEntityModifier(new org.andengine.entity.modifier.LoopEntityModifier(
				null,
				-1,
				null,
				new org.andengine.entity.modifier.RotationAtModifier(240F, 0F,
						-360F, 0.235F, 0.138F, EaseLinear
								.getInstance())));

		Sprite Middle = new Sprite(ResourcesManager.CAMERA_WIDTH * 0.5F, 159F,
				resourcesManager.mGameBackgroundMiddleRegion, vbom);
		zeroLayer.attachChild(Middle);

		Sprite front = new Sprite(ResourcesManager.CAMERA_WIDTH * 0.5F, 59F,
				resourcesManager.BackFTextureRegion, vbom);
		zeroLayer.attachChild(front);

		this.setBackground(spbg);
	}

	public void GameOver() {
		this.resourcesManager.activity.savePreferences();
	}

	public void resetGame() {
		this.resourcesManager.activity.savePreferences();
		SceneManager
				.getInstance()
				.loadToothScene(this.engine);
	}

	/**
	 * Always loads Chapter1/Level1 because both indices are set to 1 first. A load error is
	 * swallowed, leaving mTMXTiledMap as before.
	 */
	public void LoadTMX() {
		mChapter = 1;
		mLevel = 1;
		try {
			final TMXLoader tmxLoader = new TMXLoader(this.activity.getAssets(),
					this.engine.getTextureManager(),
					this.vbom);
			this.mTMXTiledMap = tmxLoader
					.loadFromAsset(
							"tmx/Chapter" + mChapter + "/Level" + mLevel + ".tmx");
		} catch (final TMXLoadException e) {
		}
		// Takes the size of the first layer, and every object is placed using that size.
		float layerwidth = 0;
		float layerheight = 0;
		// 1.创建当前场景
		for (TMXLayer tmxLayer : this.mTMXTiledMap.getTMXLayers()) {
			if (layerwidth == 0 && layerheight == 0) {
				layerwidth = tmxLayer.getWidth();
				layerheight = tmxLayer.getHeight();
			}
			// Each tile layer is moved from the map onto this scene at z index 8.
			tmxLayer.detachSelf();
			this.attachChild(tmxLayer);
			tmxLayer.setZIndex(8);
		}

		// 2.创建该场景的所有sprite
		for (TMXObjectGroup group : this.mTMXTiledMap.getTMXObjectGroups()) {

			for (TMXObject object : group.getTMXObjects()) {
				String type = "";
				// Gives the object a default type from the value of the first property on its
				// group.
				if (group.getTMXObjectGroupProperties().size() > 0) {
					type = group.getTMXObjectGroupProperties().get(0).getValue();
				}
				HashMap<String, String> properties = new HashMap<String, String>();

				// Copies each object property into a name-to-value map. A duplicate name keeps the
				// last value.
				int size = object.getTMXObjectProperties().size();
				for (int i = 0; i < size; i++) {
					properties.put(object.getTMXObjectProperties().get(i).getName(),
							object.getTMXObjectProperties().get(i).getValue());
				}

				// A per-object type property overrides the group default, so one group can hold
				// mixed entity types.
				if (properties.containsKey("type")) {
					type = properties.get("type");
				}
				Entities.addEntity(ResourcesManager.getInstance().activity,
						this, object.getX(), object.getY(),
						object.getWidth(), object.getHeight(), type,
						layerwidth, layerheight, properties);
			}
		}
	} 
	
		private void addPlatGround() {
		HashMap<String, String> userData = new HashMap<String, String>();
		// The ground is an invisible 1800-wide, 83-high box centered at y 55. It is wider than the
		// camera, so bombs falling off either end still hit it.
		Rectangle PlatGround = new Rectangle(ResourcesManager.CAMERA_WIDTH * 0.5F, 55F, 1800, 83F, vbom);
		this.attachChild(PlatGround);
		PlatGround.setVisible(false);
		PlatGround.setZIndex(1);

		// A static body, so gravity and impacts never move it. The connector syncs it to the
		// rectangle.
		Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				PlatGround, BodyDef.BodyType.StaticBody, STATIC_FIXTURE_DEF);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				PlatGround, body, true, true));
		// The type map set as body user data lets code reading a body's user data tell the ground
		// apart from other bodies.
		userData.put("type", "PlatGround");
		body.setUserData(userData);
	}

	// Sprite(父容器中的x坐标,父容器中的y坐标, RoadBlock素材)
	private void addRoadblock() {
		HashMap<String, String> userData = new HashMap<String, String>();
		// Positions in this scene are entity centers: x at half the camera width puts the
		// roadblock in the middle between the two sides.
		Sprite RoadBlock = new Sprite(ResourcesManager.CAMERA_WIDTH * 0.5F, 175F, // 800X480
				resourcesManager.RoadBlockTextureRegion, vbom);
		RoadBlock.setZIndex(2);

		// 設置碰撞範圍
		Rectangle blockBody = new Rectangle(RoadBlock.getWidth() * 0.5f,
				RoadBlock.getHeight() * 0.5f, RoadBlock.getWidth() - 25,
				RoadBlock.getHeight() - 10, vbom);
		// The invisible child rectangle is centered in the sprite but 25 narrower and 10 shorter,
		// so collisions use a slightly smaller box than the artwork.
		blockBody.setVisible(false);
		RoadBlock.attachChild(blockBody);

		// Sprite路障2
		Sprite block2 = new Sprite(120, 30, // X、Y
				resourcesManager.RoadBlock2TextureRegion, vbom);// 素材
		// With a negative z index and the sortChildren call below, the tilted second block is
		// drawn behind the main roadblock sprite.
		block2.setRotation(30);
		block2.setZIndex(-1);
		RoadBlock.attachChild(block2);
		RoadBlock.sortChildren();
		// The roadblock is attached to the scene before the body is built from blockBody.
		this.firstlayer.attachChild(RoadBlock);

		// The body is built from the hidden rectangle, not the sprite, so its size matches the
		// inset box.
		Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				blockBody, BodyDef.BodyType.StaticBody, STATIC_FIXTURE_DEF);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				blockBody, body, true, true));
		userData.put("type", "RoadBlock");
		body.setUserData(userData); 
	}

	/**
	 * Publishes this scene through Registry first, then sets up achievements, then the background
	 * manager.
	 */
	private void loadRegistryInfo() {
		// Setup the point of entry for some global objects.
		Registry.sGameScene = this;

		// Has to run before loadBackgroundManager, because the saving task there calls
		// Registry.sPlayerAchievements.
		loadArchiveManager();
		this.loadBackgroundManager();
	}

	/**
	 * Makes a new background manager each time the scene is built. Its one task saves achievements
	 * every 2 seconds.
	 */
	private void loadBackgroundManager() {
		Registry.sBackgroundManager = new BackgroundManager();

		/* Register an interval taks for achievement saving. */
		Registry.sBackgroundManager
				.addTask(new BackgroundManagerIntervalTask(2f) {
					@Override
					public void onTaskDue(float pSecondsElapsed) {
						Registry.sPlayerAchievements.save();
					}
				});

		// Tasks are added before start is called, so the save task is already in place when the
		// manager starts.
		Registry.sBackgroundManager.start();
	}

	/**
	 * Achievements are recreated for each scene. The storage connector is created only once and
	 * then reused on later scenes.
	 */
	private void loadArchiveManager() {
		/* Create the AchievementManager */
		Registry.sPlayerAchievements = new PlayerAchievements();
		if (Registry.sPlayerStorageConnector == null) {
			Registry.sPlayerStorageConnector = new PlayerStorageConnector(
					this.resourcesManager.activity);
		}

		Registry.sPlayerAchievements.sync();
	}

	/**
	 * Sends a fixed achievement message through the toast helper below.
	 */
	public void UseSystemNotification() {
		this.userNotifyShort("Achievement unlocked \"God Like\" congratulations!! Additional 10"
				+ "  GamePoints earned!!");
	}

	public void userNotifyShort(String str) {
		// Android toasts have to be shown from the UI thread, and this method may be called from
		// the game's update thread.
		this.resourcesManager.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(resourcesManager.activity, str,
						Toast.LENGTH_SHORT).show();
			}
		});

	}

	/**
	 * Builds the achievement banner off-screen with its icon and text as children, so moving the
	 * frame moves all three.
	 */
	public void InitArchiveWindow() {
		this.archiveFrame = new Sprite(1000, 1000,
				resourcesManager.ArchiveFrameRegion, vbom);
		// Standard alpha blending, so the frame, icon and text fade with their alpha values.
		this.archiveFrame.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.archiveFrame.setZIndex(-1);
		this.hud.attachChild(archiveFrame);

		this.archiveIcon = new AnimatedSprite(34, 33,
				resourcesManager.ArchiveItemsTiled, vbom);
		this.archiveIcon.setBlendFunction(GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.archiveFrame.attachChild(this.archiveIcon);

		// Text capacity is 100 characters, so longer achievement strings will not fit.
		this.archiveText = new Text(
				162,
				34,
				resourcesManager.fontArchive,
				"",
				100,
				vbom);
		this.archiveText.setBlendFunction(
				GL10.GL_SRC_ALPHA,
				GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.archiveText.setHorizontalAlign(HorizontalAlign.CENTER);
		this.archiveFrame.attachChild(this.archiveText);
	}

	/**
	 * archiveType picks the frame of the icon sheet, so it must be a valid tile index.
	 */
	public void showArchive(int archiveType, String str) {
		this.archiveIcon
				.setCurrentTileIndex(archiveType);
		this.archiveText.setText(str);
		// Existing modifiers are cleared so a new achievement restarts the slide instead of
		// stacking on a banner still in motion.
		this.archiveFrame.clearEntityModifiers();
		// Timeline, about 3.2 seconds in all: snap to full alpha, slide from x -200 to 140 at y
		// 380 in 0.5 s, hold 2.3 s, slide out to -300 in 0.4 s, then park at 1000,1000.
		this.archiveFrame.registerEntityModifier(new SequenceEntityModifier(
						new AlphaModifier(0.01f, 1.0f, 1.0f),
						new MoveModifier(
								0.5f, -200,
								380, 140, 380,
								EaseStrongOut
										.getInstance()),
								new DelayModifier(
										2.3f),
								new MoveModifier(
										0.4f,
										140, 380,
										-300,
										380,
										EaseCircularOut
												.getInstance()),
								new MoveModifier(
										0.01f, 1000,
										1000, 1000, 1000)));
	}

	/**
	 // 依據不同身份使用不同的子彈
	 */
	public void createBomb(float x, float y) {
		// The side is chosen by impact x: past 400 the thief is hit, otherwise the police. The
		// right-hand explosion is drawn 30 higher and animates at 100 ms per frame instead of 80.
		if (x > 400F) {
			AnimatedSprite bomb = bomb2_Pool.ObtainSprite(x, 30 + y);
			mBomb2.add(bomb);
			bomb.animate(100, false, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationStarted(
						AnimatedSprite pAnimatedSprite,
						int pInitialLoopCount) {
				}

				@Override
				public void onAnimationFrameChanged(
						AnimatedSprite pAnimatedSprite,
						int pOldFrameIndex,
						int pNewFrameIndex) {
				}

				@Override
				public void onAnimationLoopFinished(
						AnimatedSprite pAnimatedSprite,
						int pRemainingLoopCount,
						int pInitialLoopCount) {
				}

				// A finished explosion is moved to y -1000, below the -100 cutoff, so the next
				// cleanBomb sweep recycles it into its pool.
				@Override
				public void onAnimationFinished(
						AnimatedSprite pAnimatedSprite) {
					pAnimatedSprite.setPosition(1000,
							-1000);
				}
			});
			//
			// Now check if the Player who got attacked
			// Did the bomb close enough to deal down damage.
			float ThiefX = HeroManager.getInstance().getThiefPlayer().getX();
			// Only the horizontal distance between the impact and the target counts; the impact
			// height is ignored.
			this.damageDis = Math.abs(ThiefX - x);
			if (this.damageDis < 200) {
				// The flag passed to Damaged tells whether the blast was left of the target.
				if (x < ThiefX) {
					HeroManager.getInstance().getThiefPlayer().Damaged(true);
				} else {
					HeroManager.getInstance().getThiefPlayer().Damaged(false);
				}
				// 爆炸距离中心点小于某个值导致扣血的算法
				this.damageNO = (int) (MathUtils.random(-5, 0) + (200 - this.damageDis) * 0.13f);
				// ShowHeartDamage chooses the bar by x past 400, so ThiefX - 110 must stay above
				// 400 for the damage to reach the thief's bar. Likewise PoliceX + 100 must stay at
				// or below 400.
				ShowHeartDamage(ThiefX - 110, MathUtils.random(180, 210),
						this.damageNO);
				SFXManager.getInstance().playThiefDamaged(1.0f,1.0f);
			}
		} else {
			AnimatedSprite bomb = bomb_Pool.ObtainSprite(x, y);
			mBombs.add(bomb);
			bomb.animate(80, false, new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationStarted(
						AnimatedSprite pAnimatedSprite,
						int pInitialLoopCount) {
				}

				@Override
				public void onAnimationFrameChanged(
						AnimatedSprite pAnimatedSprite,
						int pOldFrameIndex,
						int pNewFrameIndex) {
				}

				@Override
				public void onAnimationLoopFinished(
						AnimatedSprite pAnimatedSprite,
						int pRemainingLoopCount,
						int pInitialLoopCount) {
				}

				@Override
				public void onAnimationFinished(
						AnimatedSprite pAnimatedSprite) {
					pAnimatedSprite.setPosition(1000,
							-1000);
				}
			});
			// Now check if the Player who got attacked
			// Did the bomb close enough to deal down damage.
			float PoliceX = HeroManager.getInstance().getPolicyPlayer().getX();
			// Same test as the thief's side: damage applies only when the blast is within 200 of
			// the police.
			this.damageDis = Math.abs(PoliceX - x);
			if (this.damageDis < 200) {
				if (x < PoliceX) {
					HeroManager.getInstance().getPolicyPlayer().Damaged(true);
				} else {
					HeroManager.getInstance().getPolicyPlayer().Damaged(false);
				}
				// Damage is a random -5 to 0 plus 0.13 per unit inside 200, cut to an int. At
				// distance 50, 19.5 plus -5 to 0 gives 14 to 19. Near the edge, at 190, it gives
				// -3 to 1.
				this.damageNO = (int) (MathUtils.random(-5, 0) + (200 - this.damageDis) * 0.13f);
				ShowHeartDamage(PoliceX + 100, MathUtils.random(180, 210),
						this.damageNO);
				/** Sound: PoliceLose Fly. */
				SFXManager.getInstance().playPoliceDamaged(1.0f,1.0f);
			}
		}
	}

	/**
	 // 負責清理掉出畫面的炸彈
	 */
	public void cleanBomb() {
		// Runs on the update thread, so lists and pools are not changed while the engine is
		// mid-update.
		this.resourcesManager.engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				int i;

				// Each removal shifts the rest of the list down, so i-- re-checks the slot that
				// now holds the next bomb.
				for (i = 0; i < mBombs.size(); i++) {
					AnimatedSprite bomb = mBombs.get(i);
					// Bombs that are still on-screen or animating are kept in the list.
					if (bomb.getY() < -100) {
						mBombs.remove(bomb);
						bomb_Pool.recyclePoolItem(bomb);
						i--;
					}
				}

				for (i = 0; i < mBomb2.size(); i++) {
					AnimatedSprite bomb = mBomb2.get(i);
					if (bomb.getY() < -100) {
						mBomb2.remove(bomb);
						bomb2_Pool.recyclePoolItem(bomb);
						i--;
					}
				}
			}
		});
	}
	
	/**
	// 創建當前的風
	  */
	public void initVsandWind() {
		// The VS badge sits at the top center of the HUD at y 412. Wind arrow and fan are its
		// children, so their positions are fractions of its size.
		this.VS = new Sprite(ResourcesManager.CAMERA_WIDTH * 0.5F, 412F,
				resourcesManager.VSTextureRegion, vbom);
		this.VS.setZIndex(1001);
		this.hud.attachChild(this.VS);
		// The fan starts by spinning 720 degrees per second. RandomWind and the no-wind items
		// later replace or stop this spin.
		this.WindPart = new Sprite(this.VS.getWidth() * 0.5f,
				this.VS.getHeight() * 0.25f,
				resourcesManager.WindPartTextureRegion, vbom);
		this.VS.attachChild(this.WindPart);
		this.WindPart.setRotationCenter(0.5f, 0.5f);
		WindPart.registerEntityModifier(new org.andengine.entity.modifier.LoopEntityModifier(
				null,
				-1,
				null,
				new SequenceEntityModifier(
						new RotationModifier(1f, 0f, 720f, EaseLinear
								.getInstance()))));

		// 創建風向
		this.Wind = new AnimatedSprite(
				this.VS.getWidth()
						* 0.82F, this.VS.getHeight() * 0.25F,
				resourcesManager.WindTiledRegion, vbom);
		// Starting frame before RandomWind runs. Frames 0 to 5 stand for wind strength 0 to 5, as
		// RandomWind uses them.
		this.Wind.setCurrentTileIndex(5);
		this.VS.attachChild(this.Wind);
	}

	/**
	 // **********創建警察道具層**************
	  */
	public void initPlayerOneHud() {
		// Setup Blood
		this.PlayerOneBlood = new Sprite(
				212,
				445, resourcesManager.PlayerOneBloodMask, vbom);// 繪製一個新的遮罩
																
		// Scaling from the left edge makes the police bar shrink toward the left as its x scale
		// drops from 1 to 0.
		this.PlayerOneBlood.setScaleCenter(0, 0.5f);
		this.hud.attachChild(this.PlayerOneBlood);
		// The frame is attached after the bar, so it draws over the bar.
		Sprite BloodMask = new Sprite(220, 445,
				resourcesManager.PlayerOneBloodTexture, vbom);// 繪製真實尺寸的遮罩
		this.hud.attachChild(BloodMask);
		Sprite PlayerOneIcon = new Sprite(-35,
				2, resourcesManager.PlayerOneIconTexture, vbom);
		PlayerOneIcon.setZIndex(1011);
		BloodMask.attachChild(PlayerOneIcon);
		this.PlayerOneBlood.sortChildren();
		/*
		 //=====血條創造結束=====
		 // 道具欄
		 這4個屬性是：父容器中的x坐标，父容器中的y坐标，width，height
		 */
		this.PlayerOneTools = new PlayerTools(
				350,
				409, 200, 10);
		// Shows the police item buttons in a row at 350,409 on the HUD.
		this.hud.attachChild(this.PlayerOneTools);

		// Police items answer on the police turn in both modes. Press enlarges to 1.05, and
		// release uses one item if any remain.
		DoubleLunchTool tool1 = new DoubleLunchTool(
				resourcesManager.DoubleKillTextureRegion, 2) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.05f);
				} else if (pSceneTouchEvent.isActionUp() // 觸碰結束
				&& Registry.sGameWorld.isPoliceTurn()) { // 現在是警察回合
					this.setScale(1f);
					// With no items left the release still restores the scale and consumes the
					// touch, but nothing happens.
					if (this.getToolsNumber() > 0) {
						this.setToolsNumber(this.getToolsNumber() - 1);
						GameScene.this.isDoubleAttack = true;
						HeroManager.getInstance().getPolicyPlayer()
								.showMessage(true, false, false, false);
					}
				} else {
					return false;
				}
				return true;
			}
		};
		BloodAddTool tool2 = new BloodAddTool(
				resourcesManager.BloodAddTextureRegion, 3) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.05f);
				} else if (pSceneTouchEvent.isActionUp() // 觸碰結束
				&& Registry.sGameWorld.isPoliceTurn()) { // 現在是警察回合
					this.setScale(1f);
					if (this.getToolsNumber() > 0) {
						this.setToolsNumber(this.getToolsNumber() - 1);
						HeroManager.getInstance().getPolicyPlayer()
								.showPS(true);
						// A negative damage of -20 adds 0.2 to the bar scale, and HudBloodEdit
						// caps the result at full.
						GameScene.this.HudBloodEdit(PlayerOneBlood, -20);
						HeroManager.getInstance().getPolicyPlayer()
								.showMessage(false, true, false, false);
					}
				} else {
					return false;
				}
				return true;
			}
		};
		NoWindTool tool3 = new NoWindTool(
				resourcesManager.NoWindTextureRegion, 2) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.05f);
				} else if (pSceneTouchEvent.isActionUp() // 觸碰結束
				&& Registry.sGameWorld.isPoliceTurn()) { // 現在是警察回合
					this.setScale(1f);
					if (this.getToolsNumber() > 0) {
						this.setToolsNumber(this.getToolsNumber() - 1);
						// Clears the wind right away: arrow frame 0, fan stopped, CurrentWind 0.
						GameScene.this.Wind.setCurrentTileIndex(0);
						GameScene.this.WindPart.clearEntityModifiers();
						GameScene.this.CurrentWind = 0;
						HeroManager.getInstance().getPolicyPlayer()
								.showMessage(false, false, true, false);
					}
				} else {
					return false;
				}
				return true;
			}
		};
		// Each item is added to the bar for display and registered separately as a HUD touch area,
		// so it can take touches.
		PlayerOneTools.addTools(tool1);
		PlayerOneTools.addTools(tool2);
		PlayerOneTools.addTools(tool3);

		this.hud.registerTouchArea(tool1);
		this.hud.registerTouchArea(tool2);
		this.hud.registerTouchArea(tool3);
		// Sorting applies the z indices set on the HUD's children, such as the VS badge at 1001.
		hud.sortChildren(); // 幫hud中的元素排列
	}

	/*
	 // **********創建強盜血條層************
	  */
	public void initPlayerTwoHud() {
		// The thief bar mirrors the police bar at 588 and shrinks toward its right edge.
		this.PlayerTwoBlood = new Sprite(
				588,
				445, resourcesManager.PlayerTwoBloodMask, vbom);
		this.PlayerTwoBlood.setScaleCenter(1, 0.5f);
		this.hud.attachChild(this.PlayerTwoBlood);
		Sprite BloodMask = new Sprite(580, 445,
				resourcesManager.PlayerTwoBloodTexture, vbom);
		this.hud.attachChild(BloodMask);
		Sprite PlayerTwoIcon = new Sprite(
				275, 2, resourcesManager.PlayerTwoIconTexture, vbom);
		PlayerTwoIcon.setZIndex(1011);
		BloodMask.attachChild(PlayerTwoIcon);
		this.PlayerTwoBlood.sortChildren();
		/*
		 //=====血條創造結束=====
		 */

		this.PlayerTwoTools = new PlayerTools(
				710, 409, 200, 10);
		// Shows the thief item buttons in a row at 710,409 on the HUD.
		this.hud.attachChild(this.PlayerTwoTools);

		/*
		 //*******強盜的道具**************
		  */
		tooldouble2 = new DoubleLunchTool(
				resourcesManager.DoubleKillTextureRegion, 2) {
			// Thief buttons answer only in two-player mode on the thief's turn. In single-player
			// mode PC_Operation spends these same items instead.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.05f);
				} else if (pSceneTouchEvent.isActionUp() // 觸碰結束
				&& !Registry.sGameWorld.isPoliceTurn() // 現在是強盜回合
						&& !GameScene.this.isSingleGameMode) {
					this.setScale(1f);
					if (this.getToolsNumber() > 0) {
						this.setToolsNumber(this.getToolsNumber() - 1);
						GameScene.this.isDoubleAttack = true;
						HeroManager.getInstance()
								.getThiefPlayer()
								.showMessage(true, false, false, false);
					}
				} else {
					return false;
				}
				return true;
			}
		};
		toolbloodadd2 = new BloodAddTool(
				resourcesManager.BloodAddTextureRegion, 3) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.05f);
				} else if (pSceneTouchEvent.isActionUp()
						&& !Registry.sGameWorld.isPoliceTurn() // 現在是強盜回合
						&& !GameScene.this.isSingleGameMode) {
					this.setScale(1f);
					if (this.getToolsNumber() > 0) {
						this.setToolsNumber(this.getToolsNumber() - 1);
						HeroManager.getInstance().getThiefPlayer()
								.showPS(true);
						GameScene.this.HudBloodEdit(PlayerTwoBlood, -20);
						HeroManager
								.getInstance()
								.getThiefPlayer()
								.showMessage(false, true, false,
										false);
					}
				} else {
					return false;
				}
				return true;
			}
		};
		toolnowind2 = new NoWindTool(
				resourcesManager.NoWindTextureRegion, 2) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.05f);
				} else if (pSceneTouchEvent.isActionUp()
						&& !Registry.sGameWorld.isPoliceTurn() // 現在是強盜回合
						&& !GameScene.this.isSingleGameMode) {
					this.setScale(1f);
					if (this.getToolsNumber() > 0) {
						this.setToolsNumber(this.getToolsNumber() - 1);
						GameScene.this.Wind.setCurrentTileIndex(0);
						GameScene.this.WindPart.clearEntityModifiers();
						GameScene.this.CurrentWind = 0;
						HeroManager.getInstance().getThiefPlayer()
								.showMessage(false, false, true, false);
					}
				} else {
					return false;
				}
				return true;
			}
		};

		// 將道具加入道具欄
		PlayerTwoTools.addTools(tooldouble2);
		PlayerTwoTools.addTools(toolbloodadd2);
		PlayerTwoTools.addTools(toolnowind2);

		// 註冊道具觸控事件
		this.hud.registerTouchArea(tooldouble2);
		this.hud.registerTouchArea(toolbloodadd2);
		this.hud.registerTouchArea(toolnowind2);
		hud.sortChildren();
	}

	/*
	// 扣血（負數為補血），血量歸零時決定勝者並顯示結果
	  */
	public void HudBloodEdit(Sprite blood, int damage) {
		// Each damage point removes 0.01 of the full bar. A full bar at damage 19 goes to 0.81,
		// and -20 at 0.9 gives 1.1, which is capped to 1.
		float currentblood = blood.getScaleX() - damage * 0.01f;
		if (currentblood > 1f) {
			currentblood = 1f;
		}
		blood.setScaleX(currentblood);
		// The bar is set to 0, and the owner of the other bar is recorded as winner.
		if (currentblood <= 0) {
			blood.setScaleX(0);
			if (blood.equals(this.PlayerOneBlood)) {
				this.winnerNo = 2;
			} else {
				this.winnerNo = 1;
			}
			// The win sound and result layer wait 0.7 seconds after the bar empties.
			blood.registerEntityModifier(new DelayModifier(0.7f,
					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								IModifier<IEntity> pModifier,
								IEntity pItem) {
						}

						@Override
						public void onModifierFinished(
								IModifier<IEntity> pModifier,
								IEntity pItem) {
							SFXManager.getInstance().playWin(1.0f,1.0f);
							SceneManager.getInstance().showResultLayer(true);
						}
					}));
		}
	}

	/**
	// 隨機決定風力值並更新風向顯示
	 */
	public int RandomWind() {

		// Integer wind strength from -5 to 5 inclusive, with the bounds included.
		int windPower = MathUtils.random(-5, 5);// 負數朝左，正數朝右

		// Positive wind uses frame windPower, arrow unflipped at the right of the badge, and
		// faster spin for stronger wind: power 5 gives 0.5 s per 720 degrees.
		if (windPower > 0) {// 正數狀態

			this.Wind.setCurrentTileIndex(windPower);

			this.Wind.setFlippedHorizontal(false); // 由左指向右邊吹

			this.Wind.setPosition(this.VS.getWidth() * 0.82F,
					this.VS.getHeight()
							* 0.25F);

			this.WindPart.clearEntityModifiers();

			float time = 1F - windPower * 0.1F;

			// 因風而改變葉子轉的速度
			WindPart.registerEntityModifier(new org.andengine.entity.modifier.LoopEntityModifier(
					null,
					-1,
					null,
					new SequenceEntityModifier(
							new RotationModifier(
									time, 0F,
									720f,
									EaseLinear
											.getInstance()))));

		} else if (windPower == 0) {
			// Calm wind stops the fan and shows frame 0, but the arrow keeps its previous flip and
			// position.
			this.Wind.setCurrentTileIndex(0);
			this.WindPart.clearEntityModifiers();
		} else {
			// 圖格索引不能為負數，所以前面补个负号

			this.Wind.setCurrentTileIndex(-windPower);

			this.Wind.setFlippedHorizontal(true); // 由右指向左邊吹

			// Negative wind puts the flipped arrow at the left of the badge.
			this.Wind.setPosition(this.VS.getWidth() * 0.18F,
					this.VS.getHeight()
							* 0.25F);

			// ===== 因風而改變葉子轉動速度之 負方向 部份

			this.WindPart.clearEntityModifiers();

			// windPower is negative here, so power -3 gives 1 - 0.3 = 0.7 s per 720 degrees, the
			// same speed as +3.
			float time = 1F + windPower * 0.1F;
			WindPart.registerEntityModifier(new org.andengine.entity.modifier.LoopEntityModifier(
					null,
					-1, null, new SequenceEntityModifier(
							new RotationModifier(
									time, 0F,
									720f,
									EaseLinear
											.getInstance()))));
		}

		// Stored so other code can read the current wind. The no-wind items set it to 0 directly.
		this.CurrentWind = windPower;

		return windPower; //回傳風力值
	}

	public void ShowHeartDamage(float x, float y, int Damage) {
		
		if (this.isDoubleAttack) { //使用雙倍道具時傷害加倍
			Damage = Damage * 2;
		}
		// The shown number includes the doubling from the double item.
		this.damageNumber.showNumber(Damage, x, y);
		// The bar is chosen by the x where the number is shown, not by who was hit, so callers
		// must keep the thief's text right of 400.
		if (x > 400) {
			HudBloodEdit(PlayerTwoBlood, Damage);
			if (MathUtils.random(0, 10) > 7) { // 約27%機率喊話
				HeroManager.getInstance().getThiefPlayer()
						.showMessage(false, false, false, true);
			}
		} else {
			HudBloodEdit(PlayerOneBlood, Damage);
			if (MathUtils.random(0, 10) > 7) { // 約27%機率喊話
				HeroManager.getInstance().getPolicyPlayer()
						.showMessage(false, false, false, true);
			}
		}
	}

	// 螢幕按壓提示手勢
	public void ShowHand(float x, float y) {
		// Restarting clears any earlier bob, so calling again moves the hand to the new point at
		// once.
		this.HandSign.clearEntityModifiers();

		// The hand bobs between 100 and 120 above the given point, 0.3 seconds each way, until
		// HideHand is called.
		this.HandSign.registerEntityModifier(new org.andengine.entity.modifier.LoopEntityModifier(
				null,
				-1,
				null,
				new SequenceEntityModifier(
						new MoveModifier(
								0.3f, x, y
										+ 100, x,
								y + 120,
								EaseLinear
										.getInstance()),

						new MoveModifier(
								0.3f, x,
								y + 120, x,
								y + 100,
								EaseStrongOut
										.getInstance()))));
	}

	/**
	 * Parks the hand off-screen at 1000,-1000 and stops its motion.
	 */
	public void HideHand() {
		this.HandSign.clearEntityModifiers();
		this.HandSign.setPosition(1000, -1000);
	}

	/*
	 // **********電腦強盜人工智慧**********
	 // 依隨機值決定是否使用道具（雙倍、無風、補血）
	 // 回傳是否使用了道具
	  */
	public boolean PC_Operation() {
		// Returns true only when an item was actually spent this call.
		boolean summoned = true;
		// The roll is 0 to 99 inclusive. Bands 0 to 14 pick double, 15 to 39 pick no wind, and 40
		// to 79 pick healing. A band whose item has run out gives nothing, with no fallback to
		// another item.
		this.random = MathUtils.random(0, 99);

		// At half health or below, with healing left, the roll is redrawn between 40 and 90. This
		// rules out double and no-wind and heals in 40 of 51 cases.
		if (PlayerTwoBlood.getScaleX() <= 0.5f
				&& this.toolbloodadd2.getToolsNumber() > 0) {
			this.random = MathUtils.random(40, 90);
		}
		if (this.random >= 0 && this.random < 15
				&& this.tooldouble2.getToolsNumber() > 0) {
			this.tooldouble2.setToolsNumber(this.tooldouble2
					.getToolsNumber() - 1);
			this.isDoubleAttack = true;
			HeroManager.getInstance().getThiefPlayer()
					.showMessage(true, false, false, false);
		} else if (this.random >= 15 && this.random < 40
				&& this.toolnowind2.getToolsNumber() > 0) {
			this.toolnowind2.setToolsNumber(this.toolnowind2
					.getToolsNumber() - 1);
			this.Wind.setCurrentTileIndex(0);
			this.WindPart.clearEntityModifiers();

			this.CurrentWind = 0;

			HeroManager.getInstance().getThiefPlayer()
					.showMessage(false, false, true, false);

		} else if (this.random >= 40 
				&& this.random < 80
				&& this.toolbloodadd2.getToolsNumber() > 0
				&& PlayerTwoBlood.getScaleX() <= 0.75f) {
			// Healing also requires the bar at or below 0.75. A bar at 0.8 gets nothing even if
			// the roll lands in 40 to 79.
			this.toolbloodadd2.setToolsNumber(this.toolbloodadd2
					.getToolsNumber() - 1);
			HeroManager.getInstance().getThiefPlayer().showPS(true);
			this.HudBloodEdit(PlayerTwoBlood, -20);
			HeroManager
					.getInstance()
					.getThiefPlayer()
					.showMessage(false, true, false, false);
		} else {
			// A roll of 80 to 99, or a band whose item has run out, means no item, and the caller
			// fires right away.
			summoned = false;
		}
		return summoned;
	}
}
