/*
 * An abstract base for game scenes. Its constructor copies the engine, activity, vertex buffer
 * manager and camera from the ResourcesManager singleton into protected fields, then calls
 * createScene. Subclasses build their content in createScene and must also supply back-key
 * handling, their SceneType and disposal.
 */
package com.welnetia.base;

import android.app.Activity;

import com.copvsthief.za.ShakeCamera;
import com.welnetia.manager.ResourcesManager;
import com.welnetia.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
        //---------------------------------------------
        // VARIABLES
        //---------------------------------------------
        protected ResourcesManager resourcesManager;
        protected Engine engine;
        protected Activity activity;
        protected VertexBufferObjectManager vbom;
        protected ShakeCamera camera;
        
        //---------------------------------------------
        // CONSTRUCTOR
        //---------------------------------------------
        public BaseScene()
        {      
                this.resourcesManager = ResourcesManager.getInstance();
                this.engine = resourcesManager.engine;
                this.activity = resourcesManager.activity;
                this.vbom = resourcesManager.vbom;
                this.camera = resourcesManager.camera;
                // Called from the superclass constructor, so a subclass's createScene runs before
                // that subclass's own field initializers and constructor body; it can rely on the
                // fields set above, but not on its own initialized fields. ResourcesManager must
                // already hold the engine and other values before any scene is constructed.
                createScene();
        }
       
        public abstract void createScene();
        
        public abstract void onBackKeyPressed();
       
        public abstract SceneManager.SceneType getSceneType();
       
        public abstract void disposeScene();
}
