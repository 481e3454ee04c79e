/* Stand-in for AndEngine's TMX extension: reads a Tiled .tmx map from the app's assets with javax DOM. */
package org.andengine.extension.tmx;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import android.content.res.AssetManager;

public class TMXLoader {
	private final AssetManager mAssetManager;

	/**
	 * The texture and buffer managers are ignored and tilesets are not loaded, whereas AndEngine's
	 * loader builds textures for a map's tilesets.
	 */
	public TMXLoader(AssetManager pAssetManager, TextureManager pTextureManager, VertexBufferObjectManager pVertexBufferObjectManager) {
		mAssetManager = pAssetManager;
	}

	public TMXTiledMap loadFromAsset(String pAssetPath) throws TMXLoadException {
		try {
			InputStream in = mAssetManager.open(pAssetPath);
			Element map;
			try {
				map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			} finally {
				in.close();
			}
			if (!"map".equals(map.getTagName())) {
				throw new IllegalArgumentException("root element is <" + map.getTagName() + ">, not <map>");
			}
			TMXTiledMap tiledMap = new TMXTiledMap();
			float width = number(map, "width") * number(map, "tilewidth");
			float height = number(map, "height") * number(map, "tileheight");
			for (Element layer : children(map, "layer")) {
				tiledMap.getTMXLayers().add(new TMXLayer(width, height));
			}
			for (Element group : children(map, "objectgroup")) {
				TMXObjectGroup objectGroup = new TMXObjectGroup(properties(group));
				for (Element object : children(group, "object")) {
					objectGroup.getTMXObjects().add(new TMXObject((int) number(object, "x"), (int) number(object, "y"),
							(int) number(object, "width"), (int) number(object, "height"), properties(object)));
				}
				tiledMap.getTMXObjectGroups().add(objectGroup);
			}
			return tiledMap;
		} catch (Exception e) {
			throw new TMXLoadException("Could not load TMX asset " + pAssetPath, e);
		}
	}

	private static float number(Element pElement, String pAttribute) {
		String value = pElement.getAttribute(pAttribute);
		return value.length() == 0 ? 0 : Float.parseFloat(value);
	}

	/** The direct children of pParent named pTag. */
	private static ArrayList<Element> children(Element pParent, String pTag) {
		ArrayList<Element> result = new ArrayList<Element>();
		for (Node node = pParent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && pTag.equals(node.getNodeName())) {
				result.add((Element) node);
			}
		}
		return result;
	}

	private static ArrayList<TMXProperty> properties(Element pParent) {
		ArrayList<TMXProperty> result = new ArrayList<TMXProperty>();
		for (Element properties : children(pParent, "properties")) {
			for (Element property : children(properties, "property")) {
				// Tiled writes a multi-line value as the element's text instead of a value attribute.
				String value = property.hasAttribute("value") ? property.getAttribute("value") : property.getTextContent();
				result.add(new TMXProperty(property.getAttribute("name"), value));
			}
		}
		return result;
	}
}
