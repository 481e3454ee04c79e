/*
 * Keeps one instance each of the splash, menu and game scenes, switches the engine between them,
 * and records the active scene and its type. createSplashScene starts the game through the
 * engine's creation callback. createMenuScene loads resources, shows the menu and then frees the
 * splash. loadToothScene builds a new game scene each time it runs. showLayer and hideLayer put a
 * ManagedLayer on the camera HUD and later remove it, sharing mCameraHadHud,
 * mPlaceholderModalScene, isLayerShown and currentLayer, so a hide belongs to the show before it,
 * and a scene must be current before any layer is shown.
 */
package com.welnetia.manager;

import com.welnetia.Layer.OptionsLayer;
import com.welnetia.Layer.ResultLayer;
import com.welnetia.base.BaseScene;
import com.welnetia.base.ManagedLayer;
import com.welnetia.scene.GameScene;
import com.welnetia.scene.MainMenuScene;
import com.welnetia.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

/**
 * Singleton that tracks the active scene. The scene type in currentSceneType and the instance in
 * currentScene are updated together by setScene(BaseScene).
 */
public class SceneManager {
	private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene loadingScene;
    private BaseScene toothScene;
    private static final SceneManager INSTANCE = new SceneManager();
    /**
     * Starts as SCENE_SPLASH and changes only through setScene(BaseScene).
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
    
    /**
     * Empty scene without background, made once on the first suspending showLayer and reused; hung
     * under the current scene so the suspension flags act on it while the layer itself lives on
     * the HUD.
     */
    private Scene mPlaceholderModalScene;
    /**
     * Whether the camera already had a HUD at the last showLayer, so hideLayer removes only a HUD
     * that showLayer installed.
     */
    private boolean mCameraHadHud = false;
    
    public ManagedLayer currentLayer;
    public boolean isLayerShown = false;
    
    private BaseScene currentScene;
    /**
     * Read once when the singleton is built, on first use of this class; showLayer and hideLayer
     * read ResourcesManager's engine again on every call instead.
     */
    private Engine engine = ResourcesManager.getInstance().engine;
    
    public enum SceneType
    {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_GAME,
        SCENE_LOADING,
        SCENE_STORE,
        SCENE_ACCOMPLISH,
        SCENE_TOOTH
    }
    
    public void setScene(BaseScene scene)
    {
        // The engine switches first, then the type is copied from the scene, so
        // getCurrentSceneType stays in step with getCurrentScene.
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }
    
    /**
     * SCENE_GAME, SCENE_STORE and SCENE_ACCOMPLISH have no stored scene, so they fall to default
     * and leave the current scene unchanged; so does SCENE_LOADING while no loading scene is set.
     */
    public void setScene(SceneType sceneType)
    {
        switch (sceneType) {
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_LOADING:
			if (loadingScene != null)
				setScene(loadingScene);
			break;
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_TOOTH:
			setScene(toothScene);
			break;
		default:
			break;
		}
    }
    
    public void createMenuScene()
    {
    	ResourcesManager.getInstance().loadMenuResources();
    	ResourcesManager.getInstance().loadToothResources();
        menuScene = new MainMenuScene(); 
        // The menu becomes the engine's scene before the splash is disposed, so the engine never
        // shows a disposed scene.
        getInstance().setScene(menuScene);
        disposeSplashScene();
    }
    public void createMenuFromToothScene(Engine mEngine)
    {
    	// The menu's atlases and fonts from createMenuScene are still loaded; they are reused.
    	ResourcesManager.getInstance().loadMenuTextures();
        menuScene = new MainMenuScene();
        setScene(menuScene);
    }
    /**
     * The splash reaches the engine through the callback, not setScene, so currentSceneType keeps
     * its initial SCENE_SPLASH value.
     */
    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
    {
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }
    
    private void disposeSplashScene()
    {
        ResourcesManager.getInstance().unloadSplashScreen();
        splashScene.disposeScene();
        splashScene = null;
    }
    
    public void loadToothScene(Engine mEngine)
    {
    	// An earlier game scene is disposed before the replacement is built, so each call starts a
    	// fresh GameScene.
    	if(toothScene !=null)
    	{
    		toothScene.disposeScene();
    		toothScene = null;
    	}
        toothScene = new GameScene();
        setScene(toothScene);
    }
    public void showOptionsLayer(final boolean pSuspendCurrentSceneUpdates) {
        showLayer(OptionsLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
    }
    public void showResultLayer(final boolean pSuspendCurrentSceneUpdates) {
        showLayer(ResultLayer.getInstance(), false, pSuspendCurrentSceneUpdates, true);
    }
    public void showLayer(final ManagedLayer pLayer, final boolean pSuspendSceneDrawing, final boolean pSuspendSceneUpdates, final boolean pSuspendSceneTouchEvents) {

        // Without a HUD an empty one is installed so the layer has a host; mCameraHadHud stays
        // false so hideLayer later removes it.
        if (ResourcesManager.getInstance().engine.getCamera().hasHUD()) {
            mCameraHadHud = true;
        } else {
            mCameraHadHud = false;
            final HUD placeholderHud = new HUD();
            ResourcesManager.getInstance().engine.getCamera().setHUD(placeholderHud);
        }

        // If any flag is set, the layer and the placeholder both get the same flags. For example,
        // showOptionsLayer(true) passes false, true, true, so the scene keeps drawing but stops
        // updating and ignores touches.
        if (pSuspendSceneDrawing || pSuspendSceneUpdates || pSuspendSceneTouchEvents) {
            ResourcesManager.getInstance().engine.getCamera().getHUD().setChildScene(pLayer, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);

            if (mPlaceholderModalScene == null) {
                mPlaceholderModalScene = new Scene();
                mPlaceholderModalScene.setBackgroundEnabled(false);
            }

            currentScene.setChildScene(mPlaceholderModalScene, pSuspendSceneDrawing, pSuspendSceneUpdates, pSuspendSceneTouchEvents);
        } else {
            // No suspension: the layer sits on the HUD while the scene keeps running normally.
            ResourcesManager.getInstance().engine.getCamera().getHUD().setChildScene(pLayer);
        }
        pLayer.setCamera(ResourcesManager.getInstance().engine.getCamera());
        // Scales the layer by the camera scale factors held in ResourcesManager.
        pLayer.setScale(ResourcesManager.getInstance().cameraScaleFactorX, ResourcesManager.getInstance().cameraScaleFactorY);
        pLayer.onShowManagedLayer();
        isLayerShown = true;
        currentLayer = pLayer;
    }
    
    public void hideLayer() 
    {
        if (isLayerShown) 
        {
            ResourcesManager.getInstance().engine.getCamera().getHUD().clearChildScene();
            // Only the placeholder is cleared, so a different child scene the current scene set
            // itself stays attached.
            if (currentScene.hasChildScene()) 
            {
                if (currentScene.getChildScene() == mPlaceholderModalScene) 
                {
                    currentScene.clearChildScene();
                }
            }
            // Removes the HUD only when showLayer created it; a HUD such as the menu's stays in
            // place.
            if(mCameraHadHud==false)
            {
            	ResourcesManager.getInstance().engine.getCamera().setHUD(null);
            }
            isLayerShown = false;
            currentLayer = null;
        }
    }
    
    public static SceneManager getInstance()
    {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType()
    {
        return currentSceneType;
    }
    
    public BaseScene getCurrentScene()
    {
        return currentScene;
    }
}
