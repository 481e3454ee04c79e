/* Stand-in for AndEngine's TMX extension: the layers and object groups of a loaded map. */
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXTiledMap {
	private final ArrayList<TMXLayer> mLayers = new ArrayList<TMXLayer>();
	private final ArrayList<TMXObjectGroup> mObjectGroups = new ArrayList<TMXObjectGroup>();

	public ArrayList<TMXLayer> getTMXLayers() {
		return mLayers;
	}

	public ArrayList<TMXObjectGroup> getTMXObjectGroups() {
		return mObjectGroups;
	}
}
