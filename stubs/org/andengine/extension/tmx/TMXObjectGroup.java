/* Stand-in for AndEngine's TMX extension: a Tiled object group, its properties and objects. */
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObjectGroup {
	private final ArrayList<TMXProperty> mProperties;
	private final ArrayList<TMXObject> mObjects = new ArrayList<TMXObject>();

	TMXObjectGroup(ArrayList<TMXProperty> pProperties) {
		mProperties = pProperties;
	}

	public ArrayList<TMXProperty> getTMXObjectGroupProperties() {
		return mProperties;
	}

	public ArrayList<TMXObject> getTMXObjects() {
		return mObjects;
	}
}
