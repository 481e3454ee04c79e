/*
 * A rectangle that lines up tool sprites in a row from right to left. In debug builds the
 * rectangle stays visible; otherwise it is made fully transparent. Tools become its children, so
 * their positions are local to it.
 */
package com.welnetia.GameWorld.Hero;

import com.welnetia.manager.ResourcesManager;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;

public class PlayerTools extends Rectangle{
    private ArrayList<Sprite> mTools = new ArrayList<Sprite>();
    public PlayerTools(float x, float y, float width, float hight) {
        super(x, y, width, hight, ResourcesManager.getInstance().vbom);
        if (ResourcesManager.getInstance().activity.DEBUG) {
            setVisible(true);
        } else {
            setAlpha(0);
            if (mTools.size() != 0) {
                for (int i = 0; i < mTools.size(); i++) {
                    mTools.get(i).setVisible(true);
                    mTools.get(i).setAlpha(1.0f);
                }
            }
        }
    }

    public void addTools(Sprite tool) {
        if (mTools.size() != 0) {
            attachChild(tool);
            // Each later tool is placed one of its own widths left of the last tool, on the same
            // y. For example, two 40-wide tools end up at x 20 and x -20.
            tool.setPosition(mTools.get(mTools.size() - 1).getX() - tool.getWidth(), mTools.get(mTools.size() - 1).getY());
            mTools.add(tool);
        } else {
            attachChild(tool);
            // The first tool is centred half its width in from the left edge and halfway up the
            // container.
            tool.setPosition(tool.getWidth()*0.5f, getHeight()*0.5f);
            mTools.add(tool);
        }
    }
}
